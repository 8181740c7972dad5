/*
 * Builds ResourceActions values on top of the fluent base class. The type has no fields, so the
 * constructors only choose which fluent receives the copied instance, and build always returns a
 * new empty object.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ResourceActionsBuilder extends ResourceActionsFluent<ResourceActionsBuilder> implements VisitableBuilder<ResourceActions, ResourceActionsBuilder> {
    /**
     * Set by every constructor, either to this builder or to a fluent supplied by the caller that
     * receives the copied instance.
     */
    ResourceActionsFluent<?> fluent;

    public ResourceActionsBuilder() {
        this(new ResourceActions());
    }

    public ResourceActionsBuilder(ResourceActionsFluent<?> fluent) {
        this(fluent, new ResourceActions());
    }

    public ResourceActionsBuilder(ResourceActionsFluent<?> fluent, ResourceActions instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ResourceActionsBuilder(ResourceActions instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ResourceActions build() {
        ResourceActions buildable = new ResourceActions();
        return buildable;
    }
}
