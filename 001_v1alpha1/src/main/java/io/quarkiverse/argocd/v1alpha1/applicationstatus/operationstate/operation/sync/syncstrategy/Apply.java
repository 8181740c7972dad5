/*
 * Empty Jackson-mapped type with no properties, so it carries no data beyond its presence; edit
 * returns a builder for it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy;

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
public class Apply implements Editable<ApplyBuilder>, KubernetesResource {
    @Override
    public ApplyBuilder edit() {
        // The returned builder's build always yields a fresh, empty Apply, whatever this object
        // holds.
        return new ApplyBuilder(this);
    }
}
