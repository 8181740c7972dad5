/*
 * Builds plugin Parameters objects from an array, a map, a name and a string kept in a
 * ParametersFluent. Constructors copy a starting Parameters into that fluent and build() passes
 * its getter results to a fresh Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.plugin;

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

    /**
     * getArray and getMap return the fluent's own list and map objects rather than copies.
     */
    @Override
    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setArray(this.fluent.getArray());
        buildable.setMap(this.fluent.getMap());
        buildable.setName(this.fluent.getName());
        buildable.setString(this.fluent.getString());
        return buildable;
    }
}
