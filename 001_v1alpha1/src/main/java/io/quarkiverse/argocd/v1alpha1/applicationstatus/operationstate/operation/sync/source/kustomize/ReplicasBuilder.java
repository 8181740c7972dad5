/*
 * Builds kustomize Replicas objects holding a count and a name. Constructors copy a starting
 * Replicas, given or new, into a fluent holder, and build() reads its getters into a new Replicas.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.kustomize;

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
     * build() reads the supplied fluent, so changes made on this builder itself are not picked up.
     */
    public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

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
