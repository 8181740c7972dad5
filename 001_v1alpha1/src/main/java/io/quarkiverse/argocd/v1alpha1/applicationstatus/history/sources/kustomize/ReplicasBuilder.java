/*
 * Produces Replicas objects holding a count and a name. The constructors choose the fluent and
 * seed it from an instance, and build copies both values into a new Replicas on every call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder>
        implements VisitableBuilder<Replicas, ReplicasBuilder> {
    ReplicasFluent<?> fluent;

    public ReplicasBuilder() {
        this(new Replicas());
    }

    public ReplicasBuilder(ReplicasFluent<?> fluent) {
        this(fluent, new Replicas());
    }

    public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * The builder is its own fluent here, so the Replicas passed in sets this builder's own
     * fields.
     */
    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(this.fluent.getCount());
        buildable.setName(this.fluent.getName());
        return buildable;
    }
}
