/*
 * Produces plugin Parameters objects from the state held in ParametersFluent: build creates a new
 * Parameters and sets array, map, name and string from the fluent field's getters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.plugin;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements VisitableBuilder<Parameters, ParametersBuilder> {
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

    ParametersFluent<?> fluent;

    public Parameters build() {
        Parameters buildable = new Parameters();
        // getArray and getMap hand the fluent's own list and map to the setters, and a null
        // collection is passed on as null.
        buildable.setArray(fluent.getArray());
        buildable.setMap(fluent.getMap());
        buildable.setName(fluent.getName());
        buildable.setString(fluent.getString());
        return buildable;
    }
}
