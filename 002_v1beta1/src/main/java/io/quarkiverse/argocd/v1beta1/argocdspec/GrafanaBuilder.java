/*
 * Builds Grafana objects through a GrafanaFluent, which is either this builder or one supplied by
 * the caller.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class GrafanaBuilder extends GrafanaFluent<GrafanaBuilder> implements VisitableBuilder<Grafana, GrafanaBuilder> {
    /**
     * The fluent bound to this builder. It is assigned by the constructor only.
     */
    GrafanaFluent<?> fluent;

    public GrafanaBuilder() {
        this(new Grafana());
    }

    public GrafanaBuilder(GrafanaFluent<?> fluent) {
        this(fluent, new Grafana());
    }

    public GrafanaBuilder(GrafanaFluent<?> fluent, Grafana instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public GrafanaBuilder(Grafana instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * A fresh Grafana per call, with no state taken from the fluent.
     */
    @Override
    public Grafana build() {
        Grafana buildable = new Grafana();
        return buildable;
    }
}
