/*
 * Builder for the field-less Customization that ResourceIdentifiersFluent uses when it wraps a
 * customization. The constructors only decide which fluent receives the copied instance, and build
 * returns a new empty Customization each time.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.resourceidentifiers;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class CustomizationBuilder extends CustomizationFluent<CustomizationBuilder> implements VisitableBuilder<Customization, CustomizationBuilder> {
    CustomizationFluent<?> fluent;

    public CustomizationBuilder() {
        this(new Customization());
    }

    public CustomizationBuilder(CustomizationFluent<?> fluent) {
        this(fluent, new Customization());
    }

    /**
     * Copies into a fluent supplied by the caller instead of into this builder.
     */
    public CustomizationBuilder(CustomizationFluent<?> fluent, Customization instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public CustomizationBuilder(Customization instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Customization build() {
        Customization buildable = new Customization();
        return buildable;
    }
}
