/*
 * Assembles Sources objects from the fluent fixed at construction, copying the string values and
 * rebuilding each nested section through the fluent's build methods, which give null when a
 * section was never set.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SourcesBuilder extends SourcesFluent<SourcesBuilder> implements VisitableBuilder<Sources, SourcesBuilder> {
    SourcesFluent<?> fluent;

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
        this.copyInstance(instance);
    }

    @Override
    public Sources build() {
        // Values are taken from the fluent field, which is the builder itself after edit or a
        // single-instance constructor, and another fluent when one was supplied.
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
