/*
 * Builds ApplicationSet objects through an ApplicationSetFluent, which is either this builder or a
 * fluent passed in by the caller.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ApplicationSetBuilder extends ApplicationSetFluent<ApplicationSetBuilder> implements VisitableBuilder<ApplicationSet, ApplicationSetBuilder> {
    /**
     * The fluent bound to this builder. It is chosen by the constructor and never reassigned.
     */
    ApplicationSetFluent<?> fluent;

    public ApplicationSetBuilder() {
        this(new ApplicationSet());
    }

    public ApplicationSetBuilder(ApplicationSetFluent<?> fluent) {
        this(fluent, new ApplicationSet());
    }

    public ApplicationSetBuilder(ApplicationSetFluent<?> fluent, ApplicationSet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ApplicationSetBuilder(ApplicationSet instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new ApplicationSet on each call. The type has no properties, so nothing is read
     * from the fluent.
     */
    @Override
    public ApplicationSet build() {
        ApplicationSet buildable = new ApplicationSet();
        return buildable;
    }
}
