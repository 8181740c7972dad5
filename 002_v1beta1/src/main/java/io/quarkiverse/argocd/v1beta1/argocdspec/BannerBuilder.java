/*
 * Produces Banner objects from a BannerFluent that is either this builder or one passed in.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class BannerBuilder extends BannerFluent<BannerBuilder> implements VisitableBuilder<Banner, BannerBuilder> {
    /**
     * Set only in the constructors, and fixed from then on.
     */
    BannerFluent<?> fluent;

    public BannerBuilder() {
        this(new Banner());
    }

    public BannerBuilder(BannerFluent<?> fluent) {
        this(fluent, new Banner());
    }

    public BannerBuilder(BannerFluent<?> fluent, Banner instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public BannerBuilder(Banner instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Every call gives a separate Banner, since there is no state to carry over.
     */
    @Override
    public Banner build() {
        Banner buildable = new Banner();
        return buildable;
    }
}
