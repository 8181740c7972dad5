/*
 * Open-ended JSON object: every key read from input goes into additionalProperties, and on output
 * those entries are written back as top-level keys rather than nested under a field name. There
 * are no fixed properties, hence the empty property order. edit() returns a ValuesObjectBuilder
 * seeded with this map.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;

import java.util.Map;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class ValuesObject implements Editable<ValuesObjectBuilder>, KubernetesResource {
    @JsonAnyGetter
    @JsonAnySetter
    private Map<String, Object> additionalProperties;

    @Override
    public ValuesObjectBuilder edit() {
        return new ValuesObjectBuilder(this);
    }
}
