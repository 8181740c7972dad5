/*
 * Holds the editable state of a Parameters object: a list of strings, a string-to-string map, a
 * name and a string, each changed through chainable methods that return the self type A.
 * copyInstance loads all four fields from an instance, and the builder reads them back through the
 * getters when it builds. The list and map are created lazily on first add, and withArray and
 * withMap copy the collections they are given.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {
    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by a new empty Parameters, so all four fields are still
     * overwritten from it.
     */
    protected void copyInstance(Parameters instance) {
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    /**
     * The list and map stay null until a with or add call creates them; null and empty are
     * separate states for the has methods.
     */
    private List<String> array;
    private Map<String, String> map;
    private String name;
    private String string;

    /**
     * Inserts at index, shifting later items right; index must be between 0 and the current size,
     * else ArrayList throws IndexOutOfBoundsException.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<>();
        }
        this.array.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing slot, so index must be below the current size; on a list just created
     * here any index throws.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<>();
        }
        this.array.set(index, item);
        return (A) this;
    }

    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList<>();
        }
        for (String item : items) {
            this.array.add(item);
        }
        return (A) this;
    }

    public A addAllToArray(Collection<String> items) {
        if (this.array == null) {
            this.array = new ArrayList<>();
        }
        for (String item : items) {
            this.array.add(item);
        }
        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal item per argument, so for an array of [a, a]
     * removing a leaves [a].
     */
    public A removeFromArray(String... items) {
        if (this.array == null) {
            return (A) this;
        }
        for (String item : items) {
            this.array.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromArray(Collection<String> items) {
        if (this.array == null) {
            return (A) this;
        }
        for (String item : items) {
            this.array.remove(item);
        }
        return (A) this;
    }

    public List<String> getArray() {
        return this.array;
    }

    public String getArray(int index) {
        return this.array.get(index);
    }

    /**
     * Both need a non-empty list; the last item sits at size minus one, e.g. index 2 for three
     * items.
     */
    public String getFirstArray() {
        return this.array.get(0);
    }

    public String getLastArray() {
        return this.array.get(array.size() - 1);
    }

    /**
     * Returns the first item, in list order, that the predicate accepts, or null when none does.
     */
    public String getMatchingArray(Predicate<String> predicate) {
        for (String item : array) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingArray(Predicate<String> predicate) {
        for (String item : array) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies item by item into a new list, so later edits to the caller's list do not reach this
     * one; null clears the field.
     */
    public A withArray(List<String> array) {
        if (array != null) {
            this.array = new ArrayList<>();
            for (String item : array) {
                this.addToArray(item);
            }
        } else {
            this.array = null;
        }
        return (A) this;
    }

    /**
     * Clears the existing list in place instead of replacing it and drops its visitable entry;
     * with a null argument a list set earlier ends up empty, not null, so getArray returns an
     * empty list while hasArray is false.
     */
    public A withArray(String... array) {
        if (this.array != null) {
            this.array.clear();
            this._visitables.remove("array");
        }
        if (array != null) {
            for (String item : array) {
                this.addToArray(item);
            }
        }
        return (A) this;
    }

    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * A pair with a null key or value is ignored and the map is not created for it, e.g.
     * addToMap("k", null) leaves a null map null.
     */
    public A addToMap(String key, String value) {
        if (this.map == null && key != null && value != null) {
            this.map = new LinkedHashMap<>();
        }
        if (key != null && value != null) {
            this.map.put(key, value);
        }
        return (A) this;
    }

    /**
     * putAll overwrites the values of keys already present, and the LinkedHashMap keeps insertion
     * order.
     */
    public A addToMap(Map<String, String> map) {
        if (this.map == null && map != null) {
            this.map = new LinkedHashMap<>();
        }
        if (map != null) {
            this.map.putAll(map);
        }
        return (A) this;
    }

    public A removeFromMap(String key) {
        if (this.map == null) {
            return (A) this;
        }
        if (key != null && this.map != null) {
            this.map.remove(key);
        }
        return (A) this;
    }

    public A removeFromMap(Map<String, String> map) {
        if (this.map == null) {
            return (A) this;
        }
        if (map != null) {
            for (Object key : map.keySet()) {
                if (this.map != null) {
                    this.map.remove(key);
                }
            }
        }
        return (A) this;
    }

    public Map<String, String> getMap() {
        return this.map;
    }

    /**
     * Copies into a new LinkedHashMap, keeping the caller's iteration order; null clears the
     * field.
     */
    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) {
            this.map = null;
        } else {
            this.map = new LinkedHashMap<>(map);
        }
        return (A) this;
    }

    /**
     * Unlike hasArray, an empty map still counts as present.
     */
    public boolean hasMap() {
        return this.map != null;
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public String getString() {
        return this.string;
    }

    public A withString(String string) {
        this.string = string;
        return (A) this;
    }

    public boolean hasString() {
        return this.string != null;
    }

    /**
     * Equal only for the exact same class, equal base state and equal values in all four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ParametersFluent that = (ParametersFluent) o;
        if (!Objects.equals(array, that.array)) {
            return false;
        }
        if (!Objects.equals(map, that.map)) {
            return false;
        }
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(string, that.string)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(array, map, name, string, super.hashCode());
    }

    /**
     * Null or empty collections and null strings are left out, e.g. with only name set to n the
     * result is {name:n,}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (array != null && !array.isEmpty()) {
            sb.append("array:");
            sb.append(array + ",");
        }
        if (map != null && !map.isEmpty()) {
            sb.append("map:");
            sb.append(map + ",");
        }
        if (name != null) {
            sb.append("name:");
            sb.append(name + ",");
        }
        if (string != null) {
            sb.append("string:");
            sb.append(string);
        }
        sb.append("}");
        return sb.toString();
    }
}
