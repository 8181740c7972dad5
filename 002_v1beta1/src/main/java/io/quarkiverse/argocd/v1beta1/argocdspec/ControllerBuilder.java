/*
 * Creates Controller objects. The fluent may be the builder itself or an outside ControllerFluent
 * that receives the seeding copy.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ControllerBuilder extends ControllerFluent<ControllerBuilder> implements VisitableBuilder<Controller, ControllerBuilder> {
    ControllerFluent<?> fluent;

    public ControllerBuilder() {
        this(new Controller());
    }

    public ControllerBuilder(ControllerFluent<?> fluent) {
        this(fluent, new Controller());
    }

    /**
     * The copy goes into the given fluent. A null fluent throws a NullPointerException here.
     */
    public ControllerBuilder(ControllerFluent<?> fluent, Controller instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ControllerBuilder(Controller instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a new Controller each time, and reads nothing from the fluent.
     */
    @Override
    public Controller build() {
        Controller buildable = new Controller();
        return buildable;
    }
}
