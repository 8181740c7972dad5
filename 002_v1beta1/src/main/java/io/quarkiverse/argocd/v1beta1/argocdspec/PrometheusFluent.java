/*
 * Fluent base for Prometheus builders. The empty copyInstance ignores its input, including null.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class PrometheusFluent<A extends PrometheusFluent<A>> extends BaseFluent<A> {
    public PrometheusFluent() {
    }

    public PrometheusFluent(Prometheus instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Prometheus instance) {
    }
}
