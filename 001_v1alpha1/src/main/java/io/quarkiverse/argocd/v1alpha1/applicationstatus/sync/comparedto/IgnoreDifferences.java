/*
 * Jackson-mapped model that selects resources by group, kind, name and namespace, together with
 * lists of JSON pointers, jq path expressions and managed-fields manager names. Lombok @Data
 * generates its accessors, equals and hashCode, and edit returns an IgnoreDifferencesBuilder
 * constructed from this object.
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

import java.util.List;

import lombok.Data;

/**
 * JsonDeserializer.None replaces any inherited custom deserializer with plain bean mapping;
 * NON_NULL keeps unset fields out of the output entirely, while an empty list is still written as
 * an empty JSON array.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"group", "jqPathExpressions", "jsonPointers", "kind", "managedFieldsManagers", "name", "namespace"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class IgnoreDifferences implements Editable<IgnoreDifferencesBuilder>, KubernetesResource {
    @JsonProperty("group")
    @JsonSetter(nulls = Nulls.SKIP)
    private String group;

    @JsonProperty("jqPathExpressions")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> jqPathExpressions;

    @JsonProperty("jsonPointers")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> jsonPointers;

    @JsonProperty("kind")
    @JsonSetter(nulls = Nulls.SKIP)
    private String kind;

    @JsonProperty("managedFieldsManagers")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> managedFieldsManagers;

    @JsonProperty("name")
    @JsonSetter(nulls = Nulls.SKIP)
    private String name;

    @JsonProperty("namespace")
    @JsonSetter(nulls = Nulls.SKIP)
    private String namespace;

    @Override
    public IgnoreDifferencesBuilder edit() {
        return new IgnoreDifferencesBuilder(this);
    }
}
