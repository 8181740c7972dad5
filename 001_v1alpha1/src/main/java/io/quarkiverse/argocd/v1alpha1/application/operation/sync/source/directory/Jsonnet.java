/*
 * Holds the Jsonnet settings of a sync source directory as a Jackson-mapped object: external
 * variables, extra library search directories and top-level arguments. Lombok's @Data supplies the
 * getters, setters, equals, hashCode and toString. edit() hands the current values to a
 * JsonnetBuilder, so changes can be made through the fluent API and built into a new instance.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory;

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
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.Tlas;

import java.util.List;

import lombok.Data;

/**
 * Null fields are left out when serialized, and the plain bean deserializer is forced, so the JSON
 * keys listed below map straight onto the fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "extVars",
        "libs",
        "tlas"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
@Data
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    // Nulls.SKIP on each list means an explicit JSON null leaves the field at its current value,
    // which is null for a new object, instead of assigning null.
    @JsonProperty("extVars")
    @JsonPropertyDescription("ExtVars is a list of Jsonnet External Variables")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.ExtVars> extVars;
    @JsonProperty("libs")
    @JsonPropertyDescription("Additional library search dirs")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> libs;
    @JsonProperty("tlas")
    @JsonPropertyDescription("TLAS is a list of Jsonnet Top-level Arguments")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Tlas> tlas;

    @Override
    public JsonnetBuilder edit() {
        // The builder copies each list through JsonnetFluent.copyInstance, so editing it and
        // building gives a separate Jsonnet and leaves this one unchanged.
        return new JsonnetBuilder(this);
    }

}
