/*
 * Holds the optional Ca setting as a JSON-mapped Kubernetes resource value. A null ca is left out
 * when writing, and a JSON null on read keeps the current ca; the tests check this by reading a
 * null tls into a built spec. edit gives a TlsBuilder seeded from this object.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.Ca;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"ca"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Tls implements Editable<TlsBuilder>, KubernetesResource {
    @JsonProperty("ca")
    @JsonSetter(nulls = Nulls.SKIP)
    private Ca ca;

    @Override
    public TlsBuilder edit() {
        return new TlsBuilder(this);
    }
}
