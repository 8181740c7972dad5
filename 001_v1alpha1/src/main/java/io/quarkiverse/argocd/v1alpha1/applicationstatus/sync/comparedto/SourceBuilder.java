/*
 * Builder that gathers Source fields in a SourceFluent and assembles a new Source on build, either
 * from its own state or on behalf of another fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SourceBuilder extends SourceFluent<SourceBuilder> implements VisitableBuilder<Source, SourceBuilder> {
    /**
     * Holds the fluent that build reads from; it is this builder unless one of the fluent-taking
     * constructors supplied another object.
     */
    SourceFluent<?> fluent;

    public SourceBuilder() {
        this(new Source());
    }

    public SourceBuilder(SourceFluent<?> fluent) {
        this(fluent, new Source());
    }

    /**
     * The instance is copied into the given fluent, not into this builder, so later build calls
     * reflect that fluent's state.
     */
    public SourceBuilder(SourceFluent<?> fluent, Source instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SourceBuilder(Source instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Source build() {
        // Nested sections come from the fluent's build methods, while scalar fields are read
        // through getters.
        Source buildable = new Source();
        buildable.setChart(fluent.getChart());
        buildable.setDirectory(fluent.buildDirectory());
        buildable.setHelm(fluent.buildHelm());
        buildable.setKustomize(fluent.buildKustomize());
        buildable.setPath(fluent.getPath());
        buildable.setPlugin(fluent.buildPlugin());
        buildable.setRef(fluent.getRef());
        buildable.setRepoURL(fluent.getRepoURL());
        buildable.setTargetRevision(fluent.getTargetRevision());
        return buildable;
    }
}
