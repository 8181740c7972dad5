/*
 * Holds the Jsonnet settings of a source directory as a plain bean that Jackson maps to and from
 * JSON, with three optional lists: external variables, extra library search directories and
 * top-level arguments. Each list is left as null when absent, never replaced by an empty list, so
 * a missing field stays missing on the way back out. edit() hands the object to a JsonnetBuilder,
 * which loads the lists for changes and produces a new Jsonnet.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.Tlas;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * NON_NULL leaves null lists out of the JSON. The property order fixes the key order as extVars,
 * libs, tlas. JsonDeserializer.None makes Jackson use its default bean deserialization. The Lombok
 * annotations generate toString, equals and hashCode from the three fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "extVars", "libs", "tlas" })
@JsonDeserialize(using = JsonDeserializer.None.class)
@ToString
@EqualsAndHashCode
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

    // Returns a builder already loaded with this object's three lists. Calling build() on it
    // creates a new Jsonnet and leaves this one as it is.
    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }

    public List<ExtVars> getExtVars() {
        return extVars;
    }

    public void setExtVars(List<ExtVars> extVars) {
        this.extVars = extVars;
    }

    public List<String> getLibs() {
        return libs;
    }

    public void setLibs(List<String> libs) {
        this.libs = libs;
    }

    public List<Tlas> getTlas() {
        return tlas;
    }

    public void setTlas(List<Tlas> tlas) {
        this.tlas = tlas;
    }

}
