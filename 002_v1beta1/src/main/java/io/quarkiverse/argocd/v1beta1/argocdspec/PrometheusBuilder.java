/*
 * Produces Prometheus objects via a PrometheusFluent, which is either the builder itself or an
 * outside fluent.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PrometheusBuilder extends PrometheusFluent<PrometheusBuilder> implements VisitableBuilder<Prometheus, PrometheusBuilder> {
    PrometheusFluent<?> fluent;

    public PrometheusBuilder() {
        this(new Prometheus());
    }

    public PrometheusBuilder(PrometheusFluent<?> fluent) {
        this(fluent, new Prometheus());
    }

    /**
     * Copies into the given fluent. A null fluent fails with a NullPointerException.
     */
    public PrometheusBuilder(PrometheusFluent<?> fluent, Prometheus instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public PrometheusBuilder(Prometheus instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new Prometheus per call, with no fluent state read.
     */
    @Override
    public Prometheus build() {
        Prometheus buildable = new Prometheus();
        return buildable;
    }
}
