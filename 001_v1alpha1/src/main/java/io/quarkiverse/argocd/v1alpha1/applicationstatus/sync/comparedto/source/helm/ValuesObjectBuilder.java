/*
 * Builds ValuesObject values whose whole content is a map of additional properties. Constructors
 * load an existing or fresh ValuesObject into a fluent, and build passes that map to a new object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder> implements VisitableBuilder<ValuesObject,ValuesObjectBuilder> {
    public ValuesObjectBuilder() {
        this(new ValuesObject());
    }

    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent) {
        this(fluent, new ValuesObject());
    }

    public ValuesObjectBuilder(ValuesObjectFluent<?> fluent,ValuesObject instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ValuesObjectBuilder(ValuesObject instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    ValuesObjectFluent<?> fluent;

    /**
     * Each call makes a separate ValuesObject, so one builder can produce several results.
     */
    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }

}
