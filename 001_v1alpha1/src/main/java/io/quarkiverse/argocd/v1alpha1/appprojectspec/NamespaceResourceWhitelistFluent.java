/*
 * Fluent base for the namespace whitelist builder; it has no fields, so copyInstance is empty and
 * A only types chained returns.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class NamespaceResourceWhitelistFluent<A extends NamespaceResourceWhitelistFluent<A>> extends BaseFluent<A> {
    public NamespaceResourceWhitelistFluent() {
    }

    public NamespaceResourceWhitelistFluent(NamespaceResourceWhitelist instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(NamespaceResourceWhitelist instance) {
    }
}
