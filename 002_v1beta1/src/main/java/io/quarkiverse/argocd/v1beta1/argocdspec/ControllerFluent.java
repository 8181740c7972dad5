/*
 * Fluent base for Controller builders. copyInstance copies nothing, so null input is harmless.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ControllerFluent<A extends ControllerFluent<A>> extends BaseFluent<A> {
    public ControllerFluent() {
    }

    public ControllerFluent(Controller instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Controller instance) {
    }
}
