/*
 * Builds kustomize Patches. The constructors copy a starting instance into a fluent, and build()
 * fills a new Patches with that fluent's options, patch and path plus a target.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.kustomize;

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
        copyInstance(instance);

    }

    @Override
    public Patches build() {
        Patches buildable = new Patches();
        buildable.setOptions(fluent.getOptions());
        buildable.setPatch(fluent.getPatch());
        buildable.setPath(fluent.getPath());
        // Unlike the other fields, the target comes from buildTarget(), so the nested target goes
        // through its own build step.
        buildable.setTarget(fluent.buildTarget());
        return buildable;
    }

}
