/*
 * Holds the editable fields of a plugin Parameters value, a list, a string map, a name and a
 * string, and offers chained methods to read, replace and edit them, each returning the self type
 * A. copyInstance loads a Parameters into these fields and ParametersBuilder reads them back
 * through the getters in build(). The list and map start null and are created on first add, so
 * methods that index or iterate them fail on a fresh instance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.plugin;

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
        // A null argument is swapped for a new Parameters, so the fields take that object's values
        // instead of being left untouched.
        instance = instance != null ? instance : new Parameters();
        if (instance != null) {
            this.withArray(instance.getArray());
            this.withMap(instance.getMap());
            this.withName(instance.getName());
            this.withString(instance.getString());
        }

    }

    /**
     * The index must lie between 0 and the current size; on a freshly created list only 0 is
     * accepted.
     */
    public A addToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        this.array.add(index, item);
        return (A) this;
    }

    /**
     * The index must point at an existing element, below the current size, or ArrayList.set
     * throws.
     */
    public A setToArray(int index, String item) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        this.array.set(index, item);
        return (A) this;
    }

    /**
     * Duplicates and null items are appended as given; a null varargs array throws.
     */
    public A addToArray(String... items) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        for (String item : items) {
            this.array.add(item);
        }

        return (A) this;
    }

    public A addAllToArray(Collection<String> items) {
        if (this.array == null) {
            this.array = new ArrayList();
        }

        for (String item : items) {
            this.array.add(item);
        }

        return (A) this;
    }

    /**
     * List.remove drops only the first equal element per item: removing "a" from [a, b, a] leaves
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
     * These indexed getters throw when the list is null or too short.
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
     * Returns the first element accepted by the predicate, or null when none match.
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
     * Copies the elements into a new list, so later changes to the argument do not reach this
     * fluent; null clears the field.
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
     * Unlike the List overload, a null argument empties an existing list instead of setting it to
     * null, and the "array" entry is dropped from the inherited _visitables.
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
     * An empty list counts as absent here, while hasMap reports true for an empty map.
     */
    public boolean hasArray() {
        return this.array != null && !this.array.isEmpty();
    }

    /**
     * Pairs with a null key or value are skipped; a repeated key replaces the value but keeps its
     * original insertion position.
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
     * Only the keys of the argument matter; matching entries are removed whatever their values.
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
     * Copies into a new LinkedHashMap, keeping the argument's iteration order.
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

    @Override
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

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.array, this.map, this.name, this.string, super.hashCode() });
    }

    @Override
    public String toString() {
        // Null and empty fields are omitted and each printed field except string keeps a trailing
        // comma: a name "x" alone prints {name:x,}.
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
