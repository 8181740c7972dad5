/*
 * Holds the editable state behind plugin Parameters: a list of strings, a string-to-string map, a
 * name and a string value. Every mutator returns the concrete fluent type A so calls can be
 * chained. The list and map stay null until a method creates them, so getters can return null, and
 * the has-checks tell an unset field from a set one. copyInstance replaces all four fields from an
 * instance, and equals, hashCode and toString cover the same four fields on top of BaseFluent
 * state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {
    /**
     * Null until first added to or set; withArray(List) given null resets it to null.
     */
    private List<String> array;
    /**
     * Every path that creates this map uses LinkedHashMap, so it keeps insertion order.
     */
    private Map<String, String> map;
    private String name;
    private String string;

    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by a new Parameters, whose getters supply the values; the list
     * and map go through withArray and withMap, which copy them into fresh collections, so later
     * edits here leave the source's collections untouched.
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
     * Inserts at index and shifts later items right; index must lie between 0 and the current size
     * or ArrayList throws IndexOutOfBoundsException, so on a newly created list only 0 works.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        this.array.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing item, so index must be below the size; on a freshly created empty list
     * every index fails.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        this.array.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order, duplicates included; for example, [a] plus (b, a) gives [a, b,
     * a].
     */
    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        String[] itemArray = items;
        int length = items.length;

        for (int index = 0; index < length; ++index) {
            String item = itemArray[index];
            this.array.add(item);
        }

        return (A) this;
    }

    /**
     * Same as the varargs form, but the items are added in the collection's iteration order.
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
     * List.remove(Object) drops only the first equal item for each argument: [a, b, a] minus (a)
     * leaves [b, a]. An unset list stays null and is not created.
     */
    public A removeFromArray(String... items) {
        if (this.array == null) {
            return (A) this;
        } else {
            String[] itemArray = items;
            int length = items.length;

            for (int index = 0; index < length; ++index) {
                String item = itemArray[index];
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

    public List<String> getArray() {
        return this.array;
    }

    /**
     * These index reads need a list to be set; with a null list they throw NullPointerException,
     * and getFirstArray and getLastArray throw IndexOutOfBoundsException on an empty one.
     */
    public String getArray(int index) {
        return (String) this.array.get(index);
    }

    public String getFirstArray() {
        return (String) this.array.get(0);
    }

    public String getLastArray() {
        return (String) this.array.get(this.array.size() - 1);
    }

    /**
     * Returns the first item in list order that passes predicate, or null when no item does.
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
     * Rebuilds the list item by item into a new ArrayList so the caller's list is not shared; null
     * unsets the field.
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
     * Clears the current list in place, so a list obtained earlier from getArray is emptied too,
     * and drops any "array" entry from the inherited _visitables before appending. A null argument
     * leaves an existing list empty rather than null, and with no list set, an empty argument
     * leaves it null.
     */
    public A withArray(String... array) {
        if (this.array != null) {
            this.array.clear();
            this._visitables.remove("array");
        }

        if (array != null) {
            String[] itemArray = array;
            int length = array.length;

            for (int index = 0; index < length; ++index) {
                String item = itemArray[index];
                this.addToArray(item);
            }
        }

        return (A) this;
    }

    /**
     * True only for a non-empty list, whereas hasMap is true for any non-null map, even an empty
     * one.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * A pair with a null key or value is ignored without creating the map; for example,
     * addToMap("k", null) on an unset map leaves getMap() null.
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
     * putAll overwrites the values of keys already present. A null argument is ignored, but an
     * empty one still creates an empty map, which makes hasMap() true.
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

    /**
     * A null key or an unset map is a no-op, and the map is not reset to null even when it becomes
     * empty.
     */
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
     * Only the argument's keys matter: each is removed whatever its value, so removing {k: x} also
     * drops an entry k -> y.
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
     * Stores a new LinkedHashMap copy that keeps the source's iteration order, or null to unset
     * the field.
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
     * Requires exactly the same runtime class, so a subclass instance never equals a plain
     * ParametersFluent; it then defers to BaseFluent.equals before comparing the four fields with
     * null-safe Objects.equals.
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

    /**
     * Combines the same four fields with BaseFluent's hash, in line with equals.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.array, this.map, this.name, this.string, super.hashCode() });
    }

    /**
     * Leaves out null fields and an empty list or map. Every field but string is followed by a
     * comma, so name "x" with string "y" gives {name:x,string:y}, while name "x" alone gives
     * {name:x,}.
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
