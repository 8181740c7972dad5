/*
 * Builds plugin Parameters values: the constructors pick the fluent that holds array, map, name
 * and string, and build() copies all four into a new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.plugin;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements VisitableBuilder<Parameters, ParametersBuilder> {
    public ParametersBuilder() {
        this(new Parameters());
    }

    /**
     * Seeds the given fluent from a new default Parameters; copyInstance replaces every field that
     * fluent held.
     */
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

    ParametersFluent<?> fluent;

    @Override
    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setArray(fluent.getArray());
        buildable.setMap(fluent.getMap());
        buildable.setName(fluent.getName());
        buildable.setString(fluent.getString());
        return buildable;
    }

}
