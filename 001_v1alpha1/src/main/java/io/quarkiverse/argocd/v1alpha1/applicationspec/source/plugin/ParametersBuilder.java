/*
 * Assembles a plugin Parameters from the array, map, name and string kept by ParametersFluent,
 * copying each into a new Parameters when build runs.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.plugin;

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
        copyInstance(instance);
    }

    ParametersFluent<?> fluent;

    @Override
    public Parameters build() {
        Parameters buildable = new Parameters();
        // getArray and getMap return the fluent's own list and map rather than copies, so the
        // setters receive the very collections the fluent keeps.
        buildable.setArray(fluent.getArray());
        buildable.setMap(fluent.getMap());
        buildable.setName(fluent.getName());
        buildable.setString(fluent.getString());
        return buildable;
    }

}
