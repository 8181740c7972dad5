/*
 * Jackson-mapped type with no declared properties, so it serializes as an empty JSON object. Under
 * the equals and hashCode that Lombok's @Data generates, any two instances are equal. edit() opens
 * a TargetBuilder.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.patches;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Target implements Editable<TargetBuilder>, KubernetesResource {
    @Override
    public TargetBuilder edit() {
        return new TargetBuilder(this);
    }
}
