/*
 * Fluent base for ManagedNamespaceMetadata; the type has no fields, so copyInstance leaves nothing
 * behind and both constructors produce an empty fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class ManagedNamespaceMetadataFluent<A extends ManagedNamespaceMetadataFluent<A>> extends BaseFluent<A> {
    public ManagedNamespaceMetadataFluent() {
    }

    public ManagedNamespaceMetadataFluent(ManagedNamespaceMetadata instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ManagedNamespaceMetadata instance) {
    }
}
