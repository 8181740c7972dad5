/*
 * Holds the four parts of a plugin Parameters value behind chainable methods: a string list, a
 * string-to-string map, a name and a string. copyInstance seeds every field through the with
 * setters, which copy the list and map into new collections. The add, set and remove helpers then
 * change those collections in place, creating them on first add. The read helpers index straight
 * into the list, so the list must exist before they are called.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type, so each (A) this cast keeps the subclass's methods available
 * along a call chain.
 */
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

    /**
     * A null argument is replaced by a new Parameters, so every field is still overwritten, taking
     * its value from that new object.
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
     * Inserts at index and shifts later items to the right. The index must lie in 0..size, so on a
     * list just created only 0 is accepted; any other index throws IndexOutOfBoundsException.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        this.array.add(index, item);
        return (A) this;
    }

    /**
     * Replaces the item at index. A list just created has size 0, so any index throws
     * IndexOutOfBoundsException.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        this.array.set(index, item);
        return (A) this;
    }

    /**
     * Appends the items in order and keeps duplicates. A null array throws NullPointerException at
     * items.length after the list has been created.
     */
    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        String[] itemArray = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = itemArray[i];
            this.array.add(item);
        }

        return (A) this;
    }

    /**
     * A null collection throws NullPointerException after the list has been created.
     */
    public A addAllToArray(Collection<String> items) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.array.add(item);
        }

        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal element for each argument, so removing "a"
     * once from [a, a] leaves [a]. A list that was never created stays null.
     */
    public A removeFromArray(String... items) {
        if (this.array == null) {
            return (A) this;
        } else {
            String[] itemArray = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = itemArray[i];
                this.array.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromArray(Collection<String> items) {
        if (this.array == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.array.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the held list itself, so changes made through it alter this fluent's state.
     */
    public List<String> getArray() {
        return this.array;
    }

    /**
     * Throws NullPointerException when no list exists and IndexOutOfBoundsException when index is
     * outside 0..size-1.
     */
    public String getArray(int index) {
        return this.array.get(index);
    }

    public String getFirstArray() {
        return this.array.get(0);
    }

    /**
     * On an empty list this asks for index -1, which throws IndexOutOfBoundsException.
     */
    public String getLastArray() {
        return this.array.get(this.array.size() - 1);
    }

    /**
     * Scans in list order and returns the first item the predicate accepts, or null if none does.
     * A null list throws NullPointerException.
     */
    public String getMatchingArray(Predicate<String> predicate) {
        Iterator iterator = this.array.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingArray(Predicate<String> predicate) {
        Iterator iterator = this.array.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Builds a new ArrayList from the argument, so later changes to the caller's list are not seen
     * here. A null argument sets the field to null.
     */
    public A withArray(List<String> array) {
        if (array != null) {
            this.array = new ArrayList();
            Iterator iterator = array.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToArray(item);
            }
        } else {
            this.array = null;
        }

        return (A) this;
    }

    /**
     * Empties any existing list in place and drops its "array" entry from the visitables inherited
     * from BaseFluent. A null argument then leaves an earlier list empty rather than null, while a
     * null field stays null.
     */
    public A withArray(String... array) {
        if (this.array != null) {
            this.array.clear();
            this._visitables.remove("array");
        }

        if (array != null) {
            String[] itemArray = array;
            int length = array.length;

            for (int i = 0; i < length; ++i) {
                String item = itemArray[i];
                // A single String matches the varargs addToArray, which appends it.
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
     * A pair with a null key or null value is ignored, and the map is created only when a pair is
     * stored. LinkedHashMap keeps insertion order, and a repeated key takes the new value without
     * changing its position.
     */
    public A addToMap(String key, String value) {
        if (this.map == null && key != null && value != null) {
            this.map = new LinkedHashMap();
        }

        if (key != null && value != null) {
            this.map.put(key, value);
        }

        return (A) this;
    }

    /**
     * Merges all entries, with incoming values replacing those of equal keys. A null argument
     * changes nothing and creates no map.
     */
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
        } else {
            if (key != null && this.map != null) {
                this.map.remove(key);
            }

            return (A) this;
        }
    }

    /**
     * Removes each key of the argument and ignores its values. A null argument or a missing map
     * leaves the state unchanged.
     */
    public A removeFromMap(Map<String, String> map) {
        if (this.map == null) {
            return (A) this;
        } else {
            if (map != null) {
                Iterator iterator = map.keySet().iterator();

                while (iterator.hasNext()) {
                    Object key = iterator.next();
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
     * Copies into a new LinkedHashMap, which keeps the argument's iteration order and is not
     * affected by later changes to it.
     */
    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) {
            this.map = null;
        } else {
            this.map = new LinkedHashMap(map);
        }

        return (A) this;
    }

    /**
     * Returns true for an empty map as well, since only null counts as absent.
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
     * Requires the exact same runtime class, so instances of two different subclasses never
     * compare equal. BaseFluent's equals is checked before the four fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ParametersFluent that = (ParametersFluent) o;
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

    public int hashCode() {
        return Objects.hash(new Object[] { this.array, this.map, this.name, this.string, super.hashCode() });
    }

    /**
     * Leaves out a null or empty list or map and a null name or string. With only name "n" set the
     * result is "{name:n,}", because each field except string adds a trailing comma.
     */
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
