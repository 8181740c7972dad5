/*
 * Fluent base for the whitelist builder; there are no fields, so copyInstance is empty and A only
 * types the chained return value.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ClusterResourceWhitelistFluent<A extends ClusterResourceWhitelistFluent<A>> extends BaseFluent<A> {
    public ClusterResourceWhitelistFluent() {
    }

    public ClusterResourceWhitelistFluent(ClusterResourceWhitelist instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ClusterResourceWhitelist instance) {
    }
}
