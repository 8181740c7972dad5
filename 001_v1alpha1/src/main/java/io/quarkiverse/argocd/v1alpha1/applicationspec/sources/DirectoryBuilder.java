/*
 * Builds Directory objects from fluent state: each constructor loads an existing or empty
 * Directory into a fluent, and build() reads that fluent's fields back into a new Directory,
 * turning the held Jsonnet builder into a Jsonnet.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DirectoryBuilder extends DirectoryFluent<DirectoryBuilder> implements VisitableBuilder<Directory, DirectoryBuilder> {
    /**
     * The fluent that build() reads from; it is this builder itself unless a constructor taking
     * another fluent is used, in which case values are loaded into and read from that fluent.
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
        // Jsonnet is held as a builder, so a Jsonnet is built here on each build() call; when none
        // is set this stays null.
        buildable.setJsonnet(fluent.buildJsonnet());
        buildable.setRecurse(fluent.getRecurse());
        return buildable;
    }
}
