/*
 * Builds SyncWindows objects through the fluent base; as nothing is stored, copyInstance does
 * nothing and build() returns a fresh instance.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SyncWindowsBuilder extends SyncWindowsFluent<SyncWindowsBuilder> implements VisitableBuilder<SyncWindows, SyncWindowsBuilder> {
    /**
     * This builder, or the fluent given to the two-argument constructor.
     */
    SyncWindowsFluent<?> fluent;

    public SyncWindowsBuilder() {
        this(new SyncWindows());
    }

    public SyncWindowsBuilder(SyncWindowsFluent<?> fluent) {
        this(fluent, new SyncWindows());
    }

    /**
     * Copies instance into the supplied fluent instead of this builder.
     */
    public SyncWindowsBuilder(SyncWindowsFluent<?> fluent, SyncWindows instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SyncWindowsBuilder(SyncWindows instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public SyncWindows build() {
        SyncWindows buildable = new SyncWindows();
        return buildable;
    }
}
