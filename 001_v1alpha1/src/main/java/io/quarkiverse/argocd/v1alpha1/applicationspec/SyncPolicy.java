/*
 * Holds an application's sync policy as a Jackson-mapped Kubernetes resource: automated syncing,
 * managed namespace metadata, retry settings and a list of sync options. Lombok generates its
 * accessors, equals, hashCode and toString, and edit() opens a builder seeded from the current
 * values.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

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
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.Automated;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.ManagedNamespaceMetadata;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.Retry;

import java.util.List;

import lombok.Data;

/**
 * None.class makes Jackson use its standard bean deserialization for this type. NON_NULL leaves
 * unset fields out of the written JSON, and the property order fixes the key order on output.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"automated", "managedNamespaceMetadata", "retry", "syncOptions"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class SyncPolicy implements Editable<SyncPolicyBuilder>, KubernetesResource {
  // Nulls.SKIP means an explicit JSON null leaves the field as it was instead of setting it to
  // null; each field below uses the same rule.
  @JsonProperty("automated")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonPropertyDescription(value = "Automated will keep an application synced to the target revision")
  private Automated automated;

  @JsonProperty("managedNamespaceMetadata")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonPropertyDescription(value = "ManagedNamespaceMetadata controls metadata in the given namespace (if CreateNamespace=true)")
  private ManagedNamespaceMetadata managedNamespaceMetadata;

  @JsonProperty("retry")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonPropertyDescription(value = "Retry controls failed sync retry behavior")
  private Retry retry;

  @JsonProperty("syncOptions")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonPropertyDescription(value = "Options allow you to specify whole app sync-options")
  private List<String> syncOptions;

  @Override
  public SyncPolicyBuilder edit() {
    return new SyncPolicyBuilder(this);
  }
}
