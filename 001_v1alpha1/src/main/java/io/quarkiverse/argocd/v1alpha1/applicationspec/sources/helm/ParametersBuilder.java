/*
 * Turns fluent state into Helm Parameters values. The fluent field points either at this builder
 * or at a caller's fluent. Each build() call reads forceString, name and value from that fluent
 * into a new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm;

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
     * The instance goes to the given fluent's copyInstance, so build() reads that fluent and not
     * the fields this builder inherits.
     */
    public ParametersBuilder(ParametersFluent<?> fluent, Parameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Pointing fluent at this makes build() read this builder's own state.
     */
    public ParametersBuilder(Parameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Parameters build() {
        Parameters buildable = new Parameters();
        buildable.setForceString(this.fluent.getForceString());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
