/*
 * Builds plugin Parameters. The constructors copy a starting instance into a ParametersFluent,
 * where copyInstance turns null into an empty Parameters, and build() hands that fluent's array,
 * map, name and string to a new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.plugin;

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
        copyInstance(instance);

    }

    @Override
    public Parameters build() {
        Parameters buildable = new Parameters();
        // The array and map are passed as the fluent's own list and map objects, since getArray
        // and getMap return the fields directly.
        buildable.setArray(fluent.getArray());
        buildable.setMap(fluent.getMap());
        buildable.setName(fluent.getName());
        buildable.setString(fluent.getString());
        return buildable;
    }

}
