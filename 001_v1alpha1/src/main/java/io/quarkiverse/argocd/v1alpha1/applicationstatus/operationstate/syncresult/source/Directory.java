package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source;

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
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.Jsonnet;

import lombok.Generated;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({ "exclude", "include", "jsonnet", "recurse" })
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
   * Creates a builder initialised from the properties of this object.
   *
   * @return a builder that uses the current object properties.
   */
  public DirectoryBuilder edit() {
    return new DirectoryBuilder(this);
  }

  public String getExclude() {
    return this.exclude;
  }

  public void setExclude(String exclude) {
    this.exclude = exclude;
  }

  public String getInclude() {
    return this.include;
  }

  public void setInclude(String include) {
    this.include = include;
  }

  public Jsonnet getJsonnet() {
    return this.jsonnet;
  }

  public void setJsonnet(Jsonnet jsonnet) {
    this.jsonnet = jsonnet;
  }

  public Boolean getRecurse() {
    return this.recurse;
  }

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
    if (o == this) return true;
    if (!(o instanceof Directory)) return false;
    Directory other = (Directory) o;
    if (!other.canEqual(this)) return false;
    Object thisRecurse = getRecurse();
    Object otherRecurse = other.getRecurse();
    if (thisRecurse == null ? otherRecurse != null : !thisRecurse.equals(otherRecurse)) return false;
    Object thisExclude = getExclude();
    Object otherExclude = other.getExclude();
    if (thisExclude == null ? otherExclude != null : !thisExclude.equals(otherExclude)) return false;
    Object thisInclude = getInclude();
    Object otherInclude = other.getInclude();
    if (thisInclude == null ? otherInclude != null : !thisInclude.equals(otherInclude)) return false;
    Object thisJsonnet = getJsonnet();
    Object otherJsonnet = other.getJsonnet();
    if (thisJsonnet == null ? otherJsonnet != null : !thisJsonnet.equals(otherJsonnet)) return false;
    return true;
  }

  @Generated
  protected boolean canEqual(final Object other) {
    return other instanceof Directory;
  }

  @Override
  @Generated
  public int hashCode() {
    int result = 1;
    Object recurseValue = getRecurse();
    result = result * 59 + (recurseValue == null ? 43 : recurseValue.hashCode());
    Object excludeValue = getExclude();
    result = result * 59 + (excludeValue == null ? 43 : excludeValue.hashCode());
    Object includeValue = getInclude();
    result = result * 59 + (includeValue == null ? 43 : includeValue.hashCode());
    Object jsonnetValue = getJsonnet();
    result = result * 59 + (jsonnetValue == null ? 43 : jsonnetValue.hashCode());
    return result;
  }
}
