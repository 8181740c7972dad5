/*
 * Holds the mutable state of a plugin Parameters (a string list, a string map, a name and a
 * string) behind chained methods that return this cast to the self-type A. copyInstance loads a
 * Parameters through the with methods, and ParametersBuilder.build reads the state back through
 * the getters. The list and map stay null until an add or with call creates them.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.plugin;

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

    protected void copyInstance(Parameters instance) {
        // A null instance is replaced by a new Parameters, so the with calls below reset all four
        // fields from that fresh object instead of leaving old values.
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
     * Inserts at index and shifts later items right. The index must be from 0 to the current size,
     * so on a list just created here only 0 works.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.add(index, item);
        return (A) this;
    }

    /**
     * The index must be below the current size. With no list yet, the new list is empty, so every
     * index throws IndexOutOfBoundsException.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order and stores null elements. A null varargs array makes the loop
     * throw NullPointerException.
     */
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
     * List.remove(Object) drops only the first equal item per argument: for example, removing "a"
     * once from [a, a, b] leaves [a, b].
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
     * The index readers need an existing list: a null list gives NullPointerException, and an
     * out-of-range index gives IndexOutOfBoundsException.
     */
    public String getArray(int index) {
        return this.array.get(index);
    }

    public String getFirstArray() {
        return this.array.get(0);
    }

    /**
     * On an empty list, size() - 1 is -1, so get throws IndexOutOfBoundsException.
     */
    public String getLastArray() {
        return this.array.get(array.size() - 1);
    }

    /**
     * Returns the first item the predicate accepts, or null if none does. A null list throws
     * NullPointerException.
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
     * Builds a new ArrayList from the argument, so later changes to the caller's list do not reach
     * this fluent. A null argument sets the field to null.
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
     * Unlike the List overload, an existing list is cleared in place, which also empties any
     * reference obtained from getArray, and its entry in the inherited _visitables is removed. A
     * null argument then leaves that list empty, not null.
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

    /**
     * An empty list counts as absent here, while hasMap reports true for an empty map.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * A pair with a null key or a null value is ignored and does not create the map. The
     * LinkedHashMap keeps insertion order.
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

    /**
     * Merges with putAll, so keys already present take the new values. A null map is ignored.
     */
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
     * Copies into a new LinkedHashMap in the source's iteration order, so later changes to the
     * source are not seen here.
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

    /**
     * Because of the getClass comparison, a subclass instance never equals a plain
     * ParametersFluent. List equality depends on order, while map equality does not.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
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

    /**
     * Skips null or empty collections and null strings. Every written entry except string is
     * followed by a comma: only name "x" gives {name:x,}, and name a with string b gives
     * {name:a,string:b}.
     */
    @Override
    public java.lang.String toString() {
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
