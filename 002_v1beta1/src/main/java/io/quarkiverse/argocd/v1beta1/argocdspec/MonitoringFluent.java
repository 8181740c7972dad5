/*
 * Fluent base for Monitoring builders. The empty copyInstance leaves state unchanged for any
 * input.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class MonitoringFluent<A extends MonitoringFluent<A>> extends BaseFluent<A> {
    public MonitoringFluent() {
    }

    public MonitoringFluent(Monitoring instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Monitoring instance) {
    }
}
