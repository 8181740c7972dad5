/*
 * Builder for the property-less Retry. The constructors only choose which fluent build() would
 * read, and build() returns a new, empty Retry regardless.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class RetryBuilder extends RetryFluent<RetryBuilder> implements VisitableBuilder<Retry, RetryBuilder> {
    RetryFluent<?> fluent;

    public RetryBuilder() {
        this(new Retry());
    }

    public RetryBuilder(RetryFluent<?> fluent) {
        this(fluent, new Retry());
    }

    /**
     * Copying into the supplied fluent has no effect, since RetryFluent has no fields.
     */
    public RetryBuilder(RetryFluent<?> fluent, Retry instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public RetryBuilder(Retry instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Retry build() {
        Retry buildable = new Retry();
        return buildable;
    }
}
