/*
 * Tlas data model with a code flag, a name and a string value, serialized in that order with
 * Lombok accessors; edit returns a TlasBuilder holding a copy of the fields.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet;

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

/**
 * Output drops null fields, and a JSON null on input is skipped so the field keeps its current
 * value instead of being overwritten.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"code", "name", "value"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Tlas implements Editable<TlasBuilder>, KubernetesResource {
    @JsonProperty("code")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean code;

    @JsonProperty("name")
    @JsonSetter(nulls = Nulls.SKIP)
    private String name;

    @JsonProperty("value")
    @JsonSetter(nulls = Nulls.SKIP)
    private String value;

    @Override
    public TlasBuilder edit() {
        return new TlasBuilder(this);
    }
}
