/*
 * Assembles a helm Parameters by copying forceString, name and value from a fluent into a new
 * Parameters on every build call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements VisitableBuilder<Parameters, ParametersBuilder> {
    /**
     * Chains to the instance constructor with an empty Parameters, so this form also uses the
     * builder itself as the fluent that build reads.
     */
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
        buildable.setForceString(fluent.getForceString());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
