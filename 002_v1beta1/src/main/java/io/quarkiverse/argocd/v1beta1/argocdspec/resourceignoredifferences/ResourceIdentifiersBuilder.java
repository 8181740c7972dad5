/*
 * Builds ResourceIdentifiers objects in the same shape as AllBuilder. The builder can start empty,
 * from an instance, or from an outside fluent, and build() copies that fluent's customization,
 * group and kind into a new ResourceIdentifiers.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ResourceIdentifiersBuilder extends ResourceIdentifiersFluent<ResourceIdentifiersBuilder> implements VisitableBuilder<ResourceIdentifiers, ResourceIdentifiersBuilder> {
    /**
     * build() reads from this fluent. It is either this builder or the fluent given to the
     * constructor.
     */
    ResourceIdentifiersFluent<?> fluent;

    public ResourceIdentifiersBuilder() {
        this(new ResourceIdentifiers());
    }

    public ResourceIdentifiersBuilder(ResourceIdentifiersFluent<?> fluent) {
        this(fluent, new ResourceIdentifiers());
    }

    public ResourceIdentifiersBuilder(ResourceIdentifiersFluent<?> fluent, ResourceIdentifiers instance) {
        this.fluent = fluent;
        // The instance's values are loaded into the outside fluent rather than into this builder.
        fluent.copyInstance(instance);
    }

    public ResourceIdentifiersBuilder(ResourceIdentifiers instance) {
        // With fluent set to this builder, build() reads the state held by this builder.
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ResourceIdentifiers build() {
        ResourceIdentifiers buildable = new ResourceIdentifiers();
        // Customization comes from buildCustomization() instead of a plain getter, while group and
        // kind are copied as read.
        buildable.setCustomization(fluent.buildCustomization());
        buildable.setGroup(fluent.getGroup());
        buildable.setKind(fluent.getKind());
        return buildable;
    }
}
