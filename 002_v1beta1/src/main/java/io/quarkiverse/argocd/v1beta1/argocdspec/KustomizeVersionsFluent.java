/*
 * Fluent base for KustomizeVersions builders. copyInstance has no fields to copy, so null input is
 * harmless.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class KustomizeVersionsFluent<A extends KustomizeVersionsFluent<A>> extends BaseFluent<A> {
    public KustomizeVersionsFluent() {
    }

    public KustomizeVersionsFluent(KustomizeVersions instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(KustomizeVersions instance) {
    }
}
