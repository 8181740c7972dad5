/*
 * Builds kustomize Patches. Constructors load an existing or fresh Patches into a fluent, and
 * build assembles a new Patches from its options, patch and path, plus a target produced by the
 * fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PatchesBuilder extends PatchesFluent<PatchesBuilder> implements VisitableBuilder<Patches,PatchesBuilder> {
    public PatchesBuilder() {
        this(new Patches());
    }

    public PatchesBuilder(PatchesFluent<?> fluent) {
        this(fluent, new Patches());
    }

    public PatchesBuilder(PatchesFluent<?> fluent,Patches instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public PatchesBuilder(Patches instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    PatchesFluent<?> fluent;

    public Patches build() {
        Patches buildable = new Patches();
        buildable.setOptions(fluent.getOptions());
        buildable.setPatch(fluent.getPatch());
        buildable.setPath(fluent.getPath());
        // Unlike the other three fields, the target comes from the fluent's buildTarget call
        // rather than from a getter.
        buildable.setTarget(fluent.buildTarget());
        return buildable;
    }

}
