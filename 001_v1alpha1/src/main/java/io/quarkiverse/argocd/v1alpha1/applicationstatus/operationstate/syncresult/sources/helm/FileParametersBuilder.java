/*
 * Produces helm FileParameters objects: build creates a new FileParameters and sets only name and
 * path, taken from the getters of the fluent field rather than from this builder's own fields.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class FileParametersBuilder extends FileParametersFluent<FileParametersBuilder>
        implements VisitableBuilder<FileParameters, FileParametersBuilder> {
    public FileParametersBuilder() {
        this(new FileParameters());
    }

    public FileParametersBuilder(FileParametersFluent<?> fluent) {
        this(fluent, new FileParameters());
    }

    /**
     * The two-argument form lets an outer fluent hold the state: the instance is handed to that
     * fluent's copyInstance, and this builder only keeps a reference to it.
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

    public FileParameters build() {
        FileParameters buildable = new FileParameters();
        buildable.setName(fluent.getName());
        buildable.setPath(fluent.getPath());
        return buildable;
    }
}
