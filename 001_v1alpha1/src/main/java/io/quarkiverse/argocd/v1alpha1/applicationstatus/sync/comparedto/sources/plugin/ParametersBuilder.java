/*
 * Builds plugin Parameters with array, map, name and string fields. Constructors seed the fluent
 * through ParametersFluent.copyInstance, which puts a new Parameters in place of null and copies
 * the list and map into new collections. build() then passes the fluent's current four values to a
 * new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.plugin;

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

    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setArray(fluent.getArray());
        buildable.setMap(fluent.getMap());
        buildable.setName(fluent.getName());
        buildable.setString(fluent.getString());
        return buildable;
    }
}
