/*
 * Builds OrphanedResources objects through the fluent base; with no data to carry, copyInstance
 * copies nothing and build() returns a new empty instance.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class OrphanedResourcesBuilder extends OrphanedResourcesFluent<OrphanedResourcesBuilder> implements VisitableBuilder<OrphanedResources, OrphanedResourcesBuilder> {
    /**
     * This builder, or the fluent given to the two-argument constructor.
     */
    OrphanedResourcesFluent<?> fluent;

    public OrphanedResourcesBuilder() {
        this(new OrphanedResources());
    }

    public OrphanedResourcesBuilder(OrphanedResourcesFluent<?> fluent) {
        this(fluent, new OrphanedResources());
    }

    /**
     * Loads instance into the supplied fluent rather than into this builder.
     */
    public OrphanedResourcesBuilder(OrphanedResourcesFluent<?> fluent, OrphanedResources instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public OrphanedResourcesBuilder(OrphanedResources instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public OrphanedResources build() {
        OrphanedResources buildable = new OrphanedResources();
        return buildable;
    }
}
