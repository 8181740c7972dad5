/*
 * Fluent base for ApplicationSet builders. copyInstance has no fields to copy, so seeding from any
 * instance, null included, changes nothing.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ApplicationSetFluent<A extends ApplicationSetFluent<A>> extends BaseFluent<A> {
    public ApplicationSetFluent() {
    }

    public ApplicationSetFluent(ApplicationSet instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ApplicationSet instance) {
    }
}
