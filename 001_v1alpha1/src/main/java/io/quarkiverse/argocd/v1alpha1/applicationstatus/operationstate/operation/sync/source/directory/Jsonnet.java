/*
 * Holds the Jsonnet settings of a directory source as three optional lists that Jackson maps to
 * and from the JSON keys extVars, libs and tlas. To derive a changed copy, call edit(), change the
 * returned JsonnetBuilder and call build(), which creates a new Jsonnet from the builder's state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Null fields are left out of serialized JSON, and keys are written in the listed order.
 * JsonDeserializer.None makes Jackson use plain bean deserialization here, and each field's
 * Nulls.SKIP leaves it unchanged when the JSON holds an explicit null. Lombok derives toString,
 * equals and hashCode from the three lists.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({ "extVars", "libs", "tlas" })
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

    // The builder copies each list into its own storage, so edits made through it leave this
    // instance unchanged.
    @Override
    public JsonnetBuilder edit() {
        return new JsonnetBuilder(this);
    }

    public java.util.List<ExtVars> getExtVars() {
        return extVars;
    }

    public void setExtVars(java.util.List<ExtVars> extVars) {
        this.extVars = extVars;
    }

    public java.util.List<String> getLibs() {
        return libs;
    }

    public void setLibs(java.util.List<String> libs) {
        this.libs = libs;
    }

    public java.util.List<Tlas> getTlas() {
        return tlas;
    }

    public void setTlas(java.util.List<Tlas> tlas) {
        this.tlas = tlas;
    }

}
