/*
 * Turns the automated flag and username held in a fluent into a new InitiatedBy. build() reads
 * from the field fluent, which is this builder unless another fluent was passed to the
 * constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class InitiatedByBuilder extends InitiatedByFluent<InitiatedByBuilder> implements VisitableBuilder<InitiatedBy, InitiatedByBuilder> {
    InitiatedByFluent<?> fluent;

    public InitiatedByBuilder() {
        this(new InitiatedBy());
    }

    public InitiatedByBuilder(InitiatedByFluent<?> fluent) {
        this(fluent, new InitiatedBy());
    }

    /**
     * State from the instance goes into the given fluent, and build() reads it from there, so
     * edits made on this builder instead would not appear.
     */
    public InitiatedByBuilder(InitiatedByFluent<?> fluent, InitiatedBy instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public InitiatedByBuilder(InitiatedBy instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public InitiatedBy build() {
        InitiatedBy buildable = new InitiatedBy();
        buildable.setAutomated(fluent.getAutomated());
        buildable.setUsername(fluent.getUsername());
        return buildable;
    }
}
