/*
 * Fluent base for Sso builders. With no fields, copyInstance copies nothing, and building never
 * carries state.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class SsoFluent<A extends SsoFluent<A>> extends BaseFluent<A> {
    public SsoFluent() {
    }

    public SsoFluent(Sso instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Sso instance) {
    }
}
