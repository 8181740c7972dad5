/*
 * Holds a plugin Parameters' list of strings, string map, name and string while it is built.
 * copyInstance seeds them through the with methods, and the add, set and remove methods change the
 * list and map in place, creating them on first use. Mutators return this cast to A so a subclass
 * such as the builder can chain calls. equals, hashCode and toString cover all four fields.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {

    /**
     * Stays null until something is first added or set; getArray returns this list itself.
     */
    private List<String> array;
    /**
     * Kept as a LinkedHashMap so entries keep their insertion order.
     */
    private Map<String, String> map;
    private String name;
    private String string;

    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Parameters instance) {
        // A null instance is swapped for a new Parameters, so the fields take that object's values
        // instead of keeping their old ones.
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    /**
     * The index must be from 0 to the current size or ArrayList throws IndexOutOfBoundsException;
     * on a new empty list only 0 works.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.add(index, item);
        return (A) this;
    }

    /**
     * This replaces an existing element, so on an empty or just-created list any index throws
     * IndexOutOfBoundsException.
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
     * List.remove(Object) drops only the first equal element for each item, so removing a from [a,
     * a] leaves [a]. If the list is null there is nothing to remove.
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
     * Throws NullPointerException while the list is null, and IndexOutOfBoundsException for an
     * index outside 0 to size - 1.
     */
    public String getArray(int index) {
        return this.array.get(index);
    }

    public String getFirstArray() {
        return this.array.get(0);
    }

    /**
     * On an empty list, size() - 1 is -1, so this throws instead of returning null.
     */
    public String getLastArray() {
        return this.array.get(array.size() - 1);
    }

    /**
     * Returns the first element, in list order, that passes the predicate, or null if none does;
     * the list must not be null.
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
     * Builds a new list from the argument's items, so later changes to the caller's list do not
     * show here; null resets the field to null.
     */
    public A withArray(List<String> array) {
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

    public A withArray(String... array) {
        // Clears the existing list in place, which also empties any list returned earlier by
        // getArray, and drops the array entry from the inherited _visitables.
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
     * Unlike hasMap, this treats an empty list as absent.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * A pair with a null key or a null value is ignored and does not create the map.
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
     * putAll overwrites the values of keys already present; new keys go after the existing ones.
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
     * Copies the argument, so the caller's map and this one change independently; null clears the
     * field, and hasMap stays true even for an empty map.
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
        // The other object must have exactly the same runtime class and equal BaseFluent state
        // before the four fields are compared.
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
        // Hashes the same fields that equals compares, plus the superclass hash, so equal fluents
        // hash alike.
        return Objects.hash(array, map, name, string, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // An empty list or map and any null field are left out, and each part except string ends
        // with a comma. For example, name x alone gives {name:x,}, while name x with string y
        // gives {name:x,string:y}.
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
