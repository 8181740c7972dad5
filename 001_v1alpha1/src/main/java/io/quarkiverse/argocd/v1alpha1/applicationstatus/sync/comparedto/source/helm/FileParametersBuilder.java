/*
 * Builds FileParameters objects for the helm section. Constructors load an existing or empty
 * FileParameters into a fluent, and build creates a new FileParameters holding only that fluent's
 * name and path.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class FileParametersBuilder extends FileParametersFluent<FileParametersBuilder> implements VisitableBuilder<FileParameters,FileParametersBuilder> {
    public FileParametersBuilder() {
        this(new FileParameters());
    }

    public FileParametersBuilder(FileParametersFluent<?> fluent) {
        this(fluent, new FileParameters());
    }

    public FileParametersBuilder(FileParametersFluent<?> fluent,FileParameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * The builder is its own fluent here, so with-calls made on it feed straight into build.
     */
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
