/*
 * Fluent base for the sync-windows builder; it has no fields, so copyInstance is a no-op.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class SyncWindowsFluent<A extends SyncWindowsFluent<A>> extends BaseFluent<A> {
    public SyncWindowsFluent() {
    }

    public SyncWindowsFluent(SyncWindows instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(SyncWindows instance) {
    }
}
