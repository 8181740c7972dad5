/*
 * Builds ValuesObject values whose only content is the additional-properties value; the
 * constructors choose the fluent that stores it, and build() places it in a new ValuesObject.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
        implements VisitableBuilder<ValuesObject, ValuesObjectBuilder> {
    /**
     * Delegates to the instance constructor, so the state starts as whatever a freshly constructed
     * ValuesObject holds.
     */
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
        this.copyInstance(instance);
    }

    ValuesObjectFluent<?> fluent;

    @Override
    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }

}
