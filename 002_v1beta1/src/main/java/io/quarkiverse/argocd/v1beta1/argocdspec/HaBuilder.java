/*
 * Makes Ha objects via a HaFluent, which is either this builder or one passed into the
 * constructor.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HaBuilder extends HaFluent<HaBuilder> implements VisitableBuilder<Ha, HaBuilder> {
    /**
     * The fluent fixed by the constructor and used for seeding.
     */
    HaFluent<?> fluent;

    public HaBuilder() {
        this(new Ha());
    }

    public HaBuilder(HaFluent<?> fluent) {
        this(fluent, new Ha());
    }

    public HaBuilder(HaFluent<?> fluent, Ha instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public HaBuilder(Ha instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new Ha on each call.
     */
    @Override
    public Ha build() {
        Ha buildable = new Ha();
        return buildable;
    }
}
