/*
 * Builds helm Parameters holding forceString, name and value. Constructors decide where field
 * state is kept: in this builder, or in a supplied ParametersFluent that is seeded from the given
 * instance or, for the one-argument fluent constructor, from a new empty Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm;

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
     * Reads from the chosen fluent, so when an outside fluent was supplied, this builder's own
     * inherited fields play no part in the result.
     */
    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setForceString(fluent.getForceString());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }
}
