/*
 * Fluent base for DestinationBuilder with no state; copyInstance is empty because Destination has
 * no fields to copy.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class DestinationFluent<A extends DestinationFluent<A>> extends BaseFluent<A> {
    public DestinationFluent() {
    }

    public DestinationFluent(Destination instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Destination instance) {
    }
}
