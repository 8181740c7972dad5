/*
 * Builds helm Parameters by copying a starting instance into a fluent. Each build() call reads
 * that fluent's forceString, name and value into a new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm;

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
     * Lets an outside fluent collect the values; build() on this builder then reads from that
     * fluent.
     */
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
        buildable.setForceString(fluent.getForceString());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
