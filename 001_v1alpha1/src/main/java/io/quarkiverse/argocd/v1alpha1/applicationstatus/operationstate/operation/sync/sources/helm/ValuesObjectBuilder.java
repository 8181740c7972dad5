/*
 * Builds ValuesObject instances through a fluent. The constructors copy an existing or fresh
 * ValuesObject into it, and build() gives a new ValuesObject only the additional-properties map,
 * passed exactly as the fluent's getter returns it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
        implements VisitableBuilder<ValuesObject, ValuesObjectBuilder> {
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
        // Whether the map is copied depends on the fluent getter and the setter, so changes to the
        // fluent map afterwards may be visible through the built object.
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }

}
