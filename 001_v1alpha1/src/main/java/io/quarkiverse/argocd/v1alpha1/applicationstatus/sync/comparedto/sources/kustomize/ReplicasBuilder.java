/*
 * Builds kustomize Replicas that carry a count and a name. Storage is delegated to the fluent
 * field: this builder when it is created from nothing or from a Replicas, otherwise an outside
 * ReplicasFluent that receives the starting instance's values through copyInstance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.kustomize;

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

    public ReplicasBuilder(Replicas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Replicas build() {
        Replicas buildable = new Replicas();
        buildable.setCount(fluent.getCount());
        buildable.setName(fluent.getName());
        return buildable;
    }
}
