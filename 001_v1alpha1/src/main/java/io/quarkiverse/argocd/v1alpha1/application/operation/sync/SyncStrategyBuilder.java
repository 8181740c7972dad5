/*
 * Builds a SyncStrategy from the apply and hook values held by a SyncStrategyFluent. The
 * two-argument constructor lets another fluent, such as a nested one, hold the state that build()
 * reads back, while the single-instance constructor makes this builder its own fluent.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SyncStrategyBuilder extends SyncStrategyFluent<SyncStrategyBuilder> implements VisitableBuilder<SyncStrategy, SyncStrategyBuilder> {
    public SyncStrategyBuilder() {
        this(new SyncStrategy());
    }

    public SyncStrategyBuilder(SyncStrategyFluent<?> fluent) {
        this(fluent, new SyncStrategy());
    }

    public SyncStrategyBuilder(SyncStrategyFluent<?> fluent, SyncStrategy instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SyncStrategyBuilder(SyncStrategy instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    SyncStrategyFluent<?> fluent;

    public SyncStrategy build() {
        SyncStrategy buildable = new SyncStrategy();
        buildable.setApply(fluent.buildApply());
        buildable.setHook(fluent.buildHook());
        return buildable;
    }
}
