/*
 * Holds the editable state for a plugin Parameters object: a string list, a string map, a name and
 * a string value. copyInstance fills all four from an existing Parameters. The list and map
 * helpers create their collections lazily on first insert, and the getters expose the live
 * collections that ParametersBuilder reads. equals and hashCode also include the BaseFluent
 * parent's state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {
    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    // A null list means never set, while an empty list remains after clearing or removing every
    // item. hasArray treats both as absent, but getArray returns them differently.
    private List<String> array;
    private Map<String, String> map;
    private String name;
    private String string;

    protected void copyInstance(Parameters instance) {
        // A null instance is swapped for a new Parameters, so this call then resets all four
        // fields to that object's values instead of failing.
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        // ArrayList.add needs 0 <= index <= size. On a freshly created list only index 0 works.
        this.array.add(index, item);
        return (A) this;
    }

    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        // set replaces an existing slot, so index must be below size. On a newly created empty
        // list any index throws IndexOutOfBoundsException.
        this.array.set(index, item);
        return (A) this;
    }

    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        // Duplicates are kept, and a null varargs array throws NullPointerException here.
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

    public A removeFromArray(String... items) {
        if (this.array == null) {
            return (A) this;
        }
        for (String item : items) {
            // List.remove(Object) drops only the first match. For example, removing "a" from [a,
            // b, a] leaves [b, a].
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
        // These accessors throw NullPointerException when the list was never set, and
        // IndexOutOfBoundsException when it is empty.
        return this.array.get(index);
    }

    public String getFirstArray() {
        return this.array.get(0);
    }

    public String getLastArray() {
        return this.array.get(array.size() - 1);
    }

    public String getMatchingArray(Predicate<String> predicate) {
        // Returns the first item that passes the test, or null when none match. A null list makes
        // the loop throw NullPointerException.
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

    public A withArray(List<String> array) {
        if (array != null) {
            // Copies the items into a new list, so later changes to the caller's list do not reach
            // this fluent. A null argument resets the field to null.
            this.array = new ArrayList<String>();
            for (String item : array) {
                this.addToArray(item);
            }
        } else {
            this.array = null;
        }
        return (A) this;
    }

    public A withArray(String... array) {
        // An existing list is emptied in place and its "array" entry dropped from the inherited
        // _visitables. Calling withArray("a", "b") on [x] gives [a, b], while a null argument
        // leaves an empty list rather than null.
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
        return this.array != null && !this.array.isEmpty();
    }

    public A addToMap(String key, String value) {
        // A pair with a null key or null value is silently ignored, and the map is only created
        // when a pair will actually be stored.
        if (this.map == null && key != null && value != null) {
            this.map = new LinkedHashMap<String, String>();
        }
        if (key != null && value != null) {
            // LinkedHashMap keeps insertion order. Putting an existing key replaces its value but
            // keeps its original position.
            this.map.put(key, value);
        }
        return (A) this;
    }

    public A addToMap(Map<String, String> map) {
        if (this.map == null && map != null) {
            this.map = new LinkedHashMap<String, String>();
        }
        if (map != null) {
            // Entries are copied as given, so null keys or values inside the argument are stored.
            this.map.putAll(map);
        }
        return (A) this;
    }

    public A removeFromMap(String key) {
        if (this.map == null) {
            return (A) this;
        }
        if (key != null && this.map != null) {
            // Removing the last key leaves an empty map that is not null, so hasMap() still
            // returns true.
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

    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) {
            this.map = null;
        } else {
            // Copies into a new LinkedHashMap, so the caller's map can change afterwards without
            // affecting this fluent.
            this.map = new LinkedHashMap<String, String>(map);
        }
        return (A) this;
    }

    public boolean hasMap() {
        // Unlike hasArray, this only checks for null, so an empty map counts as present.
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
        // Objects are equal only if they have the same runtime class. List comparison depends on
        // order, while map comparison ignores insertion order.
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
        // Hashes the same four fields used by equals, together with the parent hash, which keeps
        // equal fluents hashing alike.
        return java.util.Objects.hash(array, map, name, string, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Null or empty collections and null strings are left out. Every included entry except
        // string ends with a comma, so a fluent with only name "x" prints {name:x,}.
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
