/*
 * Assembles kustomize Patches from a fluent's options, patch, path and target. The constructors
 * seed the fluent from an instance, and build fills a new Patches from it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PatchesBuilder extends PatchesFluent<PatchesBuilder> implements VisitableBuilder<Patches, PatchesBuilder> {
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
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Patches build() {
        Patches buildable = new Patches();
        buildable.setOptions(this.fluent.getOptions());
        buildable.setPatch(this.fluent.getPatch());
        buildable.setPath(this.fluent.getPath());
        // The target comes from buildTarget rather than a plain getter, so it is assembled from
        // the fluent's nested state each time build runs, whereas options, patch and path are
        // passed as held.
        buildable.setTarget(this.fluent.buildTarget());
        return buildable;
    }
}
