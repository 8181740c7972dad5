/*
 * Builds SyncResult values from fluent state, either its own or another fluent's passed in at
 * construction. Each constructor copies a starting instance into that fluent, and build() reads
 * every field back out into a new SyncResult.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SyncResultBuilder extends SyncResultFluent<SyncResultBuilder> implements VisitableBuilder<SyncResult, SyncResultBuilder> {

    /**
     * The fluent that build() reads from: this builder itself, or an outer fluent when used for
     * nested editing.
     */
    SyncResultFluent<?> fluent;

    public SyncResultBuilder() {
        this(new SyncResult());
    }

    public SyncResultBuilder(SyncResultFluent<?> fluent) {
        this(fluent, new SyncResult());
    }

    /**
     * Copies the instance into the given fluent, not into this builder, so later edits and build()
     * both work on that fluent.
     */
    public SyncResultBuilder(SyncResultFluent<?> fluent, SyncResult instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SyncResultBuilder(SyncResult instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    @Override
    public SyncResult build() {
        var buildable = new SyncResult();
        buildable.setManagedNamespaceMetadata(fluent.buildManagedNamespaceMetadata());
        buildable.setResources(fluent.buildResources());
        buildable.setRevision(fluent.getRevision());
        buildable.setRevisions(fluent.getRevisions());
        buildable.setSource(fluent.buildSource());
        buildable.setSources(fluent.buildSources());
        return buildable;
    }
}
