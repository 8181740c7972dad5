/*
 * Creates Sources objects from the state held in a SourcesFluent, which is either this builder
 * itself or a separate fluent passed in. Each constructor copies a starting instance, empty by
 * default, into that fluent. build() then reads the plain fields through getters and the nested
 * parts through their build-methods.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

@SuppressWarnings("checkstyle:all")
public class SourcesBuilder extends SourcesFluent<SourcesBuilder> implements VisitableBuilder<Sources, SourcesBuilder> {
    SourcesFluent<?> fluent;

    public SourcesBuilder() {
        this(new Sources());
    }

    public SourcesBuilder(SourcesFluent<?> fluent) {
        this(fluent, new Sources());
    }

    /**
     * The given fluent receives the copied instance and is the one build() reads. Later changes
     * made through that fluent therefore show up in the built result.
     */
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
        // A new Sources is made on every call, and its nested parts are rebuilt, so two calls
        // return separate objects.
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
