/*
 * Builds Helm Parameters objects through a fluent. The constructors load a given or fresh
 * Parameters into the fluent, and build() transfers forceString, name and value into a new
 * Parameters on each call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm;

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

    /**
     * This is the source of every value in build(). It is this builder unless another fluent was
     * handed to a constructor.
     */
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
