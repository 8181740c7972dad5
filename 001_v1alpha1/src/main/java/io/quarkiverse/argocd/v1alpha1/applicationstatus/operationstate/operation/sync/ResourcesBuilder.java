/*
 * Builder for the field-less Resources type, with the same constructors as the other builders;
 * build() just returns a new empty Resources.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ResourcesBuilder extends ResourcesFluent<ResourcesBuilder> implements VisitableBuilder<Resources, ResourcesBuilder> {
    /**
     * Delegate fluent that build() never reads, because Resources carries no state to copy.
     */
    ResourcesFluent<?> fluent;

    public ResourcesBuilder() {
        this(new Resources());
    }

    public ResourcesBuilder(ResourcesFluent<?> fluent) {
        this(fluent, new Resources());
    }

    public ResourcesBuilder(ResourcesFluent<?> fluent, Resources instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ResourcesBuilder(Resources instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Resources build() {
        Resources buildable = new Resources();
        return buildable;
    }
}
