/*
 * Builds helm Parameters objects carrying forceString, name and value. Constructors copy a
 * starting Parameters, given or new, into a fluent holder, and each build() call creates a new
 * Parameters from that holder's current values.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm;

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

    /**
     * Here build() reads the external fluent, so values set on this builder directly are ignored
     * while the given fluent is changed by the copy.
     */
    public ParametersBuilder(ParametersFluent<?> fluent, Parameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ParametersBuilder(Parameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setForceString(this.fluent.getForceString());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
