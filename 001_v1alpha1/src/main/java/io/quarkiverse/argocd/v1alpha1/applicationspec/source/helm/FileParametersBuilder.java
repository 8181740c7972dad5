/*
 * Assembles a helm FileParameters from a name and a path held on a fluent, which is either this
 * builder itself or one the caller passes in.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm;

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
     * The instance is loaded into the given fluent, so later edits made through that fluent also
     * shape what build returns.
     */
    public FileParametersBuilder(FileParametersFluent<?> fluent, FileParameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public FileParametersBuilder(FileParameters instance) {
        this.fluent = this;
        copyInstance(instance);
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
