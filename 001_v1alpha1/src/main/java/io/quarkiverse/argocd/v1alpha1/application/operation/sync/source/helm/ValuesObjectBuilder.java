/*
 * Builds ValuesObject instances whose only copied state is the additional-properties map. A
 * starting instance seeds a fluent, and build() passes that fluent's map to a new ValuesObject.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
        implements VisitableBuilder<ValuesObject, ValuesObjectBuilder> {

    /**
     * Holds the fluent that build() reads; it is this builder when no outside fluent is given.
     */
    ValuesObjectFluent<?> fluent;

    public ValuesObjectBuilder() {
        this(new ValuesObject());
    }

    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent) {
        this(fluent, new ValuesObject());
    }

    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent, ValuesObject instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);

    }

    public ValuesObjectBuilder(ValuesObject instance) {
        this.fluent = this;
        copyInstance(instance);

    }

    @Override
    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }

}
