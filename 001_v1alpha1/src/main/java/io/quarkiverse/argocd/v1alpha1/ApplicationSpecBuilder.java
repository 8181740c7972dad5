/*
 * Turns values held in an ApplicationSpecFluent into a new ApplicationSpec. By default that fluent
 * is the builder itself. When a separate fluent is passed in, the builder copies the instance into
 * that fluent and builds from it.
 */
package io.quarkiverse.argocd.v1alpha1;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ApplicationSpecBuilder extends ApplicationSpecFluent<ApplicationSpecBuilder> implements VisitableBuilder<ApplicationSpec, ApplicationSpecBuilder> {
    /**
     * Source of every value build() reads. It is set once by the constructor that runs last.
     */
    ApplicationSpecFluent<?> fluent;

    public ApplicationSpecBuilder() {
        this(new ApplicationSpec());
    }

    public ApplicationSpecBuilder(ApplicationSpecFluent<?> fluent) {
        this(fluent, new ApplicationSpec());
    }

    public ApplicationSpecBuilder(ApplicationSpecFluent<?> fluent, ApplicationSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ApplicationSpecBuilder(ApplicationSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ApplicationSpec build() {
        // The destination, source, sync policy and both lists are rebuilt through the fluent's
        // build methods. The project name and the history limit are read through getters.
        ApplicationSpec buildable = new ApplicationSpec();
        buildable.setDestination(fluent.buildDestination());
        buildable.setIgnoreDifferences(fluent.buildIgnoreDifferences());
        buildable.setInfo(fluent.buildInfo());
        buildable.setProject(fluent.getProject());
        buildable.setRevisionHistoryLimit(fluent.getRevisionHistoryLimit());
        buildable.setSource(fluent.buildSource());
        buildable.setSources(fluent.buildSources());
        buildable.setSyncPolicy(fluent.buildSyncPolicy());
        return buildable;
    }
}
