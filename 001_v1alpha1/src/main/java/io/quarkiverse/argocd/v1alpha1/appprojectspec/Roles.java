/*
 * Maps a role entry to JSON with one optional list of JWT token records under "jwtTokens". Lombok
 * @Data gives value equality, which lets a role be removed from a list by value, and edit() opens
 * a RolesBuilder loaded with this role's tokens.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.roles.JwtTokens;

import java.util.List;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"jwtTokens"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Roles implements Editable<RolesBuilder>, KubernetesResource {
    // A JSON null is skipped so the list stays null, and NON_NULL then leaves it out of the
    // output.
    @JsonProperty("jwtTokens")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<JwtTokens> jwtTokens;

    @Override
    public RolesBuilder edit() {
        return new RolesBuilder(this);
    }
}
