/*
 * Builder for the property-less Info. Each constructor chooses which fluent receives copied state,
 * and build() ignores that state and returns a new, empty Info.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class InfoBuilder extends InfoFluent<InfoBuilder> implements VisitableBuilder<Info, InfoBuilder> {
    InfoFluent<?> fluent;

    public InfoBuilder() {
        this(new Info());
    }

    public InfoBuilder(InfoFluent<?> fluent) {
        this(fluent, new Info());
    }

    /**
     * Copying into the passed fluent has no effect, because InfoFluent has nothing to copy.
     */
    public InfoBuilder(InfoFluent<?> fluent, Info instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public InfoBuilder(Info instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Info build() {
        Info buildable = new Info();
        return buildable;
    }
}
