/*
 * Builds FileParameters objects holding a name and a path. Each constructor copies a starting
 * FileParameters, either given or new, into a fluent holder, and build() reads that holder's
 * getters into a fresh FileParameters each time it is called.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class FileParametersBuilder extends FileParametersFluent<FileParametersBuilder>
        implements VisitableBuilder<FileParameters, FileParametersBuilder> {
    FileParametersFluent<?> fluent;

    public FileParametersBuilder() {
        this(new FileParameters());
    }

    public FileParametersBuilder(FileParametersFluent<?> fluent) {
        this(fluent, new FileParameters());
    }

    /**
     * The passed fluent receives the copied values and stays the source for build(); edits made
     * through this builder's own methods are not read.
     */
    public FileParametersBuilder(FileParametersFluent<?> fluent, FileParameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public FileParametersBuilder(FileParameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public FileParameters build() {
        FileParameters buildable = new FileParameters();
        buildable.setName(this.fluent.getName());
        buildable.setPath(this.fluent.getPath());
        return buildable;
    }
}
