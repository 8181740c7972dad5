package io.quarkiverse.argocd.v1alpha1.application.operation.sync;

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
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Apply;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Hook;

import lombok.Generated;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "apply", "hook" })
public class SyncStrategy implements Editable<SyncStrategyBuilder>, KubernetesResource {
    @JsonProperty("apply")
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonPropertyDescription("Apply will perform a `kubectl apply` to perform the sync.")
    private io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Apply apply;

    @JsonProperty("hook")
    @JsonSetter(nulls = Nulls.SKIP)
    @JsonPropertyDescription("Hook will submit any referenced resources to perform the sync. This is the default strategy")
    private io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Hook hook;

    @Override
    public SyncStrategyBuilder edit() {
        return new SyncStrategyBuilder(this);
    }

    public io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Apply getApply() {
        return apply;
    }

    public void setApply(io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Apply apply) {
        this.apply = apply;
    }

    public io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Hook getHook() {
        return hook;
    }

    public void setHook(io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Hook hook) {
        this.hook = hook;
    }

    @java.lang.Override
    @lombok.Generated
    public java.lang.String toString() {
        return "SyncStrategy(apply=" + this.getApply() + ", hook=" + this.getHook() + ")";
    }

    @java.lang.Override
    @lombok.Generated
    public boolean equals(final java.lang.Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SyncStrategy))
            return false;
        final SyncStrategy other = (SyncStrategy) o;
        if (!other.canEqual((java.lang.Object) this))
            return false;
        final java.lang.Object this$apply = this.getApply();
        final java.lang.Object other$apply = other.getApply();
        if (this$apply == null ? other$apply != null : !this$apply.equals(other$apply))
            return false;
        final java.lang.Object this$hook = this.getHook();
        final java.lang.Object other$hook = other.getHook();
        if (this$hook == null ? other$hook != null : !this$hook.equals(other$hook))
            return false;
        return true;
    }

    @lombok.Generated
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof SyncStrategy;
    }

    @java.lang.Override
    @lombok.Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $apply = this.getApply();
        result = result * PRIME + ($apply == null ? 43 : $apply.hashCode());
        final java.lang.Object $hook = this.getHook();
        result = result * PRIME + ($hook == null ? 43 : $hook.hashCode());
        return result;
    }
}
