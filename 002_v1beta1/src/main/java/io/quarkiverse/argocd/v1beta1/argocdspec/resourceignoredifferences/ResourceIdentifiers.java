/*
 * Maps one resource identifier entry: an optional Customization plus group and kind strings,
 * written in that order. Null fields are omitted when writing, and an explicit JSON null on read
 * keeps the current value. Lombok's @Data supplies the accessors and the value equality the tests
 * rely on, and edit returns a builder seeded from this entry.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.resourceidentifiers.Customization;

import lombok.Data;

/**
 * None.class keeps Jackson on its default bean deserializer for this class.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"customization", "group", "kind"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class ResourceIdentifiers implements Editable<ResourceIdentifiersBuilder>, KubernetesResource {
    @JsonProperty("customization")
    @JsonSetter(nulls = Nulls.SKIP)
    private Customization customization;

    @JsonProperty("group")
    @JsonSetter(nulls = Nulls.SKIP)
    private String group;

    @JsonProperty("kind")
    @JsonSetter(nulls = Nulls.SKIP)
    private String kind;

    @Override
    public ResourceIdentifiersBuilder edit() {
        return new ResourceIdentifiersBuilder(this);
    }
}
