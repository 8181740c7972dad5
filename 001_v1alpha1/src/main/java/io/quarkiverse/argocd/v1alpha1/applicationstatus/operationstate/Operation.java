/*
 * Holds one operation's optional parts for Jackson: a list of informational items, who started it,
 * the retry strategy and the sync parameters. A JSON null leaves a field as it was, and a null
 * field is left out of the output. Lombok builds equals, hashCode and toString from the four
 * fields. Changes are made through edit(), which returns an OperationBuilder seeded from this
 * object; getters and setters give direct access to each field.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.Info;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InitiatedBy;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.Retry;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.Sync;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Operation contains details about a new operation to be performed.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "info", "initiatedBy", "retry", "sync" })
@JsonDeserialize(using = JsonDeserializer.None.class)
@ToString
@EqualsAndHashCode
public class Operation implements Editable<OperationBuilder>, KubernetesResource {

    /**
     * Info is a list of informational items for this operation
     */
    @JsonProperty("info")
    @JsonPropertyDescription("Info is a list of informational items for this operation")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Info> info;

    /**
     * InitiatedBy contains information about who initiated the operations
     */
    @JsonProperty("initiatedBy")
    @JsonPropertyDescription("InitiatedBy contains information about who initiated the operations")
    @JsonSetter(nulls = Nulls.SKIP)
    private InitiatedBy initiatedBy;

    /**
     * Retry controls the strategy to apply if a sync fails
     */
    @JsonProperty("retry")
    @JsonPropertyDescription("Retry controls the strategy to apply if a sync fails")
    @JsonSetter(nulls = Nulls.SKIP)
    private Retry retry;

    /**
     * Sync contains parameters for the operation
     */
    @JsonProperty("sync")
    @JsonPropertyDescription("Sync contains parameters for the operation")
    @JsonSetter(nulls = Nulls.SKIP)
    private Sync sync;

    // Returns a new builder seeded from this operation, so changes are made on the builder and
    // this instance stays as it is until a build replaces it.
    @Override
    public OperationBuilder edit() {
        return new OperationBuilder(this);
    }

    // The list is returned as stored, so callers that change it change this operation's state.
    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    public InitiatedBy getInitiatedBy() {
        return initiatedBy;
    }

    public void setInitiatedBy(InitiatedBy initiatedBy) {
        this.initiatedBy = initiatedBy;
    }

    public Retry getRetry() {
        return retry;
    }

    public void setRetry(Retry retry) {
        this.retry = retry;
    }

    public Sync getSync() {
        return sync;
    }

    public void setSync(Sync sync) {
        this.sync = sync;
    }
}
