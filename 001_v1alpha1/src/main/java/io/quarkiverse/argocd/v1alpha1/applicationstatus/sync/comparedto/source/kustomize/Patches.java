/*
 * Jackson-mapped patch entry with a map of Boolean options, the strings patch and path, and a
 * nested Target. Fields are written in that key order, null fields are skipped and JSON nulls are
 * ignored on read. Lombok generates accessors and value semantics, and edit() hands the whole
 * object, including the nested Target, to a PatchesBuilder.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.patches.Target;

import java.util.Map;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"options", "patch", "path", "target"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Patches implements Editable<PatchesBuilder>, KubernetesResource {
    // Each string key maps to a Boolean flag; Lombok's setter stores the map reference as given.
    @JsonProperty("options")
    @JsonSetter(nulls = Nulls.SKIP)
    private Map<String, Boolean> options;

    @JsonProperty("patch")
    @JsonSetter(nulls = Nulls.SKIP)
    private String patch;

    @JsonProperty("path")
    @JsonSetter(nulls = Nulls.SKIP)
    private String path;

    @JsonProperty("target")
    @JsonSetter(nulls = Nulls.SKIP)
    private Target target;

    @Override
    public PatchesBuilder edit() {
        return new PatchesBuilder(this);
    }
}
