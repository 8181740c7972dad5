/*
 * Builds Destinations objects through the fluent base; no data is carried, so copying an instance
 * in does nothing and build() returns a new empty Destinations.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DestinationsBuilder extends DestinationsFluent<DestinationsBuilder> implements VisitableBuilder<Destinations, DestinationsBuilder> {
    /**
     * Set to this builder, or to the fluent passed to the two-argument constructor.
     */
    DestinationsFluent<?> fluent;

    public DestinationsBuilder() {
        this(new Destinations());
    }

    public DestinationsBuilder(DestinationsFluent<?> fluent) {
        this(fluent, new Destinations());
    }

    /**
     * Loads instance into the given fluent, not into this builder.
     */
    public DestinationsBuilder(DestinationsFluent<?> fluent, Destinations instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public DestinationsBuilder(Destinations instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Destinations build() {
        Destinations buildable = new Destinations();
        return buildable;
    }
}
