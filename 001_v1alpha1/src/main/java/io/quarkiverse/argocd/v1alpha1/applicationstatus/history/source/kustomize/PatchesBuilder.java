/*
 * Produces Patches objects from options, patch, path and target held in a fluent, which is either
 * this builder or one given to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PatchesBuilder extends PatchesFluent<PatchesBuilder> implements VisitableBuilder<Patches, PatchesBuilder> {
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
        this.fluent = this;
        this.copyInstance(instance);
    }

    PatchesFluent<?> fluent;

    /**
     * Target comes from buildTarget, not a getter, so its nested state is built into an object
     * here; the other three are taken as the fluent holds them.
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
