/*
 * Holds the JSON-mapped settings for ignoring differences: one optional All value and a list of
 * ResourceIdentifiers, written in that order. Null fields are left out of output. An explicit JSON
 * null on read keeps the current value instead of clearing it. edit hands back a builder seeded
 * from this object.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.All;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.ResourceIdentifiers;

import java.util.List;

import lombok.Data;

/**
 * None.class makes Jackson use its default bean deserializer for this class rather than a
 * deserializer declared on a supertype.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"all", "resourceIdentifiers"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class ResourceIgnoreDifferences implements Editable<ResourceIgnoreDifferencesBuilder>, KubernetesResource {
    @JsonProperty("all")
    @JsonSetter(nulls = Nulls.SKIP)
    private All all;

    @JsonProperty("resourceIdentifiers")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ResourceIdentifiers> resourceIdentifiers;

    @Override
    public ResourceIgnoreDifferencesBuilder edit() {
        return new ResourceIgnoreDifferencesBuilder(this);
    }
}
