/*
 * Builds kustomize Patches from options, patch, path and target held in a fluent. Unlike the three
 * plain fields, target is produced by calling buildTarget() on the fluent, so the nested target
 * object is built at the same moment as the outer Patches.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.kustomize;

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

    public Patches build() {
        Patches buildable = new Patches();
        buildable.setOptions(fluent.getOptions());
        buildable.setPatch(fluent.getPatch());
        buildable.setPath(fluent.getPath());
        buildable.setTarget(fluent.buildTarget());
        return buildable;
    }
}
