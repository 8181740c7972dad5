/*
 * Fluent base for Banner builders. The empty copyInstance makes seeding a no-op.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class BannerFluent<A extends BannerFluent<A>> extends BaseFluent<A> {
    public BannerFluent() {
    }

    public BannerFluent(Banner instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Banner instance) {
    }
}
