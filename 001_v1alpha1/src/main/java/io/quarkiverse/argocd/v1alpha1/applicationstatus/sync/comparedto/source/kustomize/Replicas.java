/*
 * Jackson-mapped pair of an Integer count and a string name, written in that key order with null
 * fields left out; JSON nulls are skipped on input. Lombok produces the accessors and value
 * equality, and edit() returns a ReplicasBuilder seeded from this object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize;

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
@JsonPropertyOrder({"count", "name"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Replicas implements Editable<ReplicasBuilder>, KubernetesResource {
    // Boxed, so a missing count stays null instead of becoming 0.
    @JsonProperty("count")
    @JsonSetter(nulls = Nulls.SKIP)
    private Integer count;

    @JsonProperty("name")
    @JsonSetter(nulls = Nulls.SKIP)
    private String name;

    @Override
    public ReplicasBuilder edit() {
        return new ReplicasBuilder(this);
    }
}
