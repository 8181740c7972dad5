/*
 * Builds Ca objects by copying a Ca into fluent state and reading that state back. The fluent
 * field chooses the source: this builder, or another fluent object passed in.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.tls;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class CaBuilder extends CaFluent<CaBuilder> implements VisitableBuilder<Ca, CaBuilder> {

    CaFluent<?> fluent;

    public CaBuilder() {
        this(new Ca());
    }

    public CaBuilder(CaFluent<?> fluent) {
        this(fluent, new Ca());
    }

    public CaBuilder(CaFluent<?> fluent, Ca instance) {
        this.fluent = fluent;
        // The values go into the given fluent object, not this builder, and build() reads them
        // from there.
        fluent.copyInstance(instance);
    }

    public CaBuilder(Ca instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Ca build() {
        // Each call returns a new Ca, so repeated builds never share an object.
        Ca buildable = new Ca();
        buildable.setConfigMapName(fluent.getConfigMapName());
        buildable.setSecretName(fluent.getSecretName());
        return buildable;
    }
}
