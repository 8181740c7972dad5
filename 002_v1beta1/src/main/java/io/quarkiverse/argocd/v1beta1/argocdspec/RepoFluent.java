/*
 * Fluent base for Repo builders. copyInstance copies no fields, so null input is harmless.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class RepoFluent<A extends RepoFluent<A>> extends BaseFluent<A> {
    public RepoFluent() {
    }

    public RepoFluent(Repo instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Repo instance) {
    }
}
