/*
 * Turns the values held in a DirectoryFluent into a new Directory on each build() call, reading
 * from itself or from a fluent supplied at construction.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DirectoryBuilder extends DirectoryFluent<DirectoryBuilder> implements VisitableBuilder<Directory, DirectoryBuilder> {

    /**
     * The fluent that build() reads from, which is this builder unless another fluent was passed
     * to a constructor.
     */
    DirectoryFluent<?> fluent;

    public DirectoryBuilder() {
        this(new Directory());
    }

    public DirectoryBuilder(DirectoryFluent<?> fluent) {
        this(fluent, new Directory());
    }

    public DirectoryBuilder(DirectoryFluent<?> fluent, Directory instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public DirectoryBuilder(Directory instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Directory build() {
        Directory buildable = new Directory();
        buildable.setExclude(fluent.getExclude());
        buildable.setInclude(fluent.getInclude());
        // Jsonnet is stored as a builder, so it is built here, and the result is null when none is
        // set.
        buildable.setJsonnet(fluent.buildJsonnet());
        buildable.setRecurse(fluent.getRecurse());
        return buildable;
    }

}
