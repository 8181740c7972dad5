/*
 * Produces FileParameters objects from a name and path held in a fluent, which is either this
 * builder or one given to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class FileParametersBuilder extends FileParametersFluent<FileParametersBuilder>
        implements
            VisitableBuilder<FileParameters, FileParametersBuilder> {
    public FileParametersBuilder() {
        this(new FileParameters());
    }

    public FileParametersBuilder(FileParametersFluent<?> fluent) {
        this(fluent, new FileParameters());
    }

    /**
     * The given fluent receives the instance through copyInstance and is kept as build's only
     * source, so this builder's own fields go unread.
     */
    public FileParametersBuilder(FileParametersFluent<?> fluent, FileParameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public FileParametersBuilder(FileParameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    FileParametersFluent<?> fluent;

    /**
     * Each call returns a new object.
     */
    public FileParameters build() {
        FileParameters buildable = new FileParameters();
        buildable.setName(fluent.getName());
        buildable.setPath(fluent.getPath());
        return buildable;
    }
}
