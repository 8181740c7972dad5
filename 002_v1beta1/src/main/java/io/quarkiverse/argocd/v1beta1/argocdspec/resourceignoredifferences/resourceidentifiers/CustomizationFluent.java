/*
 * Fluent base for Customization builders. copyInstance is empty because the value has no fields,
 * so builders made from any instance are alike.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.resourceidentifiers;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class CustomizationFluent<A extends CustomizationFluent<A>> extends BaseFluent<A> {
    public CustomizationFluent() {
    }

    public CustomizationFluent(Customization instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Customization instance) {
    }
}
