package io.quarkiverse.argocd.v1beta1.argocdspec.tls;

import io.fabric8.kubernetes.api.builder.BaseFluent;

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
}
