/*
 * Keeps Tls state as a nested CaBuilder registered under the key ca in the inherited visitable
 * map, so visitors reach it and buildCa turns it into a new Ca on each build. copyInstance loads
 * an existing Tls through withCa.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.Ca;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.CaBuilder;

import java.util.Objects;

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
        // Removing the key first means withCa(null) also takes the old builder out of the visit
        // set, so a visitor then sees no Ca at all.
        this._visitables.remove("ca");
        if (ca != null) {
            this.ca = new CaBuilder(ca);
            this._visitables.get("ca").add(this.ca);
        } else {
            this.ca = null;
        }
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        TlsFluent<?> that = (TlsFluent<?>) o;
        return Objects.equals(this.ca, that.ca);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ca, super.hashCode());
    }
}
