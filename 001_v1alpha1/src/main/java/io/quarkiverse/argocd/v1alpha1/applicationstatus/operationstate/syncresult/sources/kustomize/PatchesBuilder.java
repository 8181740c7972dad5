/*
 * Produces kustomize Patches objects: build creates a new Patches and sets options, patch and path
 * from the fluent field's getters. The target is filled from fluent.buildTarget() rather than from
 * a plain getter.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.kustomize;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PatchesBuilder
        extends PatchesFluent<PatchesBuilder>
        implements VisitableBuilder<Patches, PatchesBuilder> {
    public PatchesBuilder() {
        this(new Patches());
    }

    public PatchesBuilder(PatchesFluent<?> fluent) {
        this(fluent, new Patches());
    }

    public PatchesBuilder(
            PatchesFluent<?> fluent,
            Patches instance) {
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
        // The target is obtained through buildTarget on every build call, so each call reflects
        // the fluent's target state at that moment.
        buildable.setTarget(fluent.buildTarget());
        return buildable;
    }
}
