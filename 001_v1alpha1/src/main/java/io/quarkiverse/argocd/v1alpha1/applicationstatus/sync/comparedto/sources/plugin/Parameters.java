/*
 * Holds one plugin parameter as a Jackson-mapped bean with four optional properties: a string
 * list, a string-to-string map, a name and a single string. Lombok @Data supplies accessors,
 * equals and hashCode, and edit() passes this object to a ParametersBuilder.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.plugin;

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
import java.util.Map;

import lombok.Data;

/**
 * The None marker makes Jackson use its standard bean deserializer here instead of one declared on
 * a supertype, and NON_NULL leaves unset properties out of the written JSON.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"array", "map", "name", "string"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Parameters implements Editable<ParametersBuilder>, KubernetesResource {
    // Nulls.SKIP means an explicit JSON null leaves the field as it was, which is null on a
    // freshly built object.
    @JsonProperty("array")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> array;

    @JsonProperty("map")
    @JsonSetter(nulls = Nulls.SKIP)
    private Map<String, String> map;

    @JsonProperty("name")
    @JsonSetter(nulls = Nulls.SKIP)
    private String name;

    @JsonProperty("string")
    @JsonSetter(nulls = Nulls.SKIP)
    private String string;

    @Override
    public ParametersBuilder edit() {
        return new ParametersBuilder(this);
    }
}
