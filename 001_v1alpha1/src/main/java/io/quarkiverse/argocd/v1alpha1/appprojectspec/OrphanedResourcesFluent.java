/*
 * Fluent base for the orphaned-resources builder; having no fields, its copyInstance does nothing.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class OrphanedResourcesFluent<A extends OrphanedResourcesFluent<A>> extends BaseFluent<A> {
    public OrphanedResourcesFluent() {
    }

    public OrphanedResourcesFluent(OrphanedResources instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(OrphanedResources instance) {
    }
}
