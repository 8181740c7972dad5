/*
 * Fluent base shared by ResourceHealthChecks builders. copyInstance is empty because the value has
 * no fields, so copying or building never carries state.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ResourceHealthChecksFluent<A extends ResourceHealthChecksFluent<A>> extends BaseFluent<A> {
    public ResourceHealthChecksFluent() {
    }

    public ResourceHealthChecksFluent(ResourceHealthChecks instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ResourceHealthChecks instance) {
    }
}
