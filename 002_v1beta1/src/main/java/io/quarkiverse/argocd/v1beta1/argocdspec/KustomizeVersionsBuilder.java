/*
 * Produces KustomizeVersions objects through a KustomizeVersionsFluent, which is either the
 * builder itself or an outside fluent that gets the seeding copy.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class KustomizeVersionsBuilder extends KustomizeVersionsFluent<KustomizeVersionsBuilder> implements VisitableBuilder<KustomizeVersions, KustomizeVersionsBuilder> {
    /**
     * Set in the constructors only. It names the fluent the builder works against.
     */
    KustomizeVersionsFluent<?> fluent;

    public KustomizeVersionsBuilder() {
        this(new KustomizeVersions());
    }

    public KustomizeVersionsBuilder(KustomizeVersionsFluent<?> fluent) {
        this(fluent, new KustomizeVersions());
    }

    public KustomizeVersionsBuilder(KustomizeVersionsFluent<?> fluent, KustomizeVersions instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public KustomizeVersionsBuilder(KustomizeVersions instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Each call returns a new KustomizeVersions. There are no properties, so the fluent is not
     * consulted.
     */
    @Override
    public KustomizeVersions build() {
        KustomizeVersions buildable = new KustomizeVersions();
        return buildable;
    }
}
