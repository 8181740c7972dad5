/*
 * Records who started an operation: an automated flag and a username, written in that key order
 * with null fields omitted. edit() gives an InitiatedByBuilder seeded from this object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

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
@JsonPropertyOrder({"automated", "username"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class InitiatedBy implements Editable<InitiatedByBuilder>, KubernetesResource {
    // Boolean rather than boolean, so an unset flag stays null and is left out of the JSON. A JSON
    // null is skipped.
    @JsonProperty("automated")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean automated;

    @JsonProperty("username")
    @JsonSetter(nulls = Nulls.SKIP)
    private String username;

    @Override
    public InitiatedByBuilder edit() {
        return new InitiatedByBuilder(this);
    }
}
