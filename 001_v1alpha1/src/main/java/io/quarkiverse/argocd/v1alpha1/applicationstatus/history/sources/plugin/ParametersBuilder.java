/*
 * Builds plugin Parameters from a ParametersFluent holding an array, a map, a name and a string.
 * The constructors seed the fluent from an instance, and build sets all four fields on a new
 * Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.plugin;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements VisitableBuilder<Parameters, ParametersBuilder> {
    ParametersFluent<?> fluent;

    public ParametersBuilder() {
        this(new Parameters());
    }

    public ParametersBuilder(ParametersFluent<?> fluent) {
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
        // getArray and getMap return the fluent's own list and map instances rather than copies.
        buildable.setArray(this.fluent.getArray());
        buildable.setMap(this.fluent.getMap());
        buildable.setName(this.fluent.getName());
        buildable.setString(this.fluent.getString());
        return buildable;
    }
}
