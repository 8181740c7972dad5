/*
 * Builds plugin Parameters from ParametersFluent state. Constructors load an existing or fresh
 * Parameters into a fluent, and build hands the fluent's array, map, name and string to a new
 * Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.plugin;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder> implements VisitableBuilder<Parameters,ParametersBuilder> {
    public ParametersBuilder() {
        this(new Parameters());
    }

    public ParametersBuilder(ParametersFluent<?> fluent) {
        this(fluent, new Parameters());
    }

    public ParametersBuilder(ParametersFluent<?> fluent,Parameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ParametersBuilder(Parameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    ParametersFluent<?> fluent;

    public Parameters build() {
        Parameters buildable = new Parameters();
        // The list and map passed here are the very objects the fluent holds, since its getters
        // return them without copying.
        buildable.setArray(fluent.getArray());
        buildable.setMap(fluent.getMap());
        buildable.setName(fluent.getName());
        buildable.setString(fluent.getString());
        return buildable;
    }

}
