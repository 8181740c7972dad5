/*
 * Assembles Sync objects through the fluent API. The constructors load an existing Sync, or a new
 * empty one, into a fluent. build() then copies each field from that fluent into a fresh Sync, and
 * turns the nested builders for resources, source, sources and sync strategy back into objects.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SyncBuilder extends SyncFluent<SyncBuilder> implements VisitableBuilder<Sync, SyncBuilder> {
    /**
     * The fluent that build() reads from. It is this builder itself unless a separate fluent was
     * passed in; in that case the instance is copied into that fluent and this builder's own
     * inherited fields stay unset.
     */
    SyncFluent<?> fluent;

    public SyncBuilder() {
        this(new Sync());
    }

    public SyncBuilder(SyncFluent<?> fluent) {
        this(fluent, new Sync());
    }

    public SyncBuilder(SyncFluent<?> fluent, Sync instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SyncBuilder(Sync instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Sync build() {
        Sync buildable = new Sync();
        buildable.setDryRun(fluent.getDryRun());
        buildable.setManifests(fluent.getManifests());
        buildable.setPrune(fluent.getPrune());
        buildable.setResources(fluent.buildResources());
        buildable.setRevision(fluent.getRevision());
        buildable.setRevisions(fluent.getRevisions());
        buildable.setSource(fluent.buildSource());
        buildable.setSources(fluent.buildSources());
        buildable.setSyncOptions(fluent.getSyncOptions());
        buildable.setSyncStrategy(fluent.buildSyncStrategy());
        return buildable;
    }
}
