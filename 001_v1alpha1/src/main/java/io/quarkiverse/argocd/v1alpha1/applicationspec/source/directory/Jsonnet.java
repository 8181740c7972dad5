/*
 * Holds the Jsonnet settings of a directory source as three lists: external variables, library
 * search directories and top-level arguments. Jackson maps these lists to JSON. Null lists are
 * left out when writing. A JSON null is skipped when reading, so the field keeps its prior value,
 * which is null for a new object. edit() passes this object to JsonnetBuilder, which copies the
 * lists into a fluent builder that later produces a new instance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.Tlas;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "extVars", "libs", "tlas" })
@JsonDeserialize(using = JsonDeserializer.None.class)
@ToString
@EqualsAndHashCode
@SuppressWarnings("checkstyle:RedundantModifier")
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

    // Changes made through the returned builder never touch this instance, because build() always
    // creates a new Jsonnet.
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
