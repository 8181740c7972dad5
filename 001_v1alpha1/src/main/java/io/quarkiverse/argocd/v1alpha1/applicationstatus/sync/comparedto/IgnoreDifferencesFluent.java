/*
 * Holds the changeable state of an IgnoreDifferences while it is being built: three single strings
 * and three string lists. Each field has chainable with, add, set and remove methods that return
 * the self type A, so subclasses such as the builder keep their own type across chained calls.
 * copyInstance seeds every field from an existing object, the List setters store copies, and the
 * getters hand back the internal lists. Lists start null and are created on the first add or set,
 * and the has methods treat null and empty alike.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class IgnoreDifferencesFluent<A extends IgnoreDifferencesFluent<A>> extends BaseFluent<A> {
    public IgnoreDifferencesFluent() {
    }

    /**
     * Seeds all seven fields from instance through copyInstance, which treats null as an empty
     * object.
     */
    public IgnoreDifferencesFluent(IgnoreDifferences instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by a fresh IgnoreDifferences, so every field is then overwritten
     * from that object's getters; list fields go through the List overloads, which store copies.
     */
    protected void copyInstance(IgnoreDifferences instance) {
        instance = instance != null ? instance : new IgnoreDifferences();
        if (instance != null) {
            this.withGroup(instance.getGroup());
            this.withJqPathExpressions(instance.getJqPathExpressions());
            this.withJsonPointers(instance.getJsonPointers());
            this.withKind(instance.getKind());
            this.withManagedFieldsManagers(instance.getManagedFieldsManagers());
            this.withName(instance.getName());
            this.withNamespace(instance.getNamespace());
        }
    }

    /**
     * The three lists stay null until a mutator or copyInstance creates them; getters, index reads
     * and matching methods do not guard against null, so calling getFirstJqPathExpression before
     * any add throws NullPointerException.
     */
    private String group;
    private List<String> jqPathExpressions;
    private List<String> jsonPointers;
    private String kind;
    private List<String> managedFieldsManagers;
    private String name;
    private String namespace;

    public String getGroup() {
        return this.group;
    }

    public A withGroup(String group) {
        this.group = group;
        return (A) this;
    }

    public boolean hasGroup() {
        return this.group != null;
    }

    /**
     * Inserts at index, which must lie in 0..size; on a list just created here only index 0 works,
     * and any other index throws IndexOutOfBoundsException.
     */
    public A addToJqPathExpressions(int index, String item) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<String>();
        }
        this.jqPathExpressions.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing element, so index must be in 0..size-1; when the list was null it is
     * created empty first, and any set on it then throws IndexOutOfBoundsException.
     */
    public A setToJqPathExpressions(int index, String item) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<String>();
        }
        this.jqPathExpressions.set(index, item);
        return (A) this;
    }

    /**
     * Appends items in order and keeps duplicates; passing a null array throws
     * NullPointerException in the loop.
     */
    public A addToJqPathExpressions(String... items) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<String>();
        }
        for (String item : items) {
            this.jqPathExpressions.add(item);
        }
        return (A) this;
    }

    /**
     * Appends every element of items in iteration order; a null collection throws
     * NullPointerException.
     */
    public A addAllToJqPathExpressions(Collection<String> items) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<String>();
        }
        for (String item : items) {
            this.jqPathExpressions.add(item);
        }
        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal element, so removing x from [x, y, x] leaves
     * [y, x]; items not present are ignored, and a null list is left null.
     */
    public A removeFromJqPathExpressions(String... items) {
        if (this.jqPathExpressions == null) {
            return (A) this;
        }
        for (String item : items) {
            this.jqPathExpressions.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromJqPathExpressions(Collection<String> items) {
        if (this.jqPathExpressions == null) {
            return (A) this;
        }
        for (String item : items) {
            this.jqPathExpressions.remove(item);
        }
        return (A) this;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it change this
     * fluent's state.
     */
    public List<String> getJqPathExpressions() {
        return this.jqPathExpressions;
    }

    public String getJqPathExpression(int index) {
        return this.jqPathExpressions.get(index);
    }

    public String getFirstJqPathExpression() {
        return this.jqPathExpressions.get(0);
    }

    /**
     * Computes size() - 1, so on an empty list this asks for index -1 and throws
     * IndexOutOfBoundsException.
     */
    public String getLastJqPathExpression() {
        return this.jqPathExpressions.get(jqPathExpressions.size() - 1);
    }

    /**
     * Scans in list order and returns the first element the predicate accepts, or null if none
     * does; a matching null element is also returned as null, so the result cannot tell the two
     * cases apart.
     */
    public String getMatchingJqPathExpression(Predicate<String> predicate) {
        for (String item : jqPathExpressions) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingJqPathExpression(Predicate<String> predicate) {
        for (String item : jqPathExpressions) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the field with a new ArrayList filled from the argument, so later changes to the
     * caller's list do not reach this fluent; a null argument sets the field back to null rather
     * than to an empty list.
     */
    public A withJqPathExpressions(List<String> jqPathExpressions) {
        if (jqPathExpressions != null) {
            this.jqPathExpressions = new ArrayList<String>();
            for (String item : jqPathExpressions) {
                this.addToJqPathExpressions(item);
            }
        } else {
            this.jqPathExpressions = null;
        }
        return (A) this;
    }

    /**
     * Unlike the List overload, this clears the existing list in place and drops the
     * jqPathExpressions entry from the inherited _visitables; a null array then leaves an empty
     * list, not null. Example: with [a] set, withJqPathExpressions((String[]) null) leaves [] and
     * hasJqPathExpressions returns false.
     */
    public A withJqPathExpressions(String... jqPathExpressions) {
        if (this.jqPathExpressions != null) {
            this.jqPathExpressions.clear();
            _visitables.remove("jqPathExpressions");
        }
        if (jqPathExpressions != null) {
            for (String item : jqPathExpressions) {
                this.addToJqPathExpressions(item);
            }
        }
        return (A) this;
    }

    /**
     * True only for a non-null, non-empty list, so an explicitly empty list and an unset one look
     * the same here.
     */
    public boolean hasJqPathExpressions() {
        return this.jqPathExpressions != null && !this.jqPathExpressions.isEmpty();
    }

    /**
     * jsonPointers mutators follow the same rules as the jqPathExpressions ones: lazy creation on
     * add or set, the index bounds of the underlying ArrayList, and duplicates kept.
     */
    public A addToJsonPointers(int index, String item) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<String>();
        }
        this.jsonPointers.add(index, item);
        return (A) this;
    }

    public A setToJsonPointers(int index, String item) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<String>();
        }
        this.jsonPointers.set(index, item);
        return (A) this;
    }

    public A addToJsonPointers(String... items) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<String>();
        }
        for (String item : items) {
            this.jsonPointers.add(item);
        }
        return (A) this;
    }

    public A addAllToJsonPointers(Collection<String> items) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<String>();
        }
        for (String item : items) {
            this.jsonPointers.add(item);
        }
        return (A) this;
    }

    /**
     * Removes first occurrences only and leaves a null list untouched.
     */
    public A removeFromJsonPointers(String... items) {
        if (this.jsonPointers == null) {
            return (A) this;
        }
        for (String item : items) {
            this.jsonPointers.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromJsonPointers(Collection<String> items) {
        if (this.jsonPointers == null) {
            return (A) this;
        }
        for (String item : items) {
            this.jsonPointers.remove(item);
        }
        return (A) this;
    }

    public List<String> getJsonPointers() {
        return this.jsonPointers;
    }

    public String getJsonPointer(int index) {
        return this.jsonPointers.get(index);
    }

    public String getFirstJsonPointer() {
        return this.jsonPointers.get(0);
    }

    public String getLastJsonPointer() {
        return this.jsonPointers.get(jsonPointers.size() - 1);
    }

    public String getMatchingJsonPointer(Predicate<String> predicate) {
        for (String item : jsonPointers) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Like getMatchingJsonPointer, but reports only whether a match exists, so a matching null
     * element still yields true.
     */
    public boolean hasMatchingJsonPointer(Predicate<String> predicate) {
        for (String item : jsonPointers) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies into a fresh list; null resets the field to null.
     */
    public A withJsonPointers(List<String> jsonPointers) {
        if (jsonPointers != null) {
            this.jsonPointers = new ArrayList<String>();
            for (String item : jsonPointers) {
                this.addToJsonPointers(item);
            }
        } else {
            this.jsonPointers = null;
        }
        return (A) this;
    }

    /**
     * Clears in place and drops the jsonPointers _visitables entry; a null array then leaves an
     * empty list when one existed, or null when none did.
     */
    public A withJsonPointers(String... jsonPointers) {
        if (this.jsonPointers != null) {
            this.jsonPointers.clear();
            _visitables.remove("jsonPointers");
        }
        if (jsonPointers != null) {
            for (String item : jsonPointers) {
                this.addToJsonPointers(item);
            }
        }
        return (A) this;
    }

    public boolean hasJsonPointers() {
        return this.jsonPointers != null && !this.jsonPointers.isEmpty();
    }

    public String getKind() {
        return this.kind;
    }

    public A withKind(String kind) {
        this.kind = kind;
        return (A) this;
    }

    public boolean hasKind() {
        return this.kind != null;
    }

    /**
     * managedFieldsManagers uses the same lazy list creation and ArrayList index rules as the
     * other two list fields.
     */
    public A addToManagedFieldsManagers(int index, String item) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<String>();
        }
        this.managedFieldsManagers.add(index, item);
        return (A) this;
    }

    public A setToManagedFieldsManagers(int index, String item) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<String>();
        }
        this.managedFieldsManagers.set(index, item);
        return (A) this;
    }

    public A addToManagedFieldsManagers(String... items) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<String>();
        }
        for (String item : items) {
            this.managedFieldsManagers.add(item);
        }
        return (A) this;
    }

    public A addAllToManagedFieldsManagers(Collection<String> items) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<String>();
        }
        for (String item : items) {
            this.managedFieldsManagers.add(item);
        }
        return (A) this;
    }

    public A removeFromManagedFieldsManagers(String... items) {
        if (this.managedFieldsManagers == null) {
            return (A) this;
        }
        for (String item : items) {
            this.managedFieldsManagers.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromManagedFieldsManagers(Collection<String> items) {
        if (this.managedFieldsManagers == null) {
            return (A) this;
        }
        for (String item : items) {
            this.managedFieldsManagers.remove(item);
        }
        return (A) this;
    }

    public List<String> getManagedFieldsManagers() {
        return this.managedFieldsManagers;
    }

    public String getManagedFieldsManager(int index) {
        return this.managedFieldsManagers.get(index);
    }

    public String getFirstManagedFieldsManager() {
        return this.managedFieldsManagers.get(0);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, since the index becomes -1.
     */
    public String getLastManagedFieldsManager() {
        return this.managedFieldsManagers.get(managedFieldsManagers.size() - 1);
    }

    public String getMatchingManagedFieldsManager(Predicate<String> predicate) {
        for (String item : managedFieldsManagers) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingManagedFieldsManager(Predicate<String> predicate) {
        for (String item : managedFieldsManagers) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A copy of the argument is stored; null clears the field to null.
     */
    public A withManagedFieldsManagers(List<String> managedFieldsManagers) {
        if (managedFieldsManagers != null) {
            this.managedFieldsManagers = new ArrayList<String>();
            for (String item : managedFieldsManagers) {
                this.addToManagedFieldsManagers(item);
            }
        } else {
            this.managedFieldsManagers = null;
        }
        return (A) this;
    }

    /**
     * Clears the current list in place before appending, so callers holding the list from
     * getManagedFieldsManagers see it emptied.
     */
    public A withManagedFieldsManagers(String... managedFieldsManagers) {
        if (this.managedFieldsManagers != null) {
            this.managedFieldsManagers.clear();
            _visitables.remove("managedFieldsManagers");
        }
        if (managedFieldsManagers != null) {
            for (String item : managedFieldsManagers) {
                this.addToManagedFieldsManagers(item);
            }
        }
        return (A) this;
    }

    public boolean hasManagedFieldsManagers() {
        return this.managedFieldsManagers != null && !this.managedFieldsManagers.isEmpty();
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

    public String getNamespace() {
        return this.namespace;
    }

    public A withNamespace(String namespace) {
        this.namespace = namespace;
        return (A) this;
    }

    public boolean hasNamespace() {
        return this.namespace != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requires the exact same runtime class, so a builder and a plain fluent holding equal
        // values are not equal; lists compare element by element in order through List.equals, and
        // the inherited state must also match through super.equals.
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o))
                return false;
            IgnoreDifferencesFluent that = (IgnoreDifferencesFluent) o;
            if (!Objects.equals(group, that.group)) {
                return false;
            }
            if (!Objects.equals(jqPathExpressions, that.jqPathExpressions)) {
                return false;
            }
            if (!Objects.equals(jsonPointers, that.jsonPointers)) {
                return false;
            }
            if (!Objects.equals(kind, that.kind)) {
                return false;
            }
            if (!Objects.equals(managedFieldsManagers, that.managedFieldsManagers)) {
                return false;
            }
            if (!Objects.equals(name, that.name)) {
                return false;
            }
            if (!Objects.equals(namespace, that.namespace)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode() alongside the seven fields, consistent with equals also
        // checking super.equals.
        return Objects.hash(group, jqPathExpressions, jsonPointers, kind, managedFieldsManagers, name, namespace,
                super.hashCode());
    }

    @Override
    public String toString() {
        // Only non-null strings and non-empty lists are printed, each followed by a comma except
        // namespace. Example: group apps and kind Deployment with nothing else set give
        // {group:apps,kind:Deployment,}, while adding namespace ns gives
        // {group:apps,kind:Deployment,namespace:ns}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (group != null) {
            sb.append("group:");
            sb.append(group + ",");
        }
        if (jqPathExpressions != null && !jqPathExpressions.isEmpty()) {
            sb.append("jqPathExpressions:");
            sb.append(jqPathExpressions + ",");
        }
        if (jsonPointers != null && !jsonPointers.isEmpty()) {
            sb.append("jsonPointers:");
            sb.append(jsonPointers + ",");
        }
        if (kind != null) {
            sb.append("kind:");
            sb.append(kind + ",");
        }
        if (managedFieldsManagers != null && !managedFieldsManagers.isEmpty()) {
            sb.append("managedFieldsManagers:");
            sb.append(managedFieldsManagers + ",");
        }
        if (name != null) {
            sb.append("name:");
            sb.append(name + ",");
        }
        if (namespace != null) {
            sb.append("namespace:");
            sb.append(namespace);
        }
        sb.append("}");
        return sb.toString();
    }
}
