/*
 * Builds kustomize Replicas by copying a starting instance into a fluent. Each build() turns that
 * fluent's count and name into a new Replicas.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder> implements VisitableBuilder<Replicas, ReplicasBuilder> {

    ReplicasFluent<?> fluent;

    public ReplicasBuilder() {
        this(new Replicas());
    }

    public ReplicasBuilder(ReplicasFluent<?> fluent) {
        this(fluent, new Replicas());
    }

    /**
     * With an outside fluent, the instance's values land there, and build() reads them from that
     * fluent rather than from this builder.
     */
    public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);

    }

    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        copyInstance(instance);

    }

    @Override
    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(fluent.getCount());
        buildable.setName(fluent.getName());
        return buildable;
    }

}
