/*
 * Builds Repo objects through a RepoFluent, which is either this builder or a fluent passed in.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class RepoBuilder extends RepoFluent<RepoBuilder> implements VisitableBuilder<Repo, RepoBuilder> {
    /**
     * Assigned once by the constructor and not changed afterwards.
     */
    RepoFluent<?> fluent;

    public RepoBuilder() {
        this(new Repo());
    }

    public RepoBuilder(RepoFluent<?> fluent) {
        this(fluent, new Repo());
    }

    public RepoBuilder(RepoFluent<?> fluent, Repo instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public RepoBuilder(Repo instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new Repo on every call.
     */
    @Override
    public Repo build() {
        Repo buildable = new Repo();
        return buildable;
    }
}
