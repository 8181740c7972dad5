/*
 * Creates ManagedNamespaceMetadata objects through the fluent builder pattern. The constructors
 * decide which fluent holds the copied state, either this builder or one the caller supplies.
 * build ignores that state, because the target type has no fields, and simply returns a new empty
 * instance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ManagedNamespaceMetadataBuilder extends ManagedNamespaceMetadataFluent<ManagedNamespaceMetadataBuilder> implements VisitableBuilder<ManagedNamespaceMetadata, ManagedNamespaceMetadataBuilder> {
    ManagedNamespaceMetadataFluent<?> fluent;

    public ManagedNamespaceMetadataBuilder() {
        this(new ManagedNamespaceMetadata());
    }

    /**
     * An empty instance is copied, so the given fluent is left in its default state.
     */
    public ManagedNamespaceMetadataBuilder(ManagedNamespaceMetadataFluent<?> fluent) {
        this(fluent, new ManagedNamespaceMetadata());
    }

    public ManagedNamespaceMetadataBuilder(ManagedNamespaceMetadataFluent<?> fluent, ManagedNamespaceMetadata instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ManagedNamespaceMetadataBuilder(ManagedNamespaceMetadata instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ManagedNamespaceMetadata build() {
        ManagedNamespaceMetadata buildable = new ManagedNamespaceMetadata();
        return buildable;
    }
}
