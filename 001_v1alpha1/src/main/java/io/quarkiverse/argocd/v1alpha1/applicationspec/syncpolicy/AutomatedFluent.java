/*
 * Fluent base for AutomatedBuilder. copyInstance is empty because Automated has no fields, so any
 * instance, null included, leaves nothing to copy.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class AutomatedFluent<A extends AutomatedFluent<A>> extends BaseFluent<A> {
    public AutomatedFluent() {
    }

    public AutomatedFluent(Automated instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Automated instance) {
    }
}
