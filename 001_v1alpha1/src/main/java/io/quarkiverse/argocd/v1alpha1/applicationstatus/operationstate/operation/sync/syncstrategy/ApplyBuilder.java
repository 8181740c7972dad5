/*
 * Builder for the field-less Apply type: constructors record which fluent to use and copy an
 * instance into it, and build returns a new Apply.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ApplyBuilder extends ApplyFluent<ApplyBuilder> implements VisitableBuilder<Apply, ApplyBuilder> {
    ApplyFluent<?> fluent;

    public ApplyBuilder() {
        this(new Apply());
    }

    public ApplyBuilder(ApplyFluent<?> fluent) {
        this(fluent, new Apply());
    }

    public ApplyBuilder(ApplyFluent<?> fluent, Apply instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ApplyBuilder(Apply instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Apply build() {
        // Nothing is read from the fluent because Apply has no fields, so every call returns a new
        // empty object.
        Apply buildable = new Apply();
        return buildable;
    }
}
