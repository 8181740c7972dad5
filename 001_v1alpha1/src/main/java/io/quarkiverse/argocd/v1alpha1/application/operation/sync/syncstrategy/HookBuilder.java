/*
 * Builds Hook values. Since Hook has no fields, build returns a fresh empty instance each time and
 * copyInstance copies nothing.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HookBuilder extends HookFluent<HookBuilder> implements VisitableBuilder<Hook, HookBuilder> {
    HookFluent<?> fluent;

    public HookBuilder() {
        this(new Hook());
    }

    public HookBuilder(HookFluent<?> fluent) {
        this(fluent, new Hook());
    }

    /**
     * The given fluent, not this builder, receives the copied instance and is kept in the fluent
     * field.
     */
    public HookBuilder(HookFluent<?> fluent, Hook instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public HookBuilder(Hook instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Hook build() {
        Hook buildable = new Hook();
        return buildable;
    }
}
