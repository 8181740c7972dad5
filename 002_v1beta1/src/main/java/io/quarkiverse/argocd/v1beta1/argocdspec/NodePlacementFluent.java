/*
 * Fluent base for NodePlacement builders. copyInstance does nothing, so seeding from null is
 * harmless.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class NodePlacementFluent<A extends NodePlacementFluent<A>> extends BaseFluent<A> {
    public NodePlacementFluent() {
    }

    public NodePlacementFluent(NodePlacement instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(NodePlacement instance) {
    }
}
