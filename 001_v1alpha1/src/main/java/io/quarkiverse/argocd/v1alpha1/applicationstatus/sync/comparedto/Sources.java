/*
 * Jackson-mapped source entry with the same nine properties as Source, but its Directory, Helm,
 * Kustomize and Plugin types come from the comparedto.sources package rather than
 * comparedto.source, so the two classes are not interchangeable at compile time. Lombok @Data
 * provides accessors, equals and hashCode, and edit returns a SourcesBuilder constructed from this
 * object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Plugin;

import lombok.Data;

/**
 * Default bean deserialization is enforced; null fields are omitted on write, and a JSON null for
 * any field is skipped on read rather than overwriting it.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"chart", "directory", "helm", "kustomize", "path", "plugin", "ref", "repoURL", "targetRevision"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Sources implements Editable<SourcesBuilder>, KubernetesResource {
    @JsonProperty("chart")
    @JsonSetter(nulls = Nulls.SKIP)
    private String chart;

    // Through the imports, Directory here resolves to comparedto.sources.Directory, not to the
    // type in the sibling source package.
    @JsonProperty("directory")
    @JsonSetter(nulls = Nulls.SKIP)
    private Directory directory;

    @JsonProperty("helm")
    @JsonSetter(nulls = Nulls.SKIP)
    private Helm helm;

    @JsonProperty("kustomize")
    @JsonSetter(nulls = Nulls.SKIP)
    private Kustomize kustomize;

    @JsonProperty("path")
    @JsonSetter(nulls = Nulls.SKIP)
    private String path;

    @JsonProperty("plugin")
    @JsonSetter(nulls = Nulls.SKIP)
    private Plugin plugin;

    @JsonProperty("ref")
    @JsonSetter(nulls = Nulls.SKIP)
    private String ref;

    @JsonProperty("repoURL")
    @JsonSetter(nulls = Nulls.SKIP)
    private String repoURL;

    @JsonProperty("targetRevision")
    @JsonSetter(nulls = Nulls.SKIP)
    private String targetRevision;

    @Override
    public SourcesBuilder edit() {
        return new SourcesBuilder(this);
    }
}
