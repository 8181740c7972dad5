/*
 * Produces Parameters objects from forceString, name and value held in a fluent, which is either
 * this builder or one passed to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
        implements
            VisitableBuilder<Parameters, ParametersBuilder> {
    /**
     * The no-argument and fluent-only constructors start from a new empty Parameters.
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
        this.copyInstance(instance);
    }

    ParametersFluent<?> fluent;

    /**
     * Reads the fluent at call time, so later changes to it show up only in objects built
     * afterwards.
     */
    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setForceString(fluent.getForceString());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }
}
