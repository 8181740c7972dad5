/*
 * Fluent base for the destinations builder with no fields; copyInstance is therefore empty.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class DestinationsFluent<A extends DestinationsFluent<A>> extends BaseFluent<A> {
    public DestinationsFluent() {
    }

    public DestinationsFluent(Destinations instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Destinations instance) {
    }
}
