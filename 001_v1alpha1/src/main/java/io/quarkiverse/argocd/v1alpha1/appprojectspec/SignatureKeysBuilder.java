/*
 * Builds SignatureKeys objects through the fluent base; no data is carried, so copying an instance
 * in does nothing and build() returns a new empty one.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SignatureKeysBuilder extends SignatureKeysFluent<SignatureKeysBuilder> implements VisitableBuilder<SignatureKeys, SignatureKeysBuilder> {
    /**
     * This builder, unless a separate fluent was passed in.
     */
    SignatureKeysFluent<?> fluent;

    public SignatureKeysBuilder() {
        this(new SignatureKeys());
    }

    public SignatureKeysBuilder(SignatureKeysFluent<?> fluent) {
        this(fluent, new SignatureKeys());
    }

    /**
     * The instance goes into the given fluent, not this builder.
     */
    public SignatureKeysBuilder(SignatureKeysFluent<?> fluent, SignatureKeys instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SignatureKeysBuilder(SignatureKeys instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public SignatureKeys build() {
        SignatureKeys buildable = new SignatureKeys();
        return buildable;
    }
}
