/*
 * Jackson-mapped Kustomize settings holding two lists, patches and replicas. Lombok @Data supplies
 * accessors and value equality, and edit returns a KustomizeBuilder constructed from this object,
 * whose fluent wraps each list element in its own builder.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.Patches;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.Replicas;

import java.util.List;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"patches", "replicas"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Kustomize implements Editable<KustomizeBuilder>, KubernetesResource {
    // A null list means unset and is omitted on write, whereas an empty list is serialized as an
    // empty JSON array.
    @JsonProperty("patches")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Patches> patches;

    @JsonProperty("replicas")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Replicas> replicas;

    // Editable hook for deriving a changed copy through the builder.
    @Override
    public KustomizeBuilder edit() {
        return new KustomizeBuilder(this);
    }
}
