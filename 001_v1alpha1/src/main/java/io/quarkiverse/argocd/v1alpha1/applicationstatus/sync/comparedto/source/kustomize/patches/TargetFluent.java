/*
 * Chainable base for TargetBuilder; copyInstance has nothing to copy, so building from any Target,
 * even null, leaves no state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.patches;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class TargetFluent<A extends TargetFluent<A>> extends BaseFluent<A> {
    public TargetFluent() {
    }

    public TargetFluent(Target instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Target instance) {
    }
}
