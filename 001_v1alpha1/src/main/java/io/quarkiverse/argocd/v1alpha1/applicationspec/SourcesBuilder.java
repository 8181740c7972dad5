/*
 * Turns the values held by a SourcesFluent into a new Sources. The builder acts as that fluent
 * itself unless another one is passed in. Each build call creates a fresh Sources, copying the
 * strings and building each nested part.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SourcesBuilder extends SourcesFluent<SourcesBuilder> implements VisitableBuilder<Sources, SourcesBuilder> {
    public SourcesBuilder() {
        this(new Sources());
    }

    public SourcesBuilder(SourcesFluent<?> fluent) {
        this(fluent, new Sources());
    }

    /**
     * Copies instance into the given fluent, so later build calls read from that fluent rather
     * than from this builder's own fields.
     */
    public SourcesBuilder(SourcesFluent<?> fluent, Sources instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SourcesBuilder(Sources instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    SourcesFluent<?> fluent;

    @Override
    public Sources build() {
        Sources buildable = new Sources();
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
