/*
 * Plugin data model holding an optional list of Parameters, mapped to and from JSON by Jackson
 * with Lombok-generated accessors; edit hands it to a PluginBuilder for changes.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.plugin.Parameters;

import java.util.List;

import lombok.Data;

/**
 * Default bean deserialization is forced, null fields are left out of output, and an explicit JSON
 * null for parameters is skipped so the field keeps its prior value.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"parameters"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Plugin implements Editable<PluginBuilder>, KubernetesResource {
    @JsonProperty("parameters")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Parameters> parameters;

    @Override
    public PluginBuilder edit() {
        return new PluginBuilder(this);
    }
}
