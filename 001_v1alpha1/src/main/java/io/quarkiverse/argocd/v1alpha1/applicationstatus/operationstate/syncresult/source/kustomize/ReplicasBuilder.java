/*
 * Builds kustomize Replicas values: the constructors pick the fluent that stores count and name,
 * and build() copies both into a new Replicas on each call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder> implements VisitableBuilder<Replicas, ReplicasBuilder> {
    public ReplicasBuilder() {
        this(new Replicas());
    }

    public ReplicasBuilder(ReplicasFluent<?> fluent) {
        this(fluent, new Replicas());
    }

    /**
     * The given instance seeds the passed fluent rather than this builder, and build() reads count
     * and name from that fluent.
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

    @Override
    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(fluent.getCount());
        buildable.setName(fluent.getName());
        return buildable;
    }

}
