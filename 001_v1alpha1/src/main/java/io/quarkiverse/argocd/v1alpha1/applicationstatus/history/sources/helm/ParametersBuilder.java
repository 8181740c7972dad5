/*
 * Assembles helm Parameters from a fluent's forceString, name and value. The constructors pick
 * which fluent holds the state and seed it from an instance, and build copies the three fields
 * into a new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements VisitableBuilder<Parameters, ParametersBuilder> {
    ParametersFluent<?> fluent;

    public ParametersBuilder() {
        this(new Parameters());
    }

    public ParametersBuilder(ParametersFluent<?> fluent) {
        // A new Parameters is copied into the given fluent, so it starts from whatever a
        // default-constructed Parameters holds.
        this(fluent, new Parameters());
    }

    public ParametersBuilder(ParametersFluent<?> fluent, Parameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ParametersBuilder(Parameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setForceString(this.fluent.getForceString());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
