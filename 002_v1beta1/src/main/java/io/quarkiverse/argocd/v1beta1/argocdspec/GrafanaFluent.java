/*
 * Fluent base for Grafana builders. copyInstance has nothing to copy, so null input does nothing.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class GrafanaFluent<A extends GrafanaFluent<A>> extends BaseFluent<A> {
    public GrafanaFluent() {
    }

    public GrafanaFluent(Grafana instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Grafana instance) {
    }
}
