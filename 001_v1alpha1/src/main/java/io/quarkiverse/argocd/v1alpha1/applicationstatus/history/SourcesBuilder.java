/*
 * Assembles Sources objects: each constructor loads an existing Sources into a fluent, either this
 * builder or one passed in, and build() copies the fluent's values into a new Sources.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SourcesBuilder extends SourcesFluent<SourcesBuilder> implements VisitableBuilder<Sources, SourcesBuilder> {
    public SourcesBuilder() {
        this(new Sources());
    }

    public SourcesBuilder(SourcesFluent<?> fluent) {
        this(fluent, new Sources());
    }

    public SourcesBuilder(SourcesFluent<?> fluent, Sources instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SourcesBuilder(Sources instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    SourcesFluent<?> fluent;

    /**
     * String fields are copied as stored. Directory, helm, kustomize and plugin come from the
     * fluent's build methods, so they are produced by their own builders. Fields that were never
     * set are passed to the setters as null.
     */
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
