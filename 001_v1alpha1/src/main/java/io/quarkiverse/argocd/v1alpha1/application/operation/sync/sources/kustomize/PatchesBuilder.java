/*
 * Assembles kustomize Patches objects: options, patch and path are read from a backing fluent,
 * while the target comes from the fluent's buildTarget, so a nested target object is built during
 * the same call.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PatchesBuilder extends PatchesFluent<PatchesBuilder>
    implements VisitableBuilder<Patches, PatchesBuilder> {

  PatchesFluent<?> fluent;

  public PatchesBuilder() {
    this(new Patches());
  }

  public PatchesBuilder(PatchesFluent<?> fluent) {
    this(fluent, new Patches());
  }

  public PatchesBuilder(PatchesFluent<?> fluent, Patches instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public PatchesBuilder(Patches instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  /**
   * Each call returns a new Patches, so one builder can produce several.
   */
  public Patches build() {
    Patches buildable = new Patches();
    buildable.setOptions(fluent.getOptions());
    buildable.setPatch(fluent.getPatch());
    buildable.setPath(fluent.getPath());
    buildable.setTarget(fluent.buildTarget());
    return buildable;
  }

}
