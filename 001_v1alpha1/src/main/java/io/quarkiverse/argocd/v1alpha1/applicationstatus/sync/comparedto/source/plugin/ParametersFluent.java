/*
 * Holds the editable state for a plugin Parameters value: a string list, an insertion-ordered
 * string map, a name and a string. copyInstance loads a Parameters through the with-methods, which
 * copy the list and map into new collections. Add, remove and set calls then edit that state in
 * place, and builders read it back through the getters. The list and map stay null until first
 * written, so readers must allow for null.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.plugin;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A>{
    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    private List<String> array;
    private Map<String, String> map;
    private String name;
    private String string;

    protected void copyInstance(Parameters instance) {
        // A null instance is replaced by a fresh Parameters, so copying null resets all four
        // fields to what a new Parameters reports.
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }
    }

    /**
     * ArrayList.add needs 0 <= index <= size, so on a list just created only index 0 works and any
     * other index throws IndexOutOfBoundsException.
     */
    public A addToArray(int index,String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.add(index, item);
        return (A)this;
    }

    /**
     * set needs index < size, so on an empty or just-created list every index throws.
     */
    public A setToArray(int index,String item) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        this.array.set(index, item);
        return (A)this;
    }

    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        for (String item : items) {
            this.array.add(item);
        }
        return (A)this;
    }

    public A addAllToArray(Collection<String> items) {
        if (this.array == null) {
            this.array = new ArrayList<String>();
        }
        for (String item : items) {
            this.array.add(item);
        }
        return (A)this;
    }

    /**
     * Each item removes only its first equal entry: removing "a" from [a, b, a] leaves [b, a].
     * Items that are not present are ignored.
     */
    public A removeFromArray(String... items) {
        if (this.array == null) {
            return (A)this;
        }
        for (String item : items) {
            this.array.remove(item);
        }
        return (A)this;
    }

    public A removeAllFromArray(Collection<String> items) {
        if (this.array == null) {
            return (A)this;
        }
        for (String item : items) {
            this.array.remove(item);
        }
        return (A)this;
    }

    public List<String> getArray() {
        return this.array;
    }

    /**
     * These index readers throw NullPointerException when the list was never set, and
     * IndexOutOfBoundsException when it is empty.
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
     * Returns the first item in list order that passes the predicate, or null if none does; a null
     * list throws NullPointerException.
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
     * Copies the given list item by item into a new ArrayList, so later changes to the caller's
     * list do not reach this fluent; null clears the field.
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
        return (A)this;
    }

    /**
     * Clears any existing list in place and drops the "array" entry from the inherited _visitables
     * before appending. A null argument leaves an existing list empty rather than null.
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
        return (A)this;
    }

    /**
     * Unlike hasMap, this treats an empty list as absent.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * A pair with a null key or null value is skipped and does not create the map. A repeated key
     * replaces the value but keeps its first position in the LinkedHashMap order.
     */
    public A addToMap(String key,String value) {
        if(this.map == null && key != null && value != null) { this.map = new LinkedHashMap<String, String>(); }
        if(key != null && value != null) {this.map.put(key, value);}
        return (A)this;
    }

    public A addToMap(Map<String, String> map) {
        if(this.map == null && map != null) { this.map = new LinkedHashMap<String, String>(); }
        if(map != null) { this.map.putAll(map);}
        return (A)this;
    }

    public A removeFromMap(String key) {
        if(this.map == null) { return (A) this;}
        if(key != null && this.map != null) {this.map.remove(key);}
        return (A)this;
    }

    public A removeFromMap(Map<String, String> map) {
        if(this.map == null) { return (A) this;}
        if(map != null) { for(Object key: map.keySet()) { if (this.map != null){this.map.remove(key);}}}
        return (A)this;
    }

    public Map<String, String> getMap() {
        return this.map;
    }

    /**
     * Copies into a new LinkedHashMap, keeping the given map's iteration order; null clears the
     * field.
     */
    public <K, V> A withMap(Map<String, String> map) {
        if (map == null) { this.map = null; } else { this.map = new LinkedHashMap<String, String>(map);}
        return (A)this;
    }

    public boolean hasMap() {
        return this.map != null;
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A)this;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public String getString() {
        return this.string;
    }

    public A withString(String string) {
        this.string = string;
        return (A)this;
    }

    public boolean hasString() {
        return this.string != null;
    }

    /**
     * Equal only to an object of the same runtime class whose inherited state and all four fields
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ParametersFluent that = (ParametersFluent) o;
        if (!Objects.equals(array, that.array)) return false;
        if (!Objects.equals(map, that.map)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(string, that.string)) return false;
        return true;
    }

    @Override
    public int hashCode() {
         return Objects.hash(array, map, name, string, super.hashCode());
    }

    /**
     * Skips null or empty collections and null strings. Every part except string ends with a
     * comma, so name "x" alone gives "{name:x,}", and name "x" with string "y" gives
     * "{name:x,string:y}".
     */
    @Override
    public String toString() {
         StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (array != null && !array.isEmpty()) { sb.append("array:"); sb.append(array + ","); }
    if (map != null && !map.isEmpty()) { sb.append("map:"); sb.append(map + ","); }
    if (name != null) { sb.append("name:"); sb.append(name + ","); }
    if (string != null) { sb.append("string:"); sb.append(string); }
    sb.append("}");
        return sb.toString();
    }
}
