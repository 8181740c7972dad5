/*
 * Holds the Jsonnet options of a directory source as a Jackson-mapped Kubernetes resource:
 * external variables, library search directories and top-level arguments, each kept as a list. The
 * getters and setters hand the lists over as they are. edit() opens a JsonnetBuilder seeded from
 * this instance, so a changed copy can be produced through the fluent API and build().
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.Tlas;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Jsonnet holds options specific to Jsonnet
 **/
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = { "extVars", "libs", "tlas" })
@JsonDeserialize(using = JsonDeserializer.None.class)
@ToString
@EqualsAndHashCode
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    // With nulls set to SKIP, a JSON null for extVars leaves the field unset instead of assigning
    // null. The class-level NON_NULL rule then leaves the field out again when writing, and the
    // same holds for libs and tlas below.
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

    public Jsonnet() {

    }

    // The builder constructor loads each list into its own fluent state: new item builders for
    // extVars and tlas, and a new list for libs. Edits made through the builder therefore stay off
    // this object until build() returns a new one.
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
