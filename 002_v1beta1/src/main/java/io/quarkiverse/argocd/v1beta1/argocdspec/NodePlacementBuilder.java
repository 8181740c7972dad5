/*
 * Builds NodePlacement objects from a NodePlacementFluent, which is either this builder or a
 * fluent supplied by the caller.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class NodePlacementBuilder extends NodePlacementFluent<NodePlacementBuilder> implements VisitableBuilder<NodePlacement, NodePlacementBuilder> {
    /**
     * The fluent chosen by the constructor, which is this builder in the single-argument and
     * no-argument forms.
     */
    NodePlacementFluent<?> fluent;

    public NodePlacementBuilder() {
        this(new NodePlacement());
    }

    public NodePlacementBuilder(NodePlacementFluent<?> fluent) {
        this(fluent, new NodePlacement());
    }

    public NodePlacementBuilder(NodePlacementFluent<?> fluent, NodePlacement instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public NodePlacementBuilder(NodePlacement instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new NodePlacement on each call. Nothing is copied from the fluent.
     */
    @Override
    public NodePlacement build() {
        NodePlacement buildable = new NodePlacement();
        return buildable;
    }
}
