/*
 * Builds Kustomize Replicas objects through a fluent. The constructors copy a given or fresh
 * Replicas into the fluent, and build() copies count and name into a new Replicas on each call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder>
        implements VisitableBuilder<Replicas, ReplicasBuilder> {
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

    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * build() reads from this fluent. It is this builder itself unless a separate fluent was
     * passed to a constructor.
     */
    ReplicasFluent<?> fluent;

    @Override
    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(fluent.getCount());
        buildable.setName(fluent.getName());
        return buildable;
    }

}
