/*
 * Builds ClusterResourceWhitelist objects through the fluent base. Because the type holds no data,
 * the copyInstance reached from each constructor copies nothing and build() just returns a new
 * empty instance.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ClusterResourceWhitelistBuilder extends ClusterResourceWhitelistFluent<ClusterResourceWhitelistBuilder> implements VisitableBuilder<ClusterResourceWhitelist, ClusterResourceWhitelistBuilder> {
    /**
     * Fluent this builder was set up with; the builder itself unless a separate fluent was passed
     * in.
     */
    ClusterResourceWhitelistFluent<?> fluent;

    public ClusterResourceWhitelistBuilder() {
        this(new ClusterResourceWhitelist());
    }

    public ClusterResourceWhitelistBuilder(ClusterResourceWhitelistFluent<?> fluent) {
        this(fluent, new ClusterResourceWhitelist());
    }

    /**
     * The instance's state goes into the given fluent, not into this builder.
     */
    public ClusterResourceWhitelistBuilder(ClusterResourceWhitelistFluent<?> fluent, ClusterResourceWhitelist instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ClusterResourceWhitelistBuilder(ClusterResourceWhitelist instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ClusterResourceWhitelist build() {
        ClusterResourceWhitelist buildable = new ClusterResourceWhitelist();
        return buildable;
    }
}
