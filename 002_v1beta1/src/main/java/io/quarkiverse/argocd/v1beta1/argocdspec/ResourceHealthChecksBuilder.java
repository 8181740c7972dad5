/*
 * Builder for the field-less ResourceHealthChecks. The constructors choose the fluent that
 * receives the copied instance, and build always returns a new empty object because there is
 * nothing to carry over.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ResourceHealthChecksBuilder extends ResourceHealthChecksFluent<ResourceHealthChecksBuilder> implements VisitableBuilder<ResourceHealthChecks, ResourceHealthChecksBuilder> {
    ResourceHealthChecksFluent<?> fluent;

    public ResourceHealthChecksBuilder() {
        this(new ResourceHealthChecks());
    }

    public ResourceHealthChecksBuilder(ResourceHealthChecksFluent<?> fluent) {
        this(fluent, new ResourceHealthChecks());
    }

    /**
     * Lets an enclosing fluent act as the target, so the instance is copied into that fluent and
     * not into this builder.
     */
    public ResourceHealthChecksBuilder(ResourceHealthChecksFluent<?> fluent, ResourceHealthChecks instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ResourceHealthChecksBuilder(ResourceHealthChecks instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ResourceHealthChecks build() {
        ResourceHealthChecks buildable = new ResourceHealthChecks();
        return buildable;
    }
}
