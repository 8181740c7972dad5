/*
 * Parameters data model carrying a forceString flag, a name and a value, bound to JSON in that
 * order with Lombok accessors; edit returns a ParametersBuilder seeded from this object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;

import lombok.Data;

/**
 * Default bean deserialization applies, nulls are left out when writing, and JSON nulls are
 * ignored when reading.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"forceString", "name", "value"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Parameters implements Editable<ParametersBuilder>, KubernetesResource {
    @JsonProperty("forceString")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean forceString;

    @JsonProperty("name")
    @JsonSetter(nulls = Nulls.SKIP)
    private String name;

    @JsonProperty("value")
    @JsonSetter(nulls = Nulls.SKIP)
    private String value;

    @Override
    public ParametersBuilder edit() {
        return new ParametersBuilder(this);
    }
}
