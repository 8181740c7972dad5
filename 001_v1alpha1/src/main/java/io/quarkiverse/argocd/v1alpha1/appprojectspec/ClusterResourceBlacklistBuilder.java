/*
 * Builds ClusterResourceBlacklist objects on top of the fluent base class. The type carries no
 * data, so each constructor path ends in a copyInstance that copies nothing, and build() returns a
 * new empty instance.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ClusterResourceBlacklistBuilder extends ClusterResourceBlacklistFluent<ClusterResourceBlacklistBuilder> implements VisitableBuilder<ClusterResourceBlacklist, ClusterResourceBlacklistBuilder> {
    /**
     * The fluent that this builder was set up with; it is the builder itself unless another fluent
     * was passed in.
     */
    ClusterResourceBlacklistFluent<?> fluent;

    public ClusterResourceBlacklistBuilder() {
        this(new ClusterResourceBlacklist());
    }

    public ClusterResourceBlacklistBuilder(ClusterResourceBlacklistFluent<?> fluent) {
        this(fluent, new ClusterResourceBlacklist());
    }

    /**
     * Copies instance into the supplied fluent rather than into this builder.
     */
    public ClusterResourceBlacklistBuilder(ClusterResourceBlacklistFluent<?> fluent, ClusterResourceBlacklist instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ClusterResourceBlacklistBuilder(ClusterResourceBlacklist instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ClusterResourceBlacklist build() {
        ClusterResourceBlacklist buildable = new ClusterResourceBlacklist();
        return buildable;
    }
}
