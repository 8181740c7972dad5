/*
 * Produces Replicas objects from a count and name held in a fluent, which is either this builder
 * or one given to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder> implements VisitableBuilder<Replicas, ReplicasBuilder> {
    public ReplicasBuilder() {
        this(new Replicas());
    }

    public ReplicasBuilder(ReplicasFluent<?> fluent) {
        this(fluent, new Replicas());
    }

    /**
     * build reads only the supplied fluent, so setters called on this builder itself have no
     * effect on the result.
     */
    public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    ReplicasFluent<?> fluent;

    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(fluent.getCount());
        buildable.setName(fluent.getName());
        return buildable;
    }
}
