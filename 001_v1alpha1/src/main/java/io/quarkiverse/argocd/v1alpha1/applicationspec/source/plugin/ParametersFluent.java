/*
 * Holds the mutable state behind a plugin Parameters builder: a string list, a string-to-string
 * map and two plain strings, each changed through chaining methods that return the self type A.
 * copyInstance loads all four through the with-methods, so the list and map land in new
 * collections instead of being shared. ParametersBuilder reads them back through the getters when
 * it builds.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.plugin;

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

    protected void copyInstance(Parameters instance) {
        // A null instance is swapped for a fresh Parameters, so the fields are overwritten from
        // its values instead of being skipped.
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    private List<String> array;
    private Map<String, String> map;
    private String name;
    private String string;

    /**
     * Inserts at index and shifts later items right; index must lie between 0 and the current
     * size, so on a list just created only 0 works.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing item, so index must be below the current size; on a list created here
     * any index throws IndexOutOfBoundsException.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.set(index, item);
        return (A) this;
    }

    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        for (String item : items) {
            this.array.add(item);
        }
        return (A) this;
    }

    public A addAllToArray(Collection<String> items) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        for (String item : items) {
            this.array.add(item);
        }
        return (A) this;
    }

    /**
     * Each item removes only its first equal occurrence: from [x, x, y], removing x leaves [x, y].
     * A list never set stays null.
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

    /**
     * Reads the list directly, so it throws NullPointerException while no list is set and
     * IndexOutOfBoundsException out of range; getLastArray throws on an empty list too.
     */
    public String getArray(int index) {
        return this.array.get(index);
    }

    public String getFirstArray() {
        return this.array.get(0);
    }

    public String getLastArray() {
        return this.array.get(array.size() - 1);
    }

    /**
     * Returns the first item the predicate accepts, or null when none does; a null list throws
     * NullPointerException here and in hasMatchingArray.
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
        for (String item : this.array) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies item by item into a new ArrayList, so later changes to the caller's list do not reach
     * this fluent; null resets the field to null.
     */
    public A withArray(List<String> array) {
        if (array != null) {
            this.array = new ArrayList();
            for (String item : array) {
                this.addToArray(item);
            }
        } else {
            this.array = null;
        }
        return (A) this;
    }

    /**
     * Unlike the List form, clears an existing list in place and removes the "array" key from
     * _visitables; null then leaves an empty list, not null, so hasArray is false while getArray
     * returns an empty list.
     */
    public A withArray(String... array) {
        if (this.array != null) {
            this.array.clear();
            _visitables.remove("array");
        }
        if (array != null) {
            for (String item : array) {
                this.addToArray(item);
            }
        }
        return (A) this;
    }

    public boolean hasArray() {
        // True only for a non-empty list, whereas hasMap is true even for an empty map.
        return this.array != null && !this.array.isEmpty();
    }

    public A addToMap(String key, String value) {
        // A null key or value is ignored and does not create the map, so the field stays null when
        // nothing was stored; LinkedHashMap keeps insertion order.
        if (this.map == null && key != null && value != null) {
            this.map = new LinkedHashMap();
        }
        if (key != null && value != null) {
            this.map.put(key, value);
        }
        return (A) this;
    }

    public A addToMap(Map<String, String> map) {
        if (this.map == null && map != null) {
            this.map = new LinkedHashMap();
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
     * Copies into a new LinkedHashMap in the source's iteration order; null resets the field.
     */
    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) {
            this.map = null;
        } else {
            this.map = new LinkedHashMap(map);
        }
        return (A) this;
    }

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
     * Requires the exact same runtime class and equal BaseFluent state before the four fields are
     * compared, so a subclass instance never equals a plain ParametersFluent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        ParametersFluent that = (ParametersFluent) o;
        if (!Objects.equals(array, that.array))
            return false;
        if (!Objects.equals(map, that.map))
            return false;
        if (!Objects.equals(name, that.name))
            return false;
        if (!Objects.equals(string, that.string))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(array, map, name, string, super.hashCode());
    }

    @Override
    public java.lang.String toString() {
        // Lists only set fields and skips an empty list or map; with name n and string s it gives
        // {name:n,string:s}, with only name {name:n,}.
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
