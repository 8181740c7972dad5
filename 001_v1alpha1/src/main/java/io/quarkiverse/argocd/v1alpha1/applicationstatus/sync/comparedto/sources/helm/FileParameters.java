/*
 * FileParameters data model pairing a name with a path, written to JSON in that order with
 * Lombok-generated accessors; edit opens a FileParametersBuilder seeded from it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm;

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
 * Null fields are not written, and JSON nulls are skipped on read, so absent and null inputs both
 * leave the field null on a new object.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"name", "path"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class FileParameters implements Editable<FileParametersBuilder>, KubernetesResource {
    @JsonProperty("name")
    @JsonSetter(nulls = Nulls.SKIP)
    private String name;

    @JsonProperty("path")
    @JsonSetter(nulls = Nulls.SKIP)
    private String path;

    @Override
    public FileParametersBuilder edit() {
        return new FileParametersBuilder(this);
    }
}
