/*
 * Builds Kustomize Patches objects through a fluent. The constructors seed the fluent from an
 * existing or fresh Patches, and build() copies options, patch and path into a new Patches.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.kustomize;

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

    @Override
    public Patches build() {
        Patches buildable = new Patches();
        buildable.setOptions(fluent.getOptions());
        buildable.setPatch(fluent.getPatch());
        buildable.setPath(fluent.getPath());
        // Unlike the other fields, the target comes from buildTarget() rather than from a plain
        // getter.
        buildable.setTarget(fluent.buildTarget());
        return buildable;
    }

}
