/*
 * Fluent base for Ha builders. The empty copyInstance ignores its input.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class HaFluent<A extends HaFluent<A>> extends BaseFluent<A> {
    public HaFluent() {
    }

    public HaFluent(Ha instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Ha instance) {
    }
}
