/*
 * Builds Target objects; Target and its fluent hold no state, so build returns a fresh, empty
 * Target each time.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.kustomize.patches;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TargetBuilder extends TargetFluent<TargetBuilder> implements VisitableBuilder<Target, TargetBuilder> {
    TargetFluent<?> fluent;

    public TargetBuilder() {
        this(new Target());
    }

    public TargetBuilder(TargetFluent<?> fluent) {
        this(fluent, new Target());
    }

    /**
     * The passed fluent is stored and seeded, though build never reads from it since there is
     * nothing to copy.
     */
    public TargetBuilder(TargetFluent<?> fluent, Target instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public TargetBuilder(Target instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Target build() {
        Target buildable = new Target();
        return buildable;
    }
}
