/*
 * Assembles an Operation from the state held in a fluent. build() asks that fluent to build its
 * info, initiatedBy, retry and sync parts and sets each one on a new Operation.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class OperationBuilder extends OperationFluent<OperationBuilder> implements VisitableBuilder<Operation, OperationBuilder> {
    /**
     * The source of state for build(). It is this builder when constructed with no argument or
     * from an Operation, and otherwise the fluent passed in.
     */
    OperationFluent<?> fluent;

    public OperationBuilder() {
        this(new Operation());
    }

    public OperationBuilder(OperationFluent<?> fluent) {
        this(fluent, new Operation());
    }

    /**
     * The instance is copied into the given fluent, not into this builder, so later edits must go
     * to that fluent for build() to see them.
     */
    public OperationBuilder(OperationFluent<?> fluent, Operation instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public OperationBuilder(Operation instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Operation build() {
        Operation buildable = new Operation();
        buildable.setInfo(fluent.buildInfo());
        buildable.setInitiatedBy(fluent.buildInitiatedBy());
        buildable.setRetry(fluent.buildRetry());
        buildable.setSync(fluent.buildSync());
        return buildable;
    }
}
