/*
 * Fluent base for Apply; since Apply has no fields, copyInstance has nothing to copy and both
 * constructors leave the fluent empty.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ApplyFluent<A extends ApplyFluent<A>> extends BaseFluent<A> {
    public ApplyFluent() {
    }

    public ApplyFluent(Apply instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Apply instance) {
    }
}
