/*
 * Maps the Jsonnet settings under a directory source in an application's sync status to and from
 * JSON: external variables, library search directories and top-level arguments. Jackson reads and
 * writes the three list fields. Lombok's @Data supplies the accessors that JsonnetBuilder uses.
 * edit() opens a builder that starts from this object's current values.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.Tlas;

import java.util.List;

import lombok.Data;

/**
 * None.class makes Jackson use its default bean deserializer for this class. NON_NULL leaves any
 * unset list out of the written JSON, so an empty list is written but a null one is not.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "extVars",
        "libs",
        "tlas"
})
@Data
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    @JsonProperty("extVars")
    @JsonPropertyDescription("ExtVars is a list of Jsonnet External Variables")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ExtVars> extVars;

    @JsonProperty("libs")
    @JsonPropertyDescription("Additional library search dirs")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> libs;

    @JsonProperty("tlas")
    @JsonPropertyDescription("TLAS is a list of Jsonnet Top-level Arguments")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Tlas> tlas;

    // The returned builder copies the lists from this object. Changes made through the builder
    // affect only the object that its build() returns, not this one.
    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }

}
