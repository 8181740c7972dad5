/*
 * Carries three optional Jsonnet lists: external variables, library search directories and
 * top-level arguments. Jackson writes them in a fixed order and leaves out any that are null, and
 * edit() turns an instance into a JsonnetBuilder for changing a copy.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.Tlas;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, toString and equals/hashCode from the three lists, and
 * JsonDeserializer.None makes Jackson use plain bean deserialization for this class.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "extVars", "libs", "tlas" })
@JsonDeserialize(using = JsonDeserializer.None.class)
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    // Nulls.SKIP means a JSON null for a list leaves the field as it was, so a list that is absent
    // or null reads back as null.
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

    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }
}
