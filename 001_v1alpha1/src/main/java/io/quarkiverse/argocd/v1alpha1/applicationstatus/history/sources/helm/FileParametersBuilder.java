/*
 * Produces FileParameters objects carrying a name and a path. A fluent is seeded from a starting
 * instance, defaulting to a new FileParameters, and build copies both fields from it into a new
 * object on each call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm;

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

    public FileParametersBuilder(FileParametersFluent<?> fluent, FileParameters instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public FileParametersBuilder(FileParameters instance) {
        // The builder acts as its own fluent, so with-calls made on it change exactly the state
        // that build reads.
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
