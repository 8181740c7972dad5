/*
 * Assembles kustomize Replicas objects with a count and a name, read from a backing fluent that is
 * either this builder or one passed to the constructor.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ReplicasBuilder extends ReplicasFluent<ReplicasBuilder>
    implements VisitableBuilder<Replicas, ReplicasBuilder> {

  ReplicasFluent<?> fluent;

  public ReplicasBuilder() {
    this(new Replicas());
  }

  /**
   * Fills the given fluent from a new Replicas, and build then reads from that fluent.
   */
  public ReplicasBuilder(ReplicasFluent<?> fluent) {
    this(fluent, new Replicas());
  }

  public ReplicasBuilder(ReplicasFluent<?> fluent, Replicas instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public ReplicasBuilder(Replicas instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  public Replicas build() {
    Replicas buildable = new Replicas();
    buildable.setCount(fluent.getCount());
    buildable.setName(fluent.getName());
    return buildable;
  }

}
