package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.Ca;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.CaBuilder;

@SuppressWarnings("unchecked")
public class TlsFluent<A extends TlsFluent<A>> extends BaseFluent<A> {
    private CaBuilder ca;

    public TlsFluent() {
    }

    public TlsFluent(Tls instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Tls instance) {
        instance = instance != null ? instance : new Tls();
        this.withCa(instance.getCa());
    }

    public Ca buildCa() {
        return this.ca != null ? this.ca.build() : null;
    }

    public A withCa(Ca ca) {
        this._visitables.remove("ca");
        if (ca != null) {
            this.ca = new CaBuilder(ca);
            this._visitables.get("ca").add(this.ca);
        } else {
            this.ca = null;
        }
        return (A) this;
    }
}
