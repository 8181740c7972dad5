/*
 * Maps one JWT token record to JSON with exp, iat and id written in that order: exp and iat as
 * Long values, id as a string. Lombok @Data gives value equality, and edit() opens a
 * JwtTokensBuilder on this record.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec.roles;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"exp", "iat", "id"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class JwtTokens implements Editable<JwtTokensBuilder>, KubernetesResource {
    // Boxed Long, so an unset value stays null and is left out of the JSON instead of being
    // written as 0.
    @JsonProperty("exp")
    @JsonSetter(nulls = Nulls.SKIP)
    private Long exp;

    @JsonProperty("iat")
    @JsonSetter(nulls = Nulls.SKIP)
    private Long iat;

    @JsonProperty("id")
    @JsonSetter(nulls = Nulls.SKIP)
    private String id;

    @Override
    public JwtTokensBuilder edit() {
        return new JwtTokensBuilder(this);
    }
}
