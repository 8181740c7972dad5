/*
 * Builds SyncPolicy values either as its own fluent or for another fluent it was handed; build()
 * reads from whichever fluent is stored.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SyncPolicyBuilder extends SyncPolicyFluent<SyncPolicyBuilder> implements VisitableBuilder<SyncPolicy, SyncPolicyBuilder> {
    /**
     * Either this builder or an outer fluent; build reads every field from it.
     */
    SyncPolicyFluent<?> fluent;

    public SyncPolicyBuilder() {
        this(new SyncPolicy());
    }

    public SyncPolicyBuilder(SyncPolicyFluent<?> fluent) {
        this(fluent, new SyncPolicy());
    }

    public SyncPolicyBuilder(SyncPolicyFluent<?> fluent, SyncPolicy instance) {
        this.fluent = fluent;
        // The instance is copied into the given fluent, not into this builder's own fields.
        fluent.copyInstance(instance);
    }

    public SyncPolicyBuilder(SyncPolicy instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public SyncPolicy build() {
        // Each call creates a new SyncPolicy, and the nested parts are rebuilt from the fluent.
        SyncPolicy buildable = new SyncPolicy();
        buildable.setAutomated(this.fluent.buildAutomated());
        buildable.setManagedNamespaceMetadata(this.fluent.buildManagedNamespaceMetadata());
        buildable.setRetry(this.fluent.buildRetry());
        buildable.setSyncOptions(this.fluent.getSyncOptions());
        return buildable;
    }
}
