/*
 * Builds a Tls from the chosen fluent's state. build asks that fluent for a freshly built Ca, or
 * null when none is set, and stores it on a new Tls.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TlsBuilder extends TlsFluent<TlsBuilder> implements VisitableBuilder<Tls, TlsBuilder> {
    TlsFluent<?> fluent;

    public TlsBuilder() {
        this(new Tls());
    }

    public TlsBuilder(TlsFluent<?> fluent) {
        this(fluent, new Tls());
    }

    public TlsBuilder(TlsFluent<?> fluent, Tls instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Starting from an instance makes this builder its own fluent.
     */
    public TlsBuilder(Tls instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Tls build() {
        Tls buildable = new Tls();
        buildable.setCa(fluent.buildCa());
        return buildable;
    }
}
