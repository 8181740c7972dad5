/*
 * Fluent base for Retry with no fields. copyInstance ignores its argument, null included.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class RetryFluent<A extends RetryFluent<A>> extends BaseFluent<A> {
    public RetryFluent() {
    }

    public RetryFluent(Retry instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Retry instance) {
    }
}
