/*
 * Holds the editable state of a plugin Parameters object: a string list, a string-to-string map, a
 * name and a string value, changed through chained methods returning the self type A. The list and
 * map start null and are created lazily by the add methods, while withArray(List) and withMap
 * replace them with fresh copies. copyInstance loads all four fields from an existing Parameters,
 * and a builder later reads them back through the getters. equals and hashCode cover the four
 * fields along with the inherited BaseFluent state.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.plugin;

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
    // A null instance is treated as an empty Parameters, so every field is still overwritten from
    // that instance.
    instance = (instance != null ? instance : new Parameters());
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
    this.array.add(index, item);
    return (A) this;
  }

  /**
   * List.set only replaces an existing position, so index must be below the current size; on a
   * list created here every index is out of range and throws.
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
   * List.remove(Object) drops only the first equal element per item: removing "a" from [a, b, a]
   * leaves [b, a].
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

  public String getArray(int index) {
    return this.array.get(index);
  }

  /**
   * Throws when array is null or empty; getArray(int) and getLastArray share this precondition.
   */
  public String getFirstArray() {
    return this.array.get(0);
  }

  public String getLastArray() {
    return this.array.get(array.size() - 1);
  }

  /**
   * Returns the first item the predicate accepts, or null when none does; a null array throws
   * NullPointerException here and in hasMatchingArray.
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

  /**
   * Unlike withArray(List), this clears the existing list in place and drops the "array" entry
   * from the inherited visitables; a null argument then leaves an existing list empty rather than
   * null.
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
   * True only for a non-empty list, whereas hasMap is true for any non-null map, even an empty
   * one.
   */
  public boolean hasArray() {
    return this.array != null && !this.array.isEmpty();
  }

  /**
   * Pairs with a null key or value are skipped, and the map is created only when a pair will be
   * stored.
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

  public <K, V> A withMap(Map<String, String> map) {
    if (map == null) {
      this.map = null;
    } else {
      // Copies into a LinkedHashMap, so later changes to the argument do not reach this fluent and
      // insertion order is kept.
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

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a plain ParametersFluent,
    // even with the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o))
      return false;
    ParametersFluent that = (ParametersFluent) o;
    if (!Objects.equals(array, that.array)) {
      return false;
    }
    if (!Objects.equals(map, that.map)) {
      return false;
    }
    if (!Objects.equals(name, that.name)) {
      return false;
    }
    if (!Objects.equals(string, that.string)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return Objects.hash(array, map, name, string, super.hashCode());
  }

  /**
   * Leaves out an empty or null list or map and a null name or string; with name "x" and string
   * "y" the result is {name:x,string:y}, while name alone gives {name:x,}.
   */
  public String toString() {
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
