/*
 * Turns fluent state into Kustomize Replicas values. The fluent field points either at this
 * builder or at a caller's fluent. Each build() call reads count and name from that fluent into a
 * new Replicas.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.kustomize;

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
     * The instance goes to the given fluent's copyInstance, so build() reads that fluent and not
     * this builder's inherited fields.
     */
    public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Pointing fluent at this makes build() read this builder's own state.
     */
    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(this.fluent.getCount());
        buildable.setName(this.fluent.getName());
        return buildable;
    }
}
