package io.quarkiverse.argocd.v1alpha1.applicationspec.sources;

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
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.Jsonnet;

import lombok.Generated;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "exclude",
        "include",
        "jsonnet",
        "recurse"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
public class Directory implements Editable<DirectoryBuilder>, KubernetesResource {

    @JsonProperty("exclude")
    @JsonPropertyDescription("Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation")
    @JsonSetter(nulls = Nulls.SKIP)
    private String exclude;
    @JsonProperty("include")
    @JsonPropertyDescription("Include contains a glob pattern to match paths against that should be explicitly included during manifest generation")
    @JsonSetter(nulls = Nulls.SKIP)
    private String include;
    @JsonProperty("jsonnet")
    @JsonPropertyDescription("Jsonnet holds options specific to Jsonnet")
    @JsonSetter(nulls = Nulls.SKIP)
    private Jsonnet jsonnet;
    @JsonProperty("recurse")
    @JsonPropertyDescription("Recurse specifies whether to scan a directory recursively for manifests")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean recurse;

    /**
     * Returns a builder initialised with the values of this instance.
     *
     * @return an instance of the builder class corresponding to this class
     */
    @Override
    public DirectoryBuilder edit() {
        return new DirectoryBuilder(this);
    }

    /**
     * Returns the current value of the "exclude" field.
     *
     * @return the current value of the field
     */
    public String getExclude() {
        return exclude;
    }

    /**
     * Sets a new value for the "exclude" field.
     *
     * @param exclude the new value to set
     */
    public void setExclude(String exclude) {
        this.exclude = exclude;
    }

    /**
     * Returns the current value of the "include" field.
     *
     * @return the current value of the field
     */
    public String getInclude() {
        return include;
    }

    /**
     * Sets a new value for the "include" field.
     *
     * @param include the new value to set
     */
    public void setInclude(String include) {
        this.include = include;
    }

    /**
     * Returns the current value of the "jsonnet" field.
     *
     * @return the current value of the field
     */
    public Jsonnet getJsonnet() {
        return jsonnet;
    }

    /**
     * Sets a new value for the "jsonnet" field.
     *
     * @param jsonnet the new value to set
     */
    public void setJsonnet(Jsonnet jsonnet) {
        this.jsonnet = jsonnet;
    }

    /**
     * Returns the current value of the "recurse" field.
     *
     * @return the current value of the field
     */
    public Boolean getRecurse() {
        return recurse;
    }

    /**
     * Sets a new value for the "recurse" field.
     *
     * @param recurse the new value to set
     */
    public void setRecurse(Boolean recurse) {
        this.recurse = recurse;
    }

    @Override
    @Generated
    public String toString() {
        return "Directory(exclude=" + getExclude() + ", include=" + getInclude() + ", jsonnet=" + getJsonnet()
                + ", recurse=" + getRecurse() + ")";
    }

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Directory)) {
            return false;
        }
        Directory other = (Directory) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$recurse = getRecurse();
        Object other$recurse = other.getRecurse();
        if (this$recurse == null ? other$recurse != null : !this$recurse.equals(other$recurse)) {
            return false;
        }
        Object this$exclude = getExclude();
        Object other$exclude = other.getExclude();
        if (this$exclude == null ? other$exclude != null : !this$exclude.equals(other$exclude)) {
            return false;
        }
        Object this$include = getInclude();
        Object other$include = other.getInclude();
        if (this$include == null ? other$include != null : !this$include.equals(other$include)) {
            return false;
        }
        Object this$jsonnet = getJsonnet();
        Object other$jsonnet = other.getJsonnet();
        if (this$jsonnet == null ? other$jsonnet != null : !this$jsonnet.equals(other$jsonnet)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof Directory;
    }

    @Override
    @Generated
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $recurse = getRecurse();
        result = result * PRIME + ($recurse == null ? 43 : $recurse.hashCode());
        Object $exclude = getExclude();
        result = result * PRIME + ($exclude == null ? 43 : $exclude.hashCode());
        Object $include = getInclude();
        result = result * PRIME + ($include == null ? 43 : $include.hashCode());
        Object $jsonnet = getJsonnet();
        result = result * PRIME + ($jsonnet == null ? 43 : $jsonnet.hashCode());
        return result;
    }
}
