/*
 * Holds the Jsonnet settings of a directory source as three optional lists (external variables,
 * library search directories and top-level arguments) that Jackson maps to and from JSON. Lists
 * left null are omitted on output, and a JSON null for any of them leaves the field as it was.
 * edit() hands the instance to a JsonnetBuilder for fluent changes, and that builder's build()
 * returns a new instance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.Tlas;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * NON_NULL drops unset lists from the JSON output, and JsonDeserializer.None selects Jackson's
 * standard bean deserialization for this type.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "extVars",
        "libs",
        "tlas"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
@Data
@EqualsAndHashCode
public class Jsonnet implements Editable<JsonnetBuilder>, KubernetesResource {

    // Nulls.SKIP on each list means an explicit null in the JSON keeps the current value, which is
    // null on a freshly created object.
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

    // The builder copies the lists into builders and lists of its own, so changes made through it
    // never touch this instance; build() returns a separate object.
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
