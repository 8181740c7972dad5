package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.Apply;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.Hook;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Null fields are left out when serialized, and apply is written before hook. The None
 * deserializer selects Jackson's default bean handling for this class.
 */
@EqualsAndHashCode
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "apply",
  "hook"
})
@JsonDeserialize(using = com.fasterxml.jackson.databind.JsonDeserializer.None.class)
public class SyncStrategy implements Editable<SyncStrategyBuilder> , KubernetesResource {

    /**
     * Apply will perform a `kubectl apply` to perform the sync.
     */
    @JsonProperty("apply")
    @JsonPropertyDescription("Apply will perform a `kubectl apply` to perform the sync.")
    @JsonSetter(nulls = Nulls.SKIP)
    private Apply apply;

    /**
     * Hook will submit any referenced resources to perform the sync. This is the default strategy
     */
    @JsonProperty("hook")
    @JsonPropertyDescription("Hook will submit any referenced resources to perform the sync. This is the default strategy")
    @JsonSetter(nulls = Nulls.SKIP)
    private Hook hook;

    // Returns a builder seeded with this object's apply and hook, so edits produce a new
    // SyncStrategy.
    public SyncStrategyBuilder edit() {
        return new SyncStrategyBuilder(this);
    }

    /**
     * Apply will perform a `kubectl apply` to perform the sync.
     */
    public Apply getApply() {
        return this.apply;
    }

    /**
     * Apply will perform a `kubectl apply` to perform the sync.
     */
    public void setApply(Apply apply) {
        this.apply = apply;
    }

    /**
     * Hook will submit any referenced resources to perform the sync. This is the default strategy
     */
    public Hook getHook() {
        return this.hook;
    }

    /**
     * Hook will submit any referenced resources to perform the sync. This is the default strategy
     */
    public void setHook(Hook hook) {
        this.hook = hook;
    }
}
