/*
 * Assembles InitiatedBy objects: each constructor loads an existing InitiatedBy into a fluent, and
 * build() reads automated and username back from that fluent into a new InitiatedBy.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class InitiatedByBuilder extends InitiatedByFluent<InitiatedByBuilder>
        implements VisitableBuilder<InitiatedBy, InitiatedByBuilder> {
    public InitiatedByBuilder() {
        this(new InitiatedBy());
    }

    public InitiatedByBuilder(InitiatedByFluent<?> fluent) {
        this(fluent, new InitiatedBy());
    }

    /**
     * When another fluent is passed in, the instance's values are copied into that fluent, and
     * build() then reads from it instead of from this builder's own fields.
     */
    public InitiatedByBuilder(InitiatedByFluent<?> fluent, InitiatedBy instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public InitiatedByBuilder(InitiatedBy instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    InitiatedByFluent<?> fluent;

    @Override
    public InitiatedBy build() {
        InitiatedBy buildable = new InitiatedBy();
        buildable.setAutomated(fluent.getAutomated());
        buildable.setUsername(fluent.getUsername());
        return buildable;
    }
}
