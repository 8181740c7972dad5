/*
 * Produces Automated values through the fluent builder pattern. Because Automated has no fields,
 * build returns a new empty instance each time and ignores the fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class AutomatedBuilder extends AutomatedFluent<AutomatedBuilder> implements VisitableBuilder<Automated, AutomatedBuilder> {
    AutomatedFluent<?> fluent;

    public AutomatedBuilder() {
        this(new Automated());
    }

    public AutomatedBuilder(AutomatedFluent<?> fluent) {
        this(fluent, new Automated());
    }

    public AutomatedBuilder(AutomatedFluent<?> fluent, Automated instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * In this form the builder acts as its own fluent, which is the form Automated.edit() uses.
     */
    public AutomatedBuilder(Automated instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Automated build() {
        Automated buildable = new Automated();
        return buildable;
    }
}
