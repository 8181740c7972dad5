/*
 * Builds NamespaceResourceWhitelist objects through the fluent base class. As the type carries no
 * data, each constructor's copyInstance copies nothing and build() returns a fresh empty instance.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class NamespaceResourceWhitelistBuilder extends NamespaceResourceWhitelistFluent<NamespaceResourceWhitelistBuilder> implements VisitableBuilder<NamespaceResourceWhitelist, NamespaceResourceWhitelistBuilder> {
    /**
     * The fluent set at construction: this builder, unless another fluent was passed to the
     * two-argument constructor.
     */
    NamespaceResourceWhitelistFluent<?> fluent;

    public NamespaceResourceWhitelistBuilder() {
        this(new NamespaceResourceWhitelist());
    }

    public NamespaceResourceWhitelistBuilder(NamespaceResourceWhitelistFluent<?> fluent) {
        this(fluent, new NamespaceResourceWhitelist());
    }

    /**
     * The instance is copied into the given fluent, not into this builder.
     */
    public NamespaceResourceWhitelistBuilder(NamespaceResourceWhitelistFluent<?> fluent, NamespaceResourceWhitelist instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public NamespaceResourceWhitelistBuilder(NamespaceResourceWhitelist instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public NamespaceResourceWhitelist build() {
        NamespaceResourceWhitelist buildable = new NamespaceResourceWhitelist();
        return buildable;
    }
}
