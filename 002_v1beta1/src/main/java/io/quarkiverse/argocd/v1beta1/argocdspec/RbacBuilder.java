/*
 * Builds Rbac objects through an RbacFluent, which is either this builder or one given by the
 * caller.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class RbacBuilder extends RbacFluent<RbacBuilder> implements VisitableBuilder<Rbac, RbacBuilder> {
    /**
     * Set once by the constructor and not changed afterwards.
     */
    RbacFluent<?> fluent;

    public RbacBuilder() {
        this(new Rbac());
    }

    public RbacBuilder(RbacFluent<?> fluent) {
        this(fluent, new Rbac());
    }

    public RbacBuilder(RbacFluent<?> fluent, Rbac instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public RbacBuilder(Rbac instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new Rbac on each call.
     */
    @Override
    public Rbac build() {
        Rbac buildable = new Rbac();
        return buildable;
    }
}
