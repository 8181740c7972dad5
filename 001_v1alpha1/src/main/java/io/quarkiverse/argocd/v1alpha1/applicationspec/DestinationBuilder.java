/*
 * Builds Destination values. Since Destination has no fields, build returns a fresh empty instance
 * on every call, and the constructors' copyInstance calls copy nothing.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DestinationBuilder extends DestinationFluent<DestinationBuilder> implements VisitableBuilder<Destination, DestinationBuilder> {
    DestinationFluent<?> fluent;

    public DestinationBuilder() {
        this(new Destination());
    }

    public DestinationBuilder(DestinationFluent<?> fluent) {
        this(fluent, new Destination());
    }

    /**
     * The given fluent, not this builder, receives the copied instance and is kept in the fluent
     * field.
     */
    public DestinationBuilder(DestinationFluent<?> fluent, Destination instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public DestinationBuilder(Destination instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Destination build() {
        Destination buildable = new Destination();
        return buildable;
    }
}
