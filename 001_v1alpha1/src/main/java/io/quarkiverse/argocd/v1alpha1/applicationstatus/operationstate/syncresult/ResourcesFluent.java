/*
 * Fluent base for Resources; with no fields on Resources, copyInstance does nothing and both
 * constructors leave the fluent empty.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ResourcesFluent<A extends ResourcesFluent<A>> extends BaseFluent<A> {
    public ResourcesFluent() {
    }

    public ResourcesFluent(Resources instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Resources instance) {
    }
}
