/*
 * Turns plugin Parameters state into values. The fluent field points either at this builder or at
 * a caller's fluent. Each build() call reads array, map, name and string from that fluent into a
 * new Parameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.plugin;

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

    /**
     * Through ParametersFluent.copyInstance, withArray and withMap copy the instance's list and
     * map into new collections.
     */
    public ParametersBuilder(Parameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Parameters build() {
        Parameters buildable = new Parameters();
        // getArray and getMap return the fluent's own collections, not copies, before the setters
        // receive them.
        buildable.setArray(this.fluent.getArray());
        buildable.setMap(this.fluent.getMap());
        buildable.setName(this.fluent.getName());
        buildable.setString(this.fluent.getString());
        return buildable;
    }
}
