package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.Jsonnet;

import lombok.Generated;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "exclude", "include", "jsonnet", "recurse" })
@JsonDeserialize(using = JsonDeserializer.None.class)
public class Directory implements Editable<DirectoryBuilder>, KubernetesResource {

    @JsonProperty("exclude")
    @JsonPropertyDescription("Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.lang.String exclude;
    @JsonProperty("include")
    @JsonPropertyDescription("Include contains a glob pattern to match paths against that should be explicitly included during manifest generation")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.lang.String include;
    @JsonProperty("jsonnet")
    @JsonPropertyDescription("Jsonnet holds options specific to Jsonnet")
    @JsonSetter(nulls = Nulls.SKIP)
    private Jsonnet jsonnet;
    @JsonProperty("recurse")
    @JsonPropertyDescription("Recurse specifies whether to scan a directory recursively for manifests")
    @JsonSetter(nulls = Nulls.SKIP)
    private java.lang.Boolean recurse;

    /**
     * This method returns an editable variant of io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Directory
     */
    @Override
    public DirectoryBuilder edit() {
        return new DirectoryBuilder(this);
    }

    /**
     * This method returns Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation
     */
    public java.lang.String getExclude() {
        return this.exclude;
    }

    /**
     * This method sets Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation
     */
    public void setExclude(java.lang.String exclude) {
        this.exclude = exclude;
    }

    /**
     * This method returns Include contains a glob pattern to match paths against that should be explicitly included during manifest generation
     */
    public java.lang.String getInclude() {
        return this.include;
    }

    /**
     * This method sets Include contains a glob pattern to match paths against that should be explicitly included during manifest generation
     */
    public void setInclude(java.lang.String include) {
        this.include = include;
    }

    /**
     * This method returns Jsonnet holds options specific to Jsonnet
     */
    public Jsonnet getJsonnet() {
        return this.jsonnet;
    }

    /**
     * This method sets Jsonnet holds options specific to Jsonnet
     */
    public void setJsonnet(Jsonnet jsonnet) {
        this.jsonnet = jsonnet;
    }

    /**
     * This method returns Recurse specifies whether to scan a directory recursively for manifests
     */
    public java.lang.Boolean getRecurse() {
        return this.recurse;
    }

    /**
     * This method sets Recurse specifies whether to scan a directory recursively for manifests
     */
    public void setRecurse(java.lang.Boolean recurse) {
        this.recurse = recurse;
    }

    @Override
    @Generated
    public java.lang.String toString() {
        return "Directory(exclude=" + this.getExclude() + ", include=" + this.getInclude() + ", jsonnet=" + this.getJsonnet()
                + ", recurse=" + this.getRecurse() + ")";
    }

    @Override
    @Generated
    public boolean equals(final java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Directory)) {
            return false;
        }
        final Directory other = (Directory) o;
        if (!other.canEqual((java.lang.Object) this)) {
            return false;
        }
        final java.lang.Object this$recurse = this.getRecurse();
        final java.lang.Object other$recurse = other.getRecurse();
        if (this$recurse == null ? other$recurse != null : !this$recurse.equals(other$recurse)) {
            return false;
        }
        final java.lang.Object this$exclude = this.getExclude();
        final java.lang.Object other$exclude = other.getExclude();
        if (this$exclude == null ? other$exclude != null : !this$exclude.equals(other$exclude)) {
            return false;
        }
        final java.lang.Object this$include = this.getInclude();
        final java.lang.Object other$include = other.getInclude();
        if (this$include == null ? other$include != null : !this$include.equals(other$include)) {
            return false;
        }
        final java.lang.Object this$jsonnet = this.getJsonnet();
        final java.lang.Object other$jsonnet = other.getJsonnet();
        if (this$jsonnet == null ? other$jsonnet != null : !this$jsonnet.equals(other$jsonnet)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof Directory;
    }

    @Override
    @Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $recurse = this.getRecurse();
        result = result * PRIME + ($recurse == null ? 43 : $recurse.hashCode());
        final java.lang.Object $exclude = this.getExclude();
        result = result * PRIME + ($exclude == null ? 43 : $exclude.hashCode());
        final java.lang.Object $include = this.getInclude();
        result = result * PRIME + ($include == null ? 43 : $include.hashCode());
        final java.lang.Object $jsonnet = this.getJsonnet();
        result = result * PRIME + ($jsonnet == null ? 43 : $jsonnet.hashCode());
        return result;
    }
}
