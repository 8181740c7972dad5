/*
 * Assembles a kustomize Replicas from a count and a name held on a fluent, copying both into a new
 * Replicas whenever build runs.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder> implements VisitableBuilder<Replicas, ReplicasBuilder> {
    public ReplicasBuilder() {
        this(new Replicas());
    }

    /**
     * Gives the fluent an empty Replicas to load, and build later reads from that fluent instead
     * of this builder.
     */
    public ReplicasBuilder(ReplicasFluent<?> fluent) {
        this(fluent, new Replicas());
    }

    public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    ReplicasFluent<?> fluent;

    @Override
    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(fluent.getCount());
        buildable.setName(fluent.getName());
        return buildable;
    }

}
