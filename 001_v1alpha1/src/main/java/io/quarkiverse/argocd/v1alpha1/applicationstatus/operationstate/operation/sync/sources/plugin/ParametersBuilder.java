/*
 * Builds plugin Parameters objects through ParametersFluent. The constructors load a given or
 * fresh Parameters into the fluent, and build() hands array, map, name and string to a new
 * Parameters. The list and map are passed as the getters return them, which are the fluent's live
 * collections.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.plugin;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements VisitableBuilder<Parameters, ParametersBuilder> {
    public ParametersBuilder() {
        this(new Parameters());
    }

    public ParametersBuilder(ParametersFluent<?> fluent) {
        this(fluent, new Parameters());
    }

    /**
     * The passed fluent receives the copied state and is what build() reads, so this builder's own
     * fields stay unused.
     */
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
