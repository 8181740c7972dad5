/*
 * A Jackson-bound data holder for the v1beta1 ArgoCD spec. Every property is an optional field
 * bound by its JSON name, lombok @Data supplies getters, setters, equals, hashCode and toString,
 * and edit() turns an instance into a builder. On read, any absent or null property stays null. On
 * write, null properties are left out and the rest are emitted in the fixed order listed on the
 * class. Nested settings use typed model classes, while several entries are plain strings whose
 * inner structure is not checked.
 */
package io.quarkiverse.argocd.v1beta1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1beta1.argocdspec.ApplicationSet;
import io.quarkiverse.argocd.v1beta1.argocdspec.Banner;
import io.quarkiverse.argocd.v1beta1.argocdspec.Controller;
import io.quarkiverse.argocd.v1beta1.argocdspec.Grafana;
import io.quarkiverse.argocd.v1beta1.argocdspec.Ha;
import io.quarkiverse.argocd.v1beta1.argocdspec.InitialSSHKnownHosts;
import io.quarkiverse.argocd.v1beta1.argocdspec.KustomizeVersions;
import io.quarkiverse.argocd.v1beta1.argocdspec.Monitoring;
import io.quarkiverse.argocd.v1beta1.argocdspec.NodePlacement;
import io.quarkiverse.argocd.v1beta1.argocdspec.Notifications;
import io.quarkiverse.argocd.v1beta1.argocdspec.Prometheus;
import io.quarkiverse.argocd.v1beta1.argocdspec.Rbac;
import io.quarkiverse.argocd.v1beta1.argocdspec.Redis;
import io.quarkiverse.argocd.v1beta1.argocdspec.Repo;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceActions;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceHealthChecks;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceIgnoreDifferences;
import io.quarkiverse.argocd.v1beta1.argocdspec.Server;
import io.quarkiverse.argocd.v1beta1.argocdspec.Sso;
import io.quarkiverse.argocd.v1beta1.argocdspec.Tls;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * JsonDeserializer.None forces Jackson's default bean deserializer for this class, so a custom
 * deserializer annotated on a supertype does not apply. The listed property order is alphabetical
 * and keeps written JSON in one fixed order, whatever the field declaration order.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"applicationInstanceLabelKey", "applicationSet", "banner", "configManagementPlugins", "controller", "defaultClusterScopedRoleDisabled", "disableAdmin", "extraConfig", "gaAnonymizeUsers", "gaTrackingID", "grafana", "ha", "helpChatText", "helpChatURL", "image", "initialRepositories", "initialSSHKnownHosts", "kustomizeBuildOptions", "kustomizeVersions", "monitoring", "nodePlacement", "notifications", "oidcConfig", "prometheus", "rbac", "redis", "repo", "repositoryCredentials", "resourceActions", "resourceExclusions", "resourceHealthChecks", "resourceIgnoreDifferences", "resourceInclusions", "resourceTrackingMethod", "server", "sourceNamespaces", "sso", "statusBadgeEnabled", "tls", "usersAnonymousEnabled", "version"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class ArgoCDSpec implements Editable<ArgoCDSpecBuilder>, KubernetesResource {
    // Every field follows this pattern. JsonProperty binds the JSON key, and Nulls.SKIP makes an
    // explicit JSON null leave the field as it was. Since no field has an initializer, that means
    // null, so a null value and a missing key read the same.
    @JsonProperty("applicationInstanceLabelKey")
    @JsonSetter(nulls = Nulls.SKIP)
    private String applicationInstanceLabelKey;

    @JsonProperty("applicationSet")
    @JsonSetter(nulls = Nulls.SKIP)
    private ApplicationSet applicationSet;

    @JsonProperty("banner")
    @JsonSetter(nulls = Nulls.SKIP)
    private Banner banner;

    // Typed as a plain String, like oidcConfig, resourceExclusions and repositoryCredentials, so
    // this class does not parse or check any structure inside the text.
    @JsonProperty("configManagementPlugins")
    @JsonSetter(nulls = Nulls.SKIP)
    private String configManagementPlugins;

    @JsonProperty("controller")
    @JsonSetter(nulls = Nulls.SKIP)
    private Controller controller;

    // Boolean wrappers are used instead of primitives, so an unset flag stays null and is omitted
    // on write instead of defaulting to false.
    @JsonProperty("defaultClusterScopedRoleDisabled")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean defaultClusterScopedRoleDisabled;

    @JsonProperty("disableAdmin")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean disableAdmin;

    // A flat map whose values are held as Strings; nested objects have no typed place here.
    @JsonProperty("extraConfig")
    @JsonSetter(nulls = Nulls.SKIP)
    private Map<String, String> extraConfig;

    @JsonProperty("gaAnonymizeUsers")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean gaAnonymizeUsers;

    @JsonProperty("gaTrackingID")
    @JsonSetter(nulls = Nulls.SKIP)
    private String gaTrackingID;

    @JsonProperty("grafana")
    @JsonSetter(nulls = Nulls.SKIP)
    private Grafana grafana;

    @JsonProperty("ha")
    @JsonSetter(nulls = Nulls.SKIP)
    private Ha ha;

    @JsonProperty("helpChatText")
    @JsonSetter(nulls = Nulls.SKIP)
    private String helpChatText;

    @JsonProperty("helpChatURL")
    @JsonSetter(nulls = Nulls.SKIP)
    private String helpChatURL;

    @JsonProperty("image")
    @JsonSetter(nulls = Nulls.SKIP)
    private String image;

    @JsonProperty("initialRepositories")
    @JsonSetter(nulls = Nulls.SKIP)
    private String initialRepositories;

    @JsonProperty("initialSSHKnownHosts")
    @JsonSetter(nulls = Nulls.SKIP)
    private InitialSSHKnownHosts initialSSHKnownHosts;

    @JsonProperty("kustomizeBuildOptions")
    @JsonSetter(nulls = Nulls.SKIP)
    private String kustomizeBuildOptions;

    // Lists are held as given, and a null or missing list stays null instead of becoming empty.
    @JsonProperty("kustomizeVersions")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<KustomizeVersions> kustomizeVersions;

    @JsonProperty("monitoring")
    @JsonSetter(nulls = Nulls.SKIP)
    private Monitoring monitoring;

    @JsonProperty("nodePlacement")
    @JsonSetter(nulls = Nulls.SKIP)
    private NodePlacement nodePlacement;

    @JsonProperty("notifications")
    @JsonSetter(nulls = Nulls.SKIP)
    private Notifications notifications;

    @JsonProperty("oidcConfig")
    @JsonSetter(nulls = Nulls.SKIP)
    private String oidcConfig;

    @JsonProperty("prometheus")
    @JsonSetter(nulls = Nulls.SKIP)
    private Prometheus prometheus;

    @JsonProperty("rbac")
    @JsonSetter(nulls = Nulls.SKIP)
    private Rbac rbac;

    @JsonProperty("redis")
    @JsonSetter(nulls = Nulls.SKIP)
    private Redis redis;

    @JsonProperty("repo")
    @JsonSetter(nulls = Nulls.SKIP)
    private Repo repo;

    @JsonProperty("repositoryCredentials")
    @JsonSetter(nulls = Nulls.SKIP)
    private String repositoryCredentials;

    @JsonProperty("resourceActions")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ResourceActions> resourceActions;

    @JsonProperty("resourceExclusions")
    @JsonSetter(nulls = Nulls.SKIP)
    private String resourceExclusions;

    @JsonProperty("resourceHealthChecks")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<ResourceHealthChecks> resourceHealthChecks;

    // Unlike resourceActions and resourceHealthChecks, which are lists, this is a single nested
    // object.
    @JsonProperty("resourceIgnoreDifferences")
    @JsonSetter(nulls = Nulls.SKIP)
    private ResourceIgnoreDifferences resourceIgnoreDifferences;

    @JsonProperty("resourceInclusions")
    @JsonSetter(nulls = Nulls.SKIP)
    private String resourceInclusions;

    @JsonProperty("resourceTrackingMethod")
    @JsonSetter(nulls = Nulls.SKIP)
    private String resourceTrackingMethod;

    @JsonProperty("server")
    @JsonSetter(nulls = Nulls.SKIP)
    private Server server;

    // A plain list of strings, kept in JSON order.
    @JsonProperty("sourceNamespaces")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> sourceNamespaces;

    @JsonProperty("sso")
    @JsonSetter(nulls = Nulls.SKIP)
    private Sso sso;

    @JsonProperty("statusBadgeEnabled")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean statusBadgeEnabled;

    @JsonProperty("tls")
    @JsonSetter(nulls = Nulls.SKIP)
    private Tls tls;

    @JsonProperty("usersAnonymousEnabled")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean usersAnonymousEnabled;

    @JsonProperty("version")
    @JsonSetter(nulls = Nulls.SKIP)
    private String version;

    // Starts an ArgoCDSpecBuilder seeded with this instance. This is the entry point for the
    // edit-then-build pattern the model's tests use on every type.
    @Override
    public ArgoCDSpecBuilder edit() {
        return new ArgoCDSpecBuilder(this);
    }
}
