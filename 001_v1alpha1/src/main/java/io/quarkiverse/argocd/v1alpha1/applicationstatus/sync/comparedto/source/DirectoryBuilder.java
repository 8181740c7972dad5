/*
 * Produces Directory objects from the values held in a DirectoryFluent, either its own state or
 * another fluent's, and is what Directory.edit returns.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DirectoryBuilder extends DirectoryFluent<DirectoryBuilder> implements VisitableBuilder<Directory, DirectoryBuilder> {
    DirectoryFluent<?> fluent;

    public DirectoryBuilder() {
        this(new Directory());
    }

    public DirectoryBuilder(DirectoryFluent<?> fluent) {
        this(fluent, new Directory());
    }

    /**
     * The supplied instance is copied into fluent, and a null instance copies as an empty
     * Directory.
     */
    public DirectoryBuilder(DirectoryFluent<?> fluent, Directory instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public DirectoryBuilder(Directory instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Directory build() {
        // Jsonnet comes from buildJsonnet, which returns null when none was set.
        Directory buildable = new Directory();
        buildable.setExclude(fluent.getExclude());
        buildable.setInclude(fluent.getInclude());
        buildable.setJsonnet(fluent.buildJsonnet());
        buildable.setRecurse(fluent.getRecurse());
        return buildable;
    }
}
