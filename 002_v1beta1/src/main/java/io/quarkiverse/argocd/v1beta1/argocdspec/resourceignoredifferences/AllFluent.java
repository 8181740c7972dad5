/*
 * Keeps mutable builder state for the three string lists of All, with add, set, remove, query and
 * replace operations for each list. Every mutator returns the self type A, so calls chain and
 * still return the concrete subclass, such as AllBuilder. A list starts as null and is created on
 * the first add or set, and removing from a null list does nothing. copyInstance loads an All by
 * copying each list into a new ArrayList. All three lists follow the same pattern, so a change to
 * one list's methods usually has to be repeated for the other two.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the subclass's own type. Each (A) this cast relies on the subclass declaring itself as A.
 */
public class AllFluent<A extends AllFluent<A>> extends BaseFluent<A> {

    /**
     * Null means unset and is kept apart from empty: the has methods treat both as absent, but
     * equals tells them apart.
     */
    private List<String> jqPathExpressions;
    private List<String> jsonPointers;
    private List<String> managedFieldsManagers;

    public AllFluent() {
    }

    public AllFluent(All instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(All instance) {
        // A null argument is treated as an empty All, so all three lists are reset to null.
        instance = (instance != null ? instance : new All());
        if (instance != null) {
            // Goes through the List overload, which builds a new ArrayList, so this fluent never
            // holds the instance's own list object.
            this.withJqPathExpressions(instance.getJqPathExpressions());
            this.withJsonPointers(instance.getJsonPointers());
            this.withManagedFieldsManagers(instance.getManagedFieldsManagers());
        }
    }

    /**
     * The index must be between 0 and the current size. On a list that was null, index 0 works and
     * index 1 throws IndexOutOfBoundsException.
     */
    public A addToJqPathExpressions(final int index, final String item) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<>();
        }
        this.jqPathExpressions.add(index, item);
        return (A) this;
    }

    /**
     * On a newly created empty list every index is out of range, so this can only replace
     * positions that already exist.
     */
    public A setToJqPathExpressions(final int index, final String item) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<>();
        }
        this.jqPathExpressions.set(index, item);
        return (A) this;
    }

    /**
     * Duplicates are appended as they come. A null varargs array throws NullPointerException in
     * the for-each.
     */
    public A addToJqPathExpressions(final String... items) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<>();
        }
        for (final String item : items) {
            this.jqPathExpressions.add(item);
        }
        return (A) this;
    }

    public A addAllToJqPathExpressions(final Collection<String> items) {
        if (this.jqPathExpressions == null) {
            this.jqPathExpressions = new ArrayList<>();
        }
        for (final String item : items) {
            this.jqPathExpressions.add(item);
        }
        return (A) this;
    }

    /**
     * List.remove(Object) removes only the first equal element, so removing "a" from [a, a, b]
     * leaves [a, b]. Items that are not present are ignored.
     */
    public A removeFromJqPathExpressions(final String... items) {
        if (this.jqPathExpressions == null) {
            return (A) this;
        }
        for (final String item : items) {
            this.jqPathExpressions.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromJqPathExpressions(final Collection<String> items) {
        if (this.jqPathExpressions == null) {
            return (A) this;
        }
        for (final String item : items) {
            this.jqPathExpressions.remove(item);
        }
        return (A) this;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect this fluent and any All
     * already built from it.
     */
    public List<String> getJqPathExpressions() {
        return this.jqPathExpressions;
    }

    /**
     * The index accessors throw NullPointerException while the list is null and
     * IndexOutOfBoundsException when it is empty.
     */
    public String getJqPathExpression(final int index) {
        return this.jqPathExpressions.get(index);
    }

    public String getFirstJqPathExpression() {
        return this.jqPathExpressions.get(0);
    }

    public String getLastJqPathExpression() {
        return this.jqPathExpressions.get(jqPathExpressions.size() - 1);
    }

    /**
     * Returns the first match in list order, or null if there is none. A null list throws
     * NullPointerException.
     */
    public String getMatchingJqPathExpression(final Predicate<String> predicate) {
        for (final String item : jqPathExpressions) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingJqPathExpression(final Predicate<String> predicate) {
        for (final String item : jqPathExpressions) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument resets the field to unset. An empty list gives an empty list that is not
     * null. Each element is copied one at a time into a fresh ArrayList.
     */
    public A withJqPathExpressions(final List<String> jqPathExpressions) {
        if (jqPathExpressions != null) {
            this.jqPathExpressions = new ArrayList<String>();
            for (final String item : jqPathExpressions) {
                this.addToJqPathExpressions(item);
            }
        } else {
            this.jqPathExpressions = null;
        }
        return (A) this;
    }

    /**
     * Unlike the List overload, this clears the existing list in place and removes the
     * jqPathExpressions entry from the _visitables map inherited from BaseFluent. A list that was
     * never created stays null when no items are given.
     */
    public A withJqPathExpressions(final String... jqPathExpressions) {
        if (this.jqPathExpressions != null) {
            this.jqPathExpressions.clear();
            _visitables.remove("jqPathExpressions");
        }
        if (jqPathExpressions != null) {
            for (final String item : jqPathExpressions) {
                this.addToJqPathExpressions(item);
            }
        }
        return (A) this;
    }

    /**
     * Returns false for both null and empty, so it cannot tell an unset list from one that was
     * cleared.
     */
    public boolean hasJqPathExpressions() {
        return this.jqPathExpressions != null && !this.jqPathExpressions.isEmpty();
    }

    /**
     * The jsonPointers methods follow the same rules as the jqPathExpressions ones: the list is
     * created on first use, indexes must be in range, and remove drops only the first equal
     * element.
     */
    public A addToJsonPointers(final int index, final String item) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<>();
        }
        this.jsonPointers.add(index, item);
        return (A) this;
    }

    public A setToJsonPointers(final int index, final String item) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<>();
        }
        this.jsonPointers.set(index, item);
        return (A) this;
    }

    public A addToJsonPointers(final String... items) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<>();
        }
        for (final String item : items) {
            this.jsonPointers.add(item);
        }
        return (A) this;
    }

    public A addAllToJsonPointers(final Collection<String> items) {
        if (this.jsonPointers == null) {
            this.jsonPointers = new ArrayList<>();
        }
        for (final String item : items) {
            this.jsonPointers.add(item);
        }
        return (A) this;
    }

    public A removeFromJsonPointers(final String... items) {
        if (this.jsonPointers == null) {
            return (A) this;
        }
        for (final String item : items) {
            this.jsonPointers.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromJsonPointers(final Collection<String> items) {
        if (this.jsonPointers == null) {
            return (A) this;
        }
        for (final String item : items) {
            this.jsonPointers.remove(item);
        }
        return (A) this;
    }

    public List<String> getJsonPointers() {
        return this.jsonPointers;
    }

    public String getJsonPointer(final int index) {
        return this.jsonPointers.get(index);
    }

    public String getFirstJsonPointer() {
        return this.jsonPointers.get(0);
    }

    public String getLastJsonPointer() {
        return this.jsonPointers.get(jsonPointers.size() - 1);
    }

    public String getMatchingJsonPointer(final Predicate<String> predicate) {
        for (final String item : jsonPointers) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingJsonPointer(final Predicate<String> predicate) {
        for (final String item : jsonPointers) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument resets jsonPointers to unset. Any other list is copied into a new ArrayList.
     */
    public A withJsonPointers(final List<String> jsonPointers) {
        if (jsonPointers != null) {
            this.jsonPointers = new ArrayList<String>();
            for (final String item : jsonPointers) {
                this.addToJsonPointers(item);
            }
        } else {
            this.jsonPointers = null;
        }
        return (A) this;
    }

    /**
     * Clears in place and removes the jsonPointers entry from _visitables before the new items are
     * added.
     */
    public A withJsonPointers(final String... jsonPointers) {
        if (this.jsonPointers != null) {
            this.jsonPointers.clear();
            _visitables.remove("jsonPointers");
        }
        if (jsonPointers != null) {
            for (final String item : jsonPointers) {
                this.addToJsonPointers(item);
            }
        }
        return (A) this;
    }

    public boolean hasJsonPointers() {
        return this.jsonPointers != null && !this.jsonPointers.isEmpty();
    }

    /**
     * The managedFieldsManagers methods repeat the same pattern, so the same index, null and
     * duplicate rules apply.
     */
    public A addToManagedFieldsManagers(final int index, final String item) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<>();
        }
        this.managedFieldsManagers.add(index, item);
        return (A) this;
    }

    public A setToManagedFieldsManagers(final int index, final String item) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<>();
        }
        this.managedFieldsManagers.set(index, item);
        return (A) this;
    }

    public A addToManagedFieldsManagers(final String... items) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<>();
        }
        for (final String item : items) {
            this.managedFieldsManagers.add(item);
        }
        return (A) this;
    }

    public A addAllToManagedFieldsManagers(final Collection<String> items) {
        if (this.managedFieldsManagers == null) {
            this.managedFieldsManagers = new ArrayList<>();
        }
        for (final String item : items) {
            this.managedFieldsManagers.add(item);
        }
        return (A) this;
    }

    public A removeFromManagedFieldsManagers(final String... items) {
        if (this.managedFieldsManagers == null) {
            return (A) this;
        }
        for (final String item : items) {
            this.managedFieldsManagers.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromManagedFieldsManagers(final Collection<String> items) {
        if (this.managedFieldsManagers == null) {
            return (A) this;
        }
        for (final String item : items) {
            this.managedFieldsManagers.remove(item);
        }
        return (A) this;
    }

    public List<String> getManagedFieldsManagers() {
        return this.managedFieldsManagers;
    }

    public String getManagedFieldsManager(final int index) {
        return this.managedFieldsManagers.get(index);
    }

    public String getFirstManagedFieldsManager() {
        return this.managedFieldsManagers.get(0);
    }

    public String getLastManagedFieldsManager() {
        return this.managedFieldsManagers.get(managedFieldsManagers.size() - 1);
    }

    public String getMatchingManagedFieldsManager(final Predicate<String> predicate) {
        for (final String item : managedFieldsManagers) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingManagedFieldsManager(final Predicate<String> predicate) {
        for (final String item : managedFieldsManagers) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument resets managedFieldsManagers to unset. Any other list is copied element by
     * element.
     */
    public A withManagedFieldsManagers(final List<String> managedFieldsManagers) {
        if (managedFieldsManagers != null) {
            this.managedFieldsManagers = new ArrayList<String>();
            for (final String item : managedFieldsManagers) {
                this.addToManagedFieldsManagers(item);
            }
        } else {
            this.managedFieldsManagers = null;
        }
        return (A) this;
    }

    /**
     * Clears in place and removes the managedFieldsManagers entry from _visitables before
     * appending the given items.
     */
    public A withManagedFieldsManagers(final String... managedFieldsManagers) {
        if (this.managedFieldsManagers != null) {
            this.managedFieldsManagers.clear();
            _visitables.remove("managedFieldsManagers");
        }
        if (managedFieldsManagers != null) {
            for (final String item : managedFieldsManagers) {
                this.addToManagedFieldsManagers(item);
            }
        }
        return (A) this;
    }

    public boolean hasManagedFieldsManagers() {
        return this.managedFieldsManagers != null && !this.managedFieldsManagers.isEmpty();
    }

    /**
     * Because of the getClass comparison, an AllBuilder and a plain AllFluent are never equal,
     * even when they hold the same lists. BaseFluent state must also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        AllFluent that = (AllFluent) o;
        if (!Objects.equals(jqPathExpressions, that.jqPathExpressions)) return false;
        if (!Objects.equals(jsonPointers, that.jsonPointers)) return false;
        if (!Objects.equals(managedFieldsManagers, that.managedFieldsManagers)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // super.hashCode is included so the hash stays consistent with equals, which also checks
        // BaseFluent state.
        return Objects.hash(jqPathExpressions, jsonPointers, managedFieldsManagers, super.hashCode());
    }

    /**
     * Only non-empty lists are printed. For jqPathExpressions [.a] and jsonPointers [/b] the
     * result is "{jqPathExpressions:[.a],jsonPointers:[/b],}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (jqPathExpressions != null && !jqPathExpressions.isEmpty()) {
            sb.append("jqPathExpressions:");
            sb.append(jqPathExpressions + ",");
        }
        if (jsonPointers != null && !jsonPointers.isEmpty()) {
            sb.append("jsonPointers:");
            sb.append(jsonPointers + ",");
        }
        if (managedFieldsManagers != null && !managedFieldsManagers.isEmpty()) {
            sb.append("managedFieldsManagers:");
            sb.append(managedFieldsManagers);
        }
        sb.append("}");
        return sb.toString();
    }
}
