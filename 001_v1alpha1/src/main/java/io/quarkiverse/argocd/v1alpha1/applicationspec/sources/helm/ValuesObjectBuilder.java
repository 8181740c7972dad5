/*
 * Turns fluent state into ValuesObject values, whose only field is additionalProperties. The
 * fluent field points either at this builder or at a caller's fluent. Each build() call reads that
 * one field into a new ValuesObject.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
        implements VisitableBuilder<ValuesObject, ValuesObjectBuilder> {
    ValuesObjectFluent<?> fluent;

    public ValuesObjectBuilder() {
        this(new ValuesObject());
    }

    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent) {
        this(fluent, new ValuesObject());
    }

    /**
     * The instance goes to the given fluent's copyInstance, so build() reads that fluent and not
     * the fields this builder inherits.
     */
    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent, ValuesObject instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Pointing fluent at this makes build() read this builder's own state.
     */
    public ValuesObjectBuilder(ValuesObject instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(this.fluent.getAdditionalProperties());
        return buildable;
    }
}
