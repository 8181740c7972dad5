/*
 * Builds SyncStrategy objects. The builder either fills itself from an instance or loads the
 * values into a separate fluent it was given, and build() reads apply and hook back from that
 * fluent into a new SyncStrategy.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SyncStrategyBuilder extends SyncStrategyFluent<SyncStrategyBuilder> implements VisitableBuilder<SyncStrategy, SyncStrategyBuilder> {

    SyncStrategyFluent<?> fluent;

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

    /**
     * In this form the fluent is the builder itself, so build() reads the values set by the
     * chained with calls.
     */
    public SyncStrategyBuilder(SyncStrategy instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public SyncStrategy build() {
        SyncStrategy buildable = new SyncStrategy();
        buildable.setApply(fluent.buildApply());
        buildable.setHook(fluent.buildHook());
        return buildable;
    }

}
