package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

/**
 * Builds Directory values. Every value is read through fluent, which is this builder itself or an
 * outer fluent passed to the constructor.
 */
public class DirectoryBuilder extends DirectoryFluent<DirectoryBuilder>
        implements VisitableBuilder<Directory, DirectoryBuilder> {
    DirectoryFluent<?> fluent;

    /**
     * This method creates an empty DirectoryBuilder
     */
    public DirectoryBuilder() {
        this(new Directory());
    }

    /**
     * This method creates an instance of DirectoryBuilder with the specified fluent
     */
    public DirectoryBuilder(DirectoryFluent<?> fluent) {
        this(fluent, new Directory());
    }

    /**
     * This method creates an instance of DirectoryBuilder with the specified fluent and instance
     */
    public DirectoryBuilder(DirectoryFluent<?> fluent, Directory instance) {
        this.fluent = fluent;
        // Setting fluent before copying means build() reads back exactly the state the instance
        // was copied into.
        fluent.copyInstance(instance);
    }

    /**
     * This method creates an instance of DirectoryBuilder with the specified instance
     */
    public DirectoryBuilder(Directory instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * This method returns an instance of io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Directory built from the builder
     */
    @Override
    public Directory build() {
        Directory buildable = new Directory();
        buildable.setExclude(fluent.getExclude());
        buildable.setInclude(fluent.getInclude());
        // Jsonnet is stored as a builder, so it is rebuilt here. The result is null when none is
        // set.
        buildable.setJsonnet(fluent.buildJsonnet());
        buildable.setRecurse(fluent.getRecurse());
        return buildable;
    }
}
