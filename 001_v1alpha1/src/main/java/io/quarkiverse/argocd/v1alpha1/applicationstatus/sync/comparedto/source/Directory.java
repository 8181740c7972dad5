/*
 * Jackson-mapped directory source settings: exclude and include strings, a recurse flag and nested
 * Jsonnet options. Lombok @Data generates the accessors, equals and hashCode that callers and
 * DirectoryFluent use, and edit produces a DirectoryBuilder constructed from this object.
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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.Jsonnet;

import lombok.Data;

/**
 * Unset fields are dropped on write, and JSON nulls are ignored on read.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"exclude", "include", "jsonnet", "recurse"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Directory implements Editable<DirectoryBuilder>, KubernetesResource {
    @JsonProperty("exclude")
    @JsonSetter(nulls = Nulls.SKIP)
    private String exclude;

    @JsonProperty("include")
    @JsonSetter(nulls = Nulls.SKIP)
    private String include;

    @JsonProperty("jsonnet")
    @JsonSetter(nulls = Nulls.SKIP)
    private Jsonnet jsonnet;

    // recurse is a boxed Boolean, so null, which means unset and is omitted from JSON, stays
    // distinct from false.
    @JsonProperty("recurse")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean recurse;

    @Override
    public DirectoryBuilder edit() {
        return new DirectoryBuilder(this);
    }
}
