/*
 * Holds the Jsonnet settings of a directory source as a Jackson-mapped Kubernetes resource:
 * external variables, library search dirs and top-level arguments. Lombok @Data supplies the
 * accessors, equals and hashCode. edit() opens a JsonnetBuilder seeded with this object's values,
 * so a changed copy can be built.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.Tlas;

import lombok.Data;

/**
 * Null lists are left out of the serialized JSON, and JsonDeserializer.None makes Jackson use
 * plain bean deserialization instead of a custom deserializer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "extVars",
    "libs",
    "tlas"
})
@JsonDeserialize(using = com.fasterxml.jackson.databind.JsonDeserializer.None.class)
@Data
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    // With Nulls.SKIP, an explicit JSON null for any of these three lists skips the setter, so the
    // field keeps its current value, which is null on a fresh object.
    @JsonProperty("extVars")
    @JsonPropertyDescription("ExtVars is a list of Jsonnet External Variables")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.util.List<ExtVars> extVars;
    @JsonProperty("libs")
    @JsonPropertyDescription("Additional library search dirs")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.util.List<String> libs;
    @JsonProperty("tlas")
    @JsonPropertyDescription("TLAS is a list of Jsonnet Top-level Arguments")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.util.List<Tlas> tlas;

    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }
}
