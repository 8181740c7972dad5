/*
 * Assembles a helm ValuesObject whose only content is its additional properties, read from the
 * fluent and set on a new ValuesObject per build.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm;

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
        copyInstance(instance);
    }

    ValuesObjectFluent<?> fluent;

    @Override
    public ValuesObject build() {
        ValuesObject buildable = new ValuesObject();
        // The result of getAdditionalProperties goes to the setter as it is, with no merging of
        // values from earlier builds.
        buildable.setAdditionalProperties(fluent.getAdditionalProperties());
        return buildable;
    }

}
