/*
 * Holds chainable state for a plugin Parameters value: a string list, a string-to-string map and
 * two strings. Every mutator returns this cast to the self type A, so subclasses such as
 * ParametersBuilder keep their type across chained calls. copyInstance seeds the fields, and the
 * builder's build() reads them back through the getters. The add methods create the list and map
 * on first use, so getters may return null.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {
    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    private List<String> array;
    private Map<String, String> map;
    private String name;
    private String string;

    /**
     * A null instance is replaced by a fresh Parameters, so copying null resets every field to
     * that object's values instead of keeping the old ones.
     */
    protected void copyInstance(Parameters instance) {
        instance = (instance != null ? instance : new Parameters());
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    /**
     * The index must lie between 0 and the current size, so on a list that was null only index 0
     * succeeds; any other index throws IndexOutOfBoundsException.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.add(index, item);
        return (A) this;
    }

    /**
     * A newly created list is empty, so calling this before any add throws
     * IndexOutOfBoundsException for every index.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.set(index, item);
        return (A) this;
    }

    public A addToArray(java.lang.String... items) {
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
     * List.remove(Object) drops only the first equal element per argument, so removing "a" from
     * [a, a, b] leaves [a, b].
     */
    public A removeFromArray(java.lang.String... items) {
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
     * These readers and the matching methods below use the list directly, so they throw
     * NullPointerException when no list exists; first and last also throw
     * IndexOutOfBoundsException on an empty list.
     */
    public String getArray(int index) {
        return this.array.get(index);
    }

    public java.lang.String getFirstArray() {
        return this.array.get(0);
    }

    public java.lang.String getLastArray() {
        return this.array.get(array.size() - 1);
    }

    public java.lang.String getMatchingArray(Predicate<String> predicate) {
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
     * Replaces the reference with a fresh copy, so later changes to the caller's list are not seen
     * here; null sets the field to null.
     */
    public A withArray(java.util.List<String> array) {
        if (array != null) {
            this.array = new ArrayList<String>();
            for (String item : array) {
                this.addToArray(item);
            }
        } else {
            this.array = null;
        }
        return (A) this;
    }

    /**
     * Unlike the List overload, this empties the existing list in place and removes the "array"
     * entry from the inherited _visitables; passing null leaves an existing list empty rather than
     * null.
     */
    public A withArray(java.lang.String... array) {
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

    /**
     * An empty list counts as absent here, while hasMap reports true for an empty map.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * A pair is skipped when its key or value is null, and the map is only created for an accepted
     * pair; an existing key keeps its position but takes the new value.
     */
    public A addToMap(String key, String value) {
        if (this.map == null && key != null && value != null) {
            this.map = new LinkedHashMap<String, String>();
        }
        if (key != null && value != null) {
            this.map.put(key, value);
        }
        return (A) this;
    }

    public A addToMap(Map<String, String> map) {
        if (this.map == null && map != null) {
            this.map = new LinkedHashMap<String, String>();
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
     * Copies into a new LinkedHashMap that keeps the source's iteration order.
     */
    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) {
            this.map = null;
        } else {
            this.map = new LinkedHashMap<String, String>(map);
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
        if (this == o)
            return true;
        // Requires the same runtime class and equal inherited state; the list comparison is
        // order-sensitive, while the map comparison ignores order.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        ParametersFluent that = (ParametersFluent) o;
        if (!java.util.Objects.equals(array, that.array))
            return false;
        if (!java.util.Objects.equals(map, that.map))
            return false;
        if (!java.util.Objects.equals(name, that.name))
            return false;
        if (!java.util.Objects.equals(string, that.string))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(array, map, name, string, super.hashCode());
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("{");
        // Null or empty collections and null strings are omitted, and every part except string
        // ends with a comma, so a value holding only name "x" prints as {name:x,}.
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
