/*
 * Builder for the field-less Sso. The constructors pick the fluent that takes the copied instance,
 * and build returns a new empty Sso each time.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class SsoBuilder extends SsoFluent<SsoBuilder> implements VisitableBuilder<Sso, SsoBuilder> {
    SsoFluent<?> fluent;

    public SsoBuilder() {
        this(new Sso());
    }

    public SsoBuilder(SsoFluent<?> fluent) {
        this(fluent, new Sso());
    }

    /**
     * Used when an outer fluent should receive the copy instead of this builder.
     */
    public SsoBuilder(SsoFluent<?> fluent, Sso instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public SsoBuilder(Sso instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Sso build() {
        Sso buildable = new Sso();
        return buildable;
    }
}
