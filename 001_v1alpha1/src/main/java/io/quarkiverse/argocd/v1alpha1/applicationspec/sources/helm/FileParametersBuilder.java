/*
 * Turns fluent state into Helm FileParameters values. The fluent field points either at this
 * builder or at a fluent supplied by the caller. Each build() call reads name and path from that
 * fluent into a new FileParameters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm;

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
     * The instance goes to the given fluent's copyInstance, and later edits must go through that
     * fluent for build() to see them.
     */
    public FileParametersBuilder(FileParametersFluent<?> fluent, FileParameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Pointing fluent at this makes build() read the state this builder itself holds.
     */
    public FileParametersBuilder(FileParameters instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public FileParameters build() {
        FileParameters buildable = new FileParameters();
        buildable.setName(this.fluent.getName());
        buildable.setPath(this.fluent.getPath());
        return buildable;
    }
}
