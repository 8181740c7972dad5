/*
 * Fluent base for ResourceActions builders. With no fields, copyInstance has nothing to copy, and
 * the constructors only serve the builder wiring.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ResourceActionsFluent<A extends ResourceActionsFluent<A>> extends BaseFluent<A> {
    public ResourceActionsFluent() {
    }

    public ResourceActionsFluent(ResourceActions instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ResourceActions instance) {
    }
}
