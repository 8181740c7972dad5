/*
 * Holds the seven IgnoreDifferences fields while a builder assembles one, and each with-method
 * returns the concrete type A so calls chain. The three list fields are copied into new ArrayLists
 * on the way in, so changing the caller's list afterwards has no effect here. The getters,
 * however, hand back the stored list itself. copyInstance fills every field from an existing
 * object, and equals and hashCode cover all fields plus the base class state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class IgnoreDifferencesFluent<A extends IgnoreDifferencesFluent<A>> extends BaseFluent<A> {
    private String group;
    private List<String> jqPathExpressions;
    private List<String> jsonPointers;
    private String kind;
    private List<String> managedFieldsManagers;
    private String name;
    private String namespace;

    public IgnoreDifferencesFluent() {
    }

    public IgnoreDifferencesFluent(IgnoreDifferences instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(IgnoreDifferences instance) {
        // A null instance is swapped for an empty one, so every field is reset to null rather than
        // a NullPointerException being thrown.
        instance = instance != null ? instance : new IgnoreDifferences();
        this.withGroup(instance.getGroup());
        this.withJqPathExpressions(instance.getJqPathExpressions());
        this.withJsonPointers(instance.getJsonPointers());
        this.withKind(instance.getKind());
        this.withManagedFieldsManagers(instance.getManagedFieldsManagers());
        this.withName(instance.getName());
        this.withNamespace(instance.getNamespace());
    }

    public String getGroup() {
        return this.group;
    }

    public A withGroup(String group) {
        this.group = group;
        return (A) this;
    }

    public List<String> getJqPathExpressions() {
        return this.jqPathExpressions;
    }

    public A withJqPathExpressions(List<String> jqPathExpressions) {
        // Example: a list of two expressions is stored as a new two-element ArrayList, while null
        // leaves the field null rather than empty.
        this.jqPathExpressions = jqPathExpressions != null ? new ArrayList<>(jqPathExpressions) : null;
        return (A) this;
    }

    public List<String> getJsonPointers() {
        return this.jsonPointers;
    }

    public A withJsonPointers(List<String> jsonPointers) {
        this.jsonPointers = jsonPointers != null ? new ArrayList<>(jsonPointers) : null;
        return (A) this;
    }

    public String getKind() {
        return this.kind;
    }

    public A withKind(String kind) {
        this.kind = kind;
        return (A) this;
    }

    public List<String> getManagedFieldsManagers() {
        return this.managedFieldsManagers;
    }

    public A withManagedFieldsManagers(List<String> managedFieldsManagers) {
        this.managedFieldsManagers = managedFieldsManagers != null ? new ArrayList<>(managedFieldsManagers) : null;
        return (A) this;
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public A withNamespace(String namespace) {
        this.namespace = namespace;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // fluent. BaseFluent's equals must also agree.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        IgnoreDifferencesFluent<?> that = (IgnoreDifferencesFluent<?>) o;
        return Objects.equals(this.group, that.group)
                && Objects.equals(this.jqPathExpressions, that.jqPathExpressions)
                && Objects.equals(this.jsonPointers, that.jsonPointers)
                && Objects.equals(this.kind, that.kind)
                && Objects.equals(this.managedFieldsManagers, that.managedFieldsManagers)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.namespace, that.namespace);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode so the hash stays consistent with equals, which also consults
        // the base class.
        return Objects.hash(group, jqPathExpressions, jsonPointers, kind, managedFieldsManagers, name, namespace, super.hashCode());
    }
}
