/*
 * Builds kustomize Patches objects from options, patch text, path and target. Constructors copy a
 * starting Patches into a fluent holder; build() reads the first three through getters and obtains
 * the target through buildTarget.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.kustomize;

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
     * The given fluent is both filled here and read by build(); setters called on this builder
     * then have no effect on the result.
     */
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
        buildable.setTarget(this.fluent.buildTarget());
        return buildable;
    }
}
