/*
 * Holds the jsonnet settings of a directory source as three lists: external variables, library
 * search directories and top-level arguments. Jackson maps the lists to the JSON keys extVars,
 * libs and tlas, and leaves a list out of the output when it is null. A JSON null for a key is
 * skipped, so the field keeps its current value instead of being set to null. Lombok derives
 * toString, equals and hashCode from the three fields, and edit() hands the values to a
 * JsonnetBuilder for changes.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.Tlas;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The None deserializer makes Jackson use plain bean deserialization for this type rather than any
 * custom deserializer inherited from the supertypes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "extVars",
        "libs",
        "tlas"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
@ToString
@EqualsAndHashCode
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    /**
     * ExtVars is a list of Jsonnet External Variables
     */

    @JsonProperty("extVars")
    @JsonPropertyDescription("ExtVars is a list of Jsonnet External Variables")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.util.List<ExtVars> extVars;

    /**
     * Additional library search dirs
     */

    @JsonProperty("libs")
    @JsonPropertyDescription("Additional library search dirs")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.util.List<String> libs;

    /**
     * TLAS is a list of Jsonnet Top-level Arguments
     */

    @JsonProperty("tlas")
    @JsonPropertyDescription("TLAS is a list of Jsonnet Top-level Arguments")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.util.List<Tlas> tlas;

    // The builder is seeded with this object's values, and its build() returns a new Jsonnet, so
    // this instance itself is not changed.
    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }

    // Returns the stored list reference itself, which is null when the key was absent.
    public List<ExtVars> getExtVars() {
        return extVars;
    }

    // Stores the given reference as is, so later changes to the caller's list show up here.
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
