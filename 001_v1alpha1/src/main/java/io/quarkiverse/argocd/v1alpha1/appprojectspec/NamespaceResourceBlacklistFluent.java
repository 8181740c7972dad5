/*
 * Fluent base for the namespace blacklist builder; without fields, copyInstance does nothing and A
 * only types chained returns.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class NamespaceResourceBlacklistFluent<A extends NamespaceResourceBlacklistFluent<A>> extends BaseFluent<A> {
    public NamespaceResourceBlacklistFluent() {
    }

    public NamespaceResourceBlacklistFluent(NamespaceResourceBlacklist instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(NamespaceResourceBlacklist instance) {
    }
}
