/*
 * Fluent base for the signature-keys builder; with no fields, copyInstance is empty.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class SignatureKeysFluent<A extends SignatureKeysFluent<A>> extends BaseFluent<A> {
    public SignatureKeysFluent() {
    }

    public SignatureKeysFluent(SignatureKeys instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(SignatureKeys instance) {
    }
}
