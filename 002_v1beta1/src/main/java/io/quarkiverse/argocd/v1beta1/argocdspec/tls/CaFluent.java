/*
 * Holds the two Ca settings, a config map name and a secret name, as plain strings for the Ca
 * builder. copyInstance reads them from an existing Ca, or from an empty Ca when given null. The
 * with methods store values as given and return the builder for chaining, and equals and hashCode
 * cover both names plus the base state.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.tls;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class CaFluent<A extends CaFluent<A>> extends BaseFluent<A> {
    private String configMapName;
    private String secretName;

    public CaFluent() {
    }

    public CaFluent(Ca instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Ca instance) {
        // With a null instance both names end up null, so the copy starts empty rather than
        // failing.
        instance = instance != null ? instance : new Ca();
        this.withConfigMapName(instance.getConfigMapName());
        this.withSecretName(instance.getSecretName());
    }

    public String getConfigMapName() {
        return this.configMapName;
    }

    public A withConfigMapName(String configMapName) {
        this.configMapName = configMapName;
        return (A) this;
    }

    public String getSecretName() {
        return this.secretName;
    }

    public A withSecretName(String secretName) {
        this.secretName = secretName;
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
        CaFluent<?> that = (CaFluent<?>) o;
        return Objects.equals(this.configMapName, that.configMapName)
                && Objects.equals(this.secretName, that.secretName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(configMapName, secretName, super.hashCode());
    }
}
