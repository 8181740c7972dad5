/*
 * Holds a project's settings as a plain data object that Jackson reads and writes as JSON and that
 * fabric8 treats as a Kubernetes resource. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString. edit() passes the current values to an AppProjectSpecBuilder. Each field
 * maps to the JSON key of the same name and is written only when it is not null. An explicit JSON
 * null leaves the field at its null default, so a missing key and a null key read back the same
 * way.
 */
package io.quarkiverse.argocd.v1alpha1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceBlacklist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceWhitelist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.Destinations;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceBlacklist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceWhitelist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.OrphanedResources;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.Roles;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SignatureKeys;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SyncWindows;

import java.util.List;

import lombok.Data;

/**
 * Makes Jackson use its standard bean deserialization for this class rather than a custom
 * deserializer.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"clusterResourceBlacklist", "clusterResourceWhitelist", "description", "destinations", "namespaceResourceBlacklist", "namespaceResourceWhitelist", "orphanedResources", "permitOnlyProjectScopedClusters", "roles", "signatureKeys", "sourceNamespaces", "sourceRepos", "syncWindows"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class AppProjectSpec implements Editable<AppProjectSpecBuilder>, KubernetesResource {
    // The typed list fields are rebuilt element by element through their own builders in
    // AppProjectSpecBuilder.build(), not copied as lists.
    @JsonProperty("clusterResourceBlacklist")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ClusterResourceBlacklist> clusterResourceBlacklist;

    @JsonProperty("clusterResourceWhitelist")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ClusterResourceWhitelist> clusterResourceWhitelist;

    @JsonProperty("description")
    @JsonSetter(nulls = Nulls.SKIP)
    private String description;

    @JsonProperty("destinations")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Destinations> destinations;

    @JsonProperty("namespaceResourceBlacklist")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<NamespaceResourceBlacklist> namespaceResourceBlacklist;

    @JsonProperty("namespaceResourceWhitelist")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<NamespaceResourceWhitelist> namespaceResourceWhitelist;

    @JsonProperty("orphanedResources")
    @JsonSetter(nulls = Nulls.SKIP)
    private OrphanedResources orphanedResources;

    // Boxed Boolean rather than boolean, so an unset value stays null and is omitted from the JSON
    // instead of being written as false.
    @JsonProperty("permitOnlyProjectScopedClusters")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean permitOnlyProjectScopedClusters;

    @JsonProperty("roles")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Roles> roles;

    @JsonProperty("signatureKeys")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<SignatureKeys> signatureKeys;

    // A list of plain strings, so AppProjectSpecBuilder takes it through a getter instead of
    // building each element.
    @JsonProperty("sourceNamespaces")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> sourceNamespaces;

    @JsonProperty("sourceRepos")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> sourceRepos;

    @JsonProperty("syncWindows")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<SyncWindows> syncWindows;

    // Returns a builder preloaded with this spec's values. Its build() creates a new
    // AppProjectSpec instead of returning this object.
    @Override
    public AppProjectSpecBuilder edit() {
        return new AppProjectSpecBuilder(this);
    }
}
