/*
 * Describes where a CA certificate comes from: two optional names, one for a ConfigMap and one for
 * a Secret, which Jackson reads and writes as JSON keys in a fixed order. Null values are left out
 * of written JSON and ignored when read. edit() starts a CaBuilder seeded with the current values.
 * equals and hashCode both compare the two names, with null handled as a value of its own.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.tls;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;

/**
 * Naming JsonDeserializer.None makes Jackson bind this class with its standard bean deserializer.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "configMapName",
        "secretName"
})
public class Ca implements Editable<CaBuilder>, KubernetesResource {

    @JsonProperty("configMapName")
    @JsonPropertyDescription("ConfigMapName is the name of the ConfigMap containing the CA Certificate.")
    @JsonSetter(nulls = Nulls.SKIP)
    private String configMapName;
    @JsonProperty("secretName")
    @JsonPropertyDescription("SecretName is the name of the Secret containing the CA Certificate and Key.")
    @JsonSetter(nulls = Nulls.SKIP)
    private String secretName;

    @Override
    public CaBuilder edit() {
        // The builder copies the current values, so edits change only the Ca it later builds, not
        // this one.
        return new CaBuilder(this);
    }

    public String getConfigMapName() {
        return configMapName;
    }

    public void setConfigMapName(String configMapName) {
        this.configMapName = configMapName;
    }

    public String getSecretName() {
        return secretName;
    }

    public void setSecretName(String secretName) {
        this.secretName = secretName;
    }

    @Override
    public String toString() {
        return "Ca(configMapName=" + this.getConfigMapName() + ", secretName=" + this.getSecretName() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Ca))
            return false;
        final Ca other = (Ca) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this))
            return false;
        final Object this$configMapName = this.getConfigMapName();
        final Object other$configMapName = other.getConfigMapName();
        // Null-safe comparison: two null names count as equal, while null against any string does
        // not.
        if (this$configMapName == null ? other$configMapName != null
                : !this$configMapName.equals(other$configMapName))
            return false;
        final Object this$secretName = this.getSecretName();
        final Object other$secretName = other.getSecretName();
        if (this$secretName == null ? other$secretName != null : !this$secretName.equals(other$secretName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Ca;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $configMapName = this.getConfigMapName();
        // With both names null, the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($configMapName == null ? 43 : $configMapName.hashCode());
        final Object $secretName = this.getSecretName();
        result = result * PRIME + ($secretName == null ? 43 : $secretName.hashCode());
        return result;
    }
}
