/*
 * Fluent base for Rbac builders. copyInstance has nothing to copy, so seeding changes nothing.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class RbacFluent<A extends RbacFluent<A>> extends BaseFluent<A> {
    public RbacFluent() {
    }

    public RbacFluent(Rbac instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Rbac instance) {
    }
}
