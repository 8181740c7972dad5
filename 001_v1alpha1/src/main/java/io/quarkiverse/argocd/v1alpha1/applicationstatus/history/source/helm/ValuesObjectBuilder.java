/*
 * Produces ValuesObject instances whose only content is the additional-properties map held by a
 * fluent, which is either this builder or one given to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
        implements
            VisitableBuilder<ValuesObject, ValuesObjectBuilder> {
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

    /**
     * This builder acts as its own fluent, so build reads what its inherited setters stored.
     */
    public ValuesObjectBuilder(ValuesObject instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    ValuesObjectFluent<?> fluent;

    /**
     * Only the additional properties are transferred, and a new ValuesObject is made per call.
     */
    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }
}
