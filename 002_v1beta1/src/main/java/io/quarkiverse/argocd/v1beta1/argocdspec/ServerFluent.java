/*
 * Fluent base for Server builders. copyInstance is empty because Server has no fields to copy.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ServerFluent<A extends ServerFluent<A>> extends BaseFluent<A> {
    public ServerFluent() {
    }

    public ServerFluent(Server instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Server instance) {
    }
}
