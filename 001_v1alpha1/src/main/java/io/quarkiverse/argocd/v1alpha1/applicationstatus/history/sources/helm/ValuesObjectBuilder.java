/*
 * Produces ValuesObject instances from a fluent that holds only additional properties. The
 * constructors seed the fluent from an instance, and build places that fluent's property map into
 * a new ValuesObject.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm;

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
        // The additional-properties map is the only state carried over, and it is passed along as
        // the fluent returns it.
        buildable.setAdditionalProperties(this.fluent.getAdditionalProperties());
        return buildable;
    }
}
