/*
 * Maps a by-role token entry to JSON with one optional list of Items under "items". Lombok @Data
 * supplies accessors and value equality, and edit() passes this object to a
 * JwtTokensByRoleBuilder.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectstatus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.appprojectstatus.jwttokensbyrole.Items;

import java.util.List;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"items"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class JwtTokensByRole implements Editable<JwtTokensByRoleBuilder>, KubernetesResource {
    // A JSON null is skipped, leaving the list null, and NON_NULL then omits it when writing.
    @JsonProperty("items")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Items> items;

    @Override
    public JwtTokensByRoleBuilder edit() {
        return new JwtTokensByRoleBuilder(this);
    }
}
