/*
 * Fluent base for Hook; with no fields to transfer, copyInstance does nothing and both
 * constructors leave the fluent empty.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class HookFluent<A extends HookFluent<A>> extends BaseFluent<A> {
    public HookFluent() {
    }

    public HookFluent(Hook instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Hook instance) {
    }
}
