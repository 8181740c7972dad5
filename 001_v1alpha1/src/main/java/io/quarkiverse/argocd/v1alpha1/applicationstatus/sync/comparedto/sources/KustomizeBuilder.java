/*
 * Turns fluent state into Kustomize objects: build copies the patch and replica lists held by the
 * delegate fluent into a new Kustomize on each call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class KustomizeBuilder extends KustomizeFluent<KustomizeBuilder> implements VisitableBuilder<Kustomize, KustomizeBuilder> {
    KustomizeFluent<?> fluent;

    public KustomizeBuilder() {
        this(new Kustomize());
    }

    public KustomizeBuilder(KustomizeFluent<?> fluent) {
        this(fluent, new Kustomize());
    }

    /**
     * When another fluent is passed, that fluent is seeded and later read by build, so calls made
     * on this builder's own inherited state do not reach the result.
     */
    public KustomizeBuilder(KustomizeFluent<?> fluent, Kustomize instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public KustomizeBuilder(Kustomize instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Kustomize build() {
        Kustomize buildable = new Kustomize();
        buildable.setPatches(fluent.buildPatches());
        buildable.setReplicas(fluent.buildReplicas());
        return buildable;
    }
}
