/*
 * Builds helm FileParameters values: the constructors pick the fluent that stores name and path,
 * seeding it from an instance or from a new FileParameters, and build() copies both into a new
 * object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm;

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
     * When a separate fluent is supplied, this builder's own inherited fields stay unused;
     * copyInstance writes into that fluent and build() reads from it.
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

    @Override
    public FileParameters build() {
        FileParameters buildable = new FileParameters();
        buildable.setName(fluent.getName());
        buildable.setPath(fluent.getPath());
        return buildable;
    }

}
