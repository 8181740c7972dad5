/*
 * Holds the directory-source options of an application source (include and exclude glob patterns,
 * Jsonnet options and a recursion flag) as a Jackson-mapped Kubernetes resource. Lombok's @Data
 * generates the getters and setters that DirectoryBuilder reads and writes, and edit() loads the
 * current values into a new DirectoryBuilder so a changed Directory can be built.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source;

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
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.Jsonnet;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "exclude",
        "include",
        "jsonnet",
        "recurse"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
public class Directory implements Editable<DirectoryBuilder>, KubernetesResource {

    @JsonProperty("exclude")
    @JsonPropertyDescription("Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation")
    @JsonSetter(nulls = Nulls.SKIP)
    private String exclude;
    @JsonProperty("include")
    @JsonPropertyDescription("Include contains a glob pattern to match paths against that should be explicitly included during manifest generation")
    @JsonSetter(nulls = Nulls.SKIP)
    private String include;
    @JsonProperty("jsonnet")
    @JsonPropertyDescription("Jsonnet holds options specific to Jsonnet")
    @JsonSetter(nulls = Nulls.SKIP)
    private Jsonnet jsonnet;
    @JsonProperty("recurse")
    @JsonPropertyDescription("Recurse specifies whether to scan a directory recursively for manifests")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean recurse;

    @Override
    public DirectoryBuilder edit() {
        return new DirectoryBuilder(this);
    }
}
