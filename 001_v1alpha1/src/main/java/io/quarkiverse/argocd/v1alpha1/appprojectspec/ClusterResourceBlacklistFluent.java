/*
 * Fluent base for the blacklist builder; with no fields, copyInstance does nothing, and A lets
 * chained calls return the concrete subtype.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ClusterResourceBlacklistFluent<A extends ClusterResourceBlacklistFluent<A>> extends BaseFluent<A> {
    public ClusterResourceBlacklistFluent() {
    }

    public ClusterResourceBlacklistFluent(ClusterResourceBlacklist instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ClusterResourceBlacklist instance) {
    }
}
