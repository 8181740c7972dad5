/*
 * Holds the mutable state for plugin Parameters: a list of strings, a string-to-string map, a name
 * and a string, each editable through chained methods that return the concrete fluent type A. The
 * list and map start null and are created only when something is added, so the getters can yield
 * null. copyInstance fills all four fields from a Parameters through the with-methods, and a
 * builder later reads them back with the getters. Equality and hashing cover these fields plus the
 * BaseFluent state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {
    private List<String> array;
    private Map<String, String> map;
    private String name;
    private String string;

    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Parameters instance) {
        // A null instance is replaced by a new Parameters, so copying from null sets each field
        // from that default object.
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    /**
     * The index must lie in 0..size; on a list that was null, only index 0 succeeds, and any other
     * index throws IndexOutOfBoundsException.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<>();
        }

        this.array.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs index < size, so on a list just created here every index throws.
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
     * Each item removes only its first occurrence, so [a, b, a] with removeFromArray("a") leaves
     * [b, a].
     */
    public A removeFromArray(String... items) {
        if (this.array == null) {
            return (A) this;
        } else {
            for (String item : items) {
                this.array.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromArray(Collection<String> items) {
        if (this.array == null) {
            return (A) this;
        } else {
            for (String item : items) {
                this.array.remove(item);
            }

            return (A) this;
        }
    }

    public List<String> getArray() {
        return this.array;
    }

    /**
     * Throws NullPointerException while the list is null and IndexOutOfBoundsException for a bad
     * index; getFirstArray and getLastArray do the same on an empty list.
     */
    public String getArray(int index) {
        return this.array.get(index);
    }

    public String getFirstArray() {
        return this.array.get(0);
    }

    public String getLastArray() {
        return this.array.get(this.array.size() - 1);
    }

    /**
     * Returns the first match in list order, or null when none matches.
     */
    public String getMatchingArray(Predicate<String> predicate) {
        for (String item : this.array) {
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
     * The caller's list is copied item by item into a new ArrayList, so later changes to it do not
     * reach this fluent; null resets the list to null.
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
     * An existing list is cleared in place rather than replaced, and its "array" entry is dropped
     * from _visitables. If the list already exists, a null argument leaves it empty, not null.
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

    /**
     * Unlike hasMap, this reports false for an empty list.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * Pairs with a null key or value are skipped, and the map is not created for them.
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
     * putAll overwrites values for keys already present, and the LinkedHashMap keeps
     * first-insertion order.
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
        } else {
            if (key != null && this.map != null) {
                this.map.remove(key);
            }

            return (A) this;
        }
    }

    /**
     * Only the keys of the given map are used; its values are ignored.
     */
    public A removeFromMap(Map<String, String> map) {
        if (this.map == null) {
            return (A) this;
        } else {
            if (map != null) {
                for (Object key : map.keySet()) {
                    if (this.map != null) {
                        this.map.remove(key);
                    }
                }
            }

            return (A) this;
        }
    }

    public Map<String, String> getMap() {
        return this.map;
    }

    /**
     * The argument is copied into a new LinkedHashMap, so the fluent never keeps the caller's map.
     */
    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) {
            this.map = null;
        } else {
            this.map = new LinkedHashMap<>(map);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ParametersFluent<?> that = (ParametersFluent) o;
                if (!Objects.equals(this.array, that.array)) {
                    return false;
                } else if (!Objects.equals(this.map, that.map)) {
                    return false;
                } else if (!Objects.equals(this.name, that.name)) {
                    return false;
                } else {
                    return Objects.equals(this.string, that.string);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, including the BaseFluent state through
        // super.hashCode.
        return Objects.hash(this.array, this.map, this.name, this.string, super.hashCode());
    }

    /**
     * Null fields and empty collections are left out. For example, name x with string y gives
     * {name:x,string:y}, and name x alone gives {name:x,} with a trailing comma.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.array != null && !this.array.isEmpty()) {
            sb.append("array:");
            sb.append(this.array + ",");
        }

        if (this.map != null && !this.map.isEmpty()) {
            sb.append("map:");
            sb.append(this.map + ",");
        }

        if (this.name != null) {
            sb.append("name:");
            sb.append(this.name + ",");
        }

        if (this.string != null) {
            sb.append("string:");
            sb.append(this.string);
        }

        sb.append("}");
        return sb.toString();
    }
}
