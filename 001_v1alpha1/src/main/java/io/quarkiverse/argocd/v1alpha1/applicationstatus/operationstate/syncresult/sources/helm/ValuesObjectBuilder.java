/*
 * Produces helm ValuesObject objects whose only content is the additional-properties map; build
 * creates a new ValuesObject and sets that map from the fluent field's getter.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
        implements VisitableBuilder<ValuesObject, ValuesObjectBuilder> {
    public ValuesObjectBuilder() {
        this(new ValuesObject());
    }

    /**
     * The passed fluent receives a fresh ValuesObject through copyInstance, and build later reads
     * the additional properties from that fluent.
     */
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

    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }
}
