/*
 * Staging state for Replicas: copyInstance loads count and name through the with setters, which
 * return the concrete fluent type for chaining; equals and hashCode cover both fields and the base
 * state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.kustomize;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class ReplicasFluent<A extends ReplicasFluent<A>> extends BaseFluent<A> {
    private Integer count;
    private String name;

    public ReplicasFluent() {
    }

    public ReplicasFluent(Replicas instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Replicas instance) {
        // A null instance is read as a blank Replicas, so count and name become null.
        instance = instance != null ? instance : new Replicas();
        this.withCount(instance.getCount());
        this.withName(instance.getName());
    }

    public Integer getCount() {
        return this.count;
    }

    /**
     * No range check: zero, negative or null counts are stored as given.
     */
    public A withCount(Integer count) {
        this.count = count;
        return (A) this;
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality needs the same runtime class and equal base state first.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ReplicasFluent<?> that = (ReplicasFluent<?>) o;
        return Objects.equals(this.count, that.count)
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, name, super.hashCode());
    }
}
