/*
 * Builds helm FileParameters. The constructors seed a fluent from an existing or new instance, and
 * build() makes a new FileParameters holding only the fluent's name and path.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm;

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

    /**
     * The builder acts as its own fluent here, so copyInstance fills its inherited fields.
     */
    public FileParametersBuilder(FileParameters instance) {
        this.fluent = this;
        copyInstance(instance);

    }

    @Override
    public FileParameters build() {
        // Each call creates a new object, so later edits to the builder do not reach one already
        // built.
        FileParameters buildable = new FileParameters();
        buildable.setName(fluent.getName());
        buildable.setPath(fluent.getPath());
        return buildable;
    }

}
