/*
 * Turns fluent state into Kustomize Patches values. The fluent field points either at this builder
 * or at a caller's fluent. build() reads options, patch and path through getters and takes target
 * from that fluent's buildTarget().
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PatchesBuilder extends PatchesFluent<PatchesBuilder> implements VisitableBuilder<Patches, PatchesBuilder> {
    PatchesFluent<?> fluent;

    public PatchesBuilder() {
        this(new Patches());
    }

    public PatchesBuilder(PatchesFluent<?> fluent) {
        this(fluent, new Patches());
    }

    /**
     * The instance goes to the given fluent's copyInstance, so build() reads that fluent and not
     * the fields this builder inherits.
     */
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
        buildable.setOptions(this.fluent.getOptions());
        buildable.setPatch(this.fluent.getPatch());
        buildable.setPath(this.fluent.getPath());
        // Unlike the other fields, target comes from buildTarget() rather than a getter.
        buildable.setTarget(this.fluent.buildTarget());
        return buildable;
    }
}
