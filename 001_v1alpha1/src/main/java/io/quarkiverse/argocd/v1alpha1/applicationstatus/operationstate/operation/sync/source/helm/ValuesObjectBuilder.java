/*
 * Builds ValuesObject instances whose only content is their additional properties. Constructors
 * copy a starting ValuesObject into a fluent holder, and build() hands that holder's additional
 * properties to a fresh ValuesObject.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm;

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
     * With this constructor build() reads the supplied fluent, not this builder, so properties
     * added through this builder are left out.
     */
    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent, ValuesObject instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ValuesObjectBuilder(ValuesObject instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(this.fluent.getAdditionalProperties());
        return buildable;
    }
}
