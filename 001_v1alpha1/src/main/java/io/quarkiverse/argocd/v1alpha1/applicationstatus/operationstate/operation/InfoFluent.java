/*
 * Fluent base for Info that holds no fields. copyInstance ignores its argument, including null.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class InfoFluent<A extends InfoFluent<A>> extends BaseFluent<A> {
    public InfoFluent() {
    }

    public InfoFluent(Info instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Info instance) {
    }
}
