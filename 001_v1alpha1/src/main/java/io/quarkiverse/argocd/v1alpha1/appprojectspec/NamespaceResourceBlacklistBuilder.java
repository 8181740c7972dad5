/*
 * Builds NamespaceResourceBlacklist objects through the fluent base class. The type carries no
 * data, so every constructor ends in an empty copyInstance and build() returns a new empty
 * instance.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class NamespaceResourceBlacklistBuilder extends NamespaceResourceBlacklistFluent<NamespaceResourceBlacklistBuilder> implements VisitableBuilder<NamespaceResourceBlacklist, NamespaceResourceBlacklistBuilder> {
    /**
     * The fluent this builder was set up with: the builder itself, or the fluent given to the
     * two-argument constructor.
     */
    NamespaceResourceBlacklistFluent<?> fluent;

    public NamespaceResourceBlacklistBuilder() {
        this(new NamespaceResourceBlacklist());
    }

    public NamespaceResourceBlacklistBuilder(NamespaceResourceBlacklistFluent<?> fluent) {
        this(fluent, new NamespaceResourceBlacklist());
    }

    /**
     * Copies instance into the supplied fluent instead of this builder.
     */
    public NamespaceResourceBlacklistBuilder(NamespaceResourceBlacklistFluent<?> fluent, NamespaceResourceBlacklist instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public NamespaceResourceBlacklistBuilder(NamespaceResourceBlacklist instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public NamespaceResourceBlacklist build() {
        NamespaceResourceBlacklist buildable = new NamespaceResourceBlacklist();
        return buildable;
    }
}
