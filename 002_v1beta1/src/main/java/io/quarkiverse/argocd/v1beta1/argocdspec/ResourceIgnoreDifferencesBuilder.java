/*
 * Turns the nested builders held by ResourceIgnoreDifferencesFluent back into a
 * ResourceIgnoreDifferences. build asks the chosen fluent to build its All and each
 * ResourceIdentifiers entry, so each call yields fresh nested objects.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ResourceIgnoreDifferencesBuilder extends ResourceIgnoreDifferencesFluent<ResourceIgnoreDifferencesBuilder> implements VisitableBuilder<ResourceIgnoreDifferences, ResourceIgnoreDifferencesBuilder> {
    ResourceIgnoreDifferencesFluent<?> fluent;

    public ResourceIgnoreDifferencesBuilder() {
        this(new ResourceIgnoreDifferences());
    }

    public ResourceIgnoreDifferencesBuilder(ResourceIgnoreDifferencesFluent<?> fluent) {
        this(fluent, new ResourceIgnoreDifferences());
    }

    /**
     * When an outer fluent is passed in, the instance is copied into that fluent, and build reads
     * from it rather than from this builder's own fields.
     */
    public ResourceIgnoreDifferencesBuilder(ResourceIgnoreDifferencesFluent<?> fluent, ResourceIgnoreDifferences instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ResourceIgnoreDifferencesBuilder(ResourceIgnoreDifferences instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ResourceIgnoreDifferences build() {
        ResourceIgnoreDifferences buildable = new ResourceIgnoreDifferences();
        buildable.setAll(fluent.buildAll());
        buildable.setResourceIdentifiers(fluent.buildResourceIdentifiers());
        return buildable;
    }
}
