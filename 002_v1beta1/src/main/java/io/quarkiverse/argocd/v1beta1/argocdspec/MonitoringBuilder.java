/*
 * Creates Monitoring objects through a MonitoringFluent, which is either this builder or one
 * handed in.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class MonitoringBuilder extends MonitoringFluent<MonitoringBuilder> implements VisitableBuilder<Monitoring, MonitoringBuilder> {
    MonitoringFluent<?> fluent;

    public MonitoringBuilder() {
        this(new Monitoring());
    }

    public MonitoringBuilder(MonitoringFluent<?> fluent) {
        this(fluent, new Monitoring());
    }

    /**
     * The instance is copied into the given fluent. A null fluent raises a NullPointerException.
     */
    public MonitoringBuilder(MonitoringFluent<?> fluent, Monitoring instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public MonitoringBuilder(Monitoring instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a fresh Monitoring on every call, with no fluent state read.
     */
    @Override
    public Monitoring build() {
        Monitoring buildable = new Monitoring();
        return buildable;
    }
}
