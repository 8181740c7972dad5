/*
 * Holds the settings of an ArgoCDSpec in mutable form and builds them again on request, as the
 * fluent half of a builder. Plain values such as strings and Booleans sit in fields as given. Each
 * nested object is held as its own builder, and each list of nested objects as a list of builders.
 * Builder-valued fields are also recorded in the inherited _visitables registry under the field's
 * name, and each add, set or remove on a builder list applies the same operation to that registry
 * list. copyInstance loads an existing spec through the same with-methods a caller would use. The
 * inner Nested classes let a caller edit one sub-object and return with and(), which builds it and
 * writes it back through the matching with- or setTo-method.
 */
package io.quarkiverse.argocd.v1beta1;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1beta1.argocdspec.ApplicationSet;
import io.quarkiverse.argocd.v1beta1.argocdspec.ApplicationSetBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.ApplicationSetFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Banner;
import io.quarkiverse.argocd.v1beta1.argocdspec.BannerBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.BannerFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Controller;
import io.quarkiverse.argocd.v1beta1.argocdspec.ControllerBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.ControllerFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Grafana;
import io.quarkiverse.argocd.v1beta1.argocdspec.GrafanaBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.GrafanaFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Ha;
import io.quarkiverse.argocd.v1beta1.argocdspec.HaBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.HaFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.InitialSSHKnownHosts;
import io.quarkiverse.argocd.v1beta1.argocdspec.InitialSSHKnownHostsBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.InitialSSHKnownHostsFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.KustomizeVersions;
import io.quarkiverse.argocd.v1beta1.argocdspec.KustomizeVersionsBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.KustomizeVersionsFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Monitoring;
import io.quarkiverse.argocd.v1beta1.argocdspec.MonitoringBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.MonitoringFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.NodePlacement;
import io.quarkiverse.argocd.v1beta1.argocdspec.NodePlacementBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.NodePlacementFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Notifications;
import io.quarkiverse.argocd.v1beta1.argocdspec.NotificationsBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.NotificationsFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Prometheus;
import io.quarkiverse.argocd.v1beta1.argocdspec.PrometheusBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.PrometheusFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Rbac;
import io.quarkiverse.argocd.v1beta1.argocdspec.RbacBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.RbacFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Redis;
import io.quarkiverse.argocd.v1beta1.argocdspec.RedisBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.RedisFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Repo;
import io.quarkiverse.argocd.v1beta1.argocdspec.RepoBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.RepoFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceActions;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceActionsBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceActionsFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceHealthChecks;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceHealthChecksBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceHealthChecksFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceIgnoreDifferences;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceIgnoreDifferencesBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.ResourceIgnoreDifferencesFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Server;
import io.quarkiverse.argocd.v1beta1.argocdspec.ServerBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.ServerFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Sso;
import io.quarkiverse.argocd.v1beta1.argocdspec.SsoBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.SsoFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.Tls;
import io.quarkiverse.argocd.v1beta1.argocdspec.TlsBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.TlsFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is a self type: each mutator ends with the unchecked cast (A) this, which is correct only when
 * A is the concrete subclass, as in a declaration of the form Foo extends ArgoCDSpecFluent<Foo>.
 */
public class ArgoCDSpecFluent<A extends io.quarkiverse.argocd.v1beta1.ArgoCDSpecFluent<A>> extends BaseFluent<A> {
    /**
     * Scalar fields like this one are stored exactly as given, with null meaning unset; nothing
     * here validates or trims the value.
     */
    private String applicationInstanceLabelKey;
    /**
     * Sub-object fields hold a builder rather than the built object; buildApplicationSet calls
     * build() on it each time, and this same builder object is the one added to the
     * "applicationSet" registry list.
     */
    private ApplicationSetBuilder applicationSet;
    private BannerBuilder banner;
    private String configManagementPlugins;
    private ControllerBuilder controller;
    /**
     * Boolean wrapper rather than boolean so that null can mean unset; the no-argument
     * withDefaultClusterScopedRoleDisabled near the end stores true.
     */
    private Boolean defaultClusterScopedRoleDisabled;
    private Boolean disableAdmin;
    /**
     * Every method here that creates this map makes a LinkedHashMap, so entries keep insertion
     * order; unlike the builder fields, the map is not recorded in _visitables.
     */
    private Map<String, String> extraConfig;
    private Boolean gaAnonymizeUsers;
    private String gaTrackingID;
    private GrafanaBuilder grafana;
    private HaBuilder ha;
    private String helpChatText;
    private String helpChatURL;
    private String image;
    private String initialRepositories;
    private InitialSSHKnownHostsBuilder initialSSHKnownHosts;
    private String kustomizeBuildOptions;
    /**
     * Each element is a builder, not a KustomizeVersions; the add, set and remove methods apply
     * each change to this list and to the "kustomizeVersions" registry list together, at the same
     * position.
     */
    private ArrayList<KustomizeVersionsBuilder> kustomizeVersions;
    private MonitoringBuilder monitoring;
    private NodePlacementBuilder nodePlacement;
    private NotificationsBuilder notifications;
    private String oidcConfig;
    private PrometheusBuilder prometheus;
    private RbacBuilder rbac;
    private RedisBuilder redis;
    private RepoBuilder repo;
    private String repositoryCredentials;
    /**
     * Builder list kept in step with the "resourceActions" registry list in the same way as
     * kustomizeVersions.
     */
    private ArrayList<ResourceActionsBuilder> resourceActions;
    private String resourceExclusions;
    /**
     * Builder list kept in step with the "resourceHealthChecks" registry list in the same way as
     * kustomizeVersions.
     */
    private ArrayList<ResourceHealthChecksBuilder> resourceHealthChecks;
    private ResourceIgnoreDifferencesBuilder resourceIgnoreDifferences;
    private String resourceInclusions;
    private String resourceTrackingMethod;
    private ServerBuilder server;
    /**
     * Plain strings, so the add, set and remove methods for this list touch no registry list, and
     * indexed adds follow plain List rules rather than the append-on-bad-index rule of the builder
     * lists.
     */
    private List<String> sourceNamespaces;
    private SsoBuilder sso;
    private Boolean statusBadgeEnabled;
    private TlsBuilder tls;
    private Boolean usersAnonymousEnabled;
    private String version;

    /**
     * Leaves every field null; collections are created lazily by the first add or with call that
     * needs them.
     */
    public ArgoCDSpecFluent() {
    }

    /**
     * Loads every property of instance through copyInstance, so the new fluent starts from a copy
     * of that spec's values.
     */
    public ArgoCDSpecFluent(ArgoCDSpec instance) {
        this.copyInstance(instance);
    }

    /**
     * Calls one with-method per property in declaration order, so builder fields are registered in
     * _visitables, list fields get new containers filled element by element, and extraConfig is
     * copied into a new map; the fluent does not end up sharing the instance's collections.
     */
    protected void copyInstance(ArgoCDSpec instance) {
        // A null instance is swapped for a fresh ArgoCDSpec, so passing null sets each field to
        // whatever the getters of an empty spec return instead of throwing.
        instance = instance != null ? instance : new ArgoCDSpec();
        if (instance != null) {
            this.withApplicationInstanceLabelKey(instance.getApplicationInstanceLabelKey());
            this.withApplicationSet(instance.getApplicationSet());
            this.withBanner(instance.getBanner());
            this.withConfigManagementPlugins(instance.getConfigManagementPlugins());
            this.withController(instance.getController());
            this.withDefaultClusterScopedRoleDisabled(instance.getDefaultClusterScopedRoleDisabled());
            this.withDisableAdmin(instance.getDisableAdmin());
            // withExtraConfig copies the map into a new LinkedHashMap, so later changes to the
            // instance's map do not reach this fluent.
            this.withExtraConfig(instance.getExtraConfig());
            this.withGaAnonymizeUsers(instance.getGaAnonymizeUsers());
            this.withGaTrackingID(instance.getGaTrackingID());
            this.withGrafana(instance.getGrafana());
            this.withHa(instance.getHa());
            this.withHelpChatText(instance.getHelpChatText());
            this.withHelpChatURL(instance.getHelpChatURL());
            this.withImage(instance.getImage());
            this.withInitialRepositories(instance.getInitialRepositories());
            this.withInitialSSHKnownHosts(instance.getInitialSSHKnownHosts());
            this.withKustomizeBuildOptions(instance.getKustomizeBuildOptions());
            // Resolves to the List overload of withKustomizeVersions, which wraps each element in
            // a new builder; a null list leaves the field null.
            this.withKustomizeVersions(instance.getKustomizeVersions());
            this.withMonitoring(instance.getMonitoring());
            this.withNodePlacement(instance.getNodePlacement());
            this.withNotifications(instance.getNotifications());
            this.withOidcConfig(instance.getOidcConfig());
            this.withPrometheus(instance.getPrometheus());
            this.withRbac(instance.getRbac());
            this.withRedis(instance.getRedis());
            this.withRepo(instance.getRepo());
            this.withRepositoryCredentials(instance.getRepositoryCredentials());
            // List overload again; each ResourceActions is wrapped in its own
            // ResourceActionsBuilder and registered.
            this.withResourceActions(instance.getResourceActions());
            this.withResourceExclusions(instance.getResourceExclusions());
            this.withResourceHealthChecks(instance.getResourceHealthChecks());
            this.withResourceIgnoreDifferences(instance.getResourceIgnoreDifferences());
            this.withResourceInclusions(instance.getResourceInclusions());
            this.withResourceTrackingMethod(instance.getResourceTrackingMethod());
            this.withServer(instance.getServer());
            // The List overload copies the strings into a new ArrayList, so the instance's list is
            // never stored here.
            this.withSourceNamespaces(instance.getSourceNamespaces());
            this.withSso(instance.getSso());
            this.withStatusBadgeEnabled(instance.getStatusBadgeEnabled());
            this.withTls(instance.getTls());
            this.withUsersAnonymousEnabled(instance.getUsersAnonymousEnabled());
            this.withVersion(instance.getVersion());
        }

    }

    public String getApplicationInstanceLabelKey() {
        return this.applicationInstanceLabelKey;
    }

    public A withApplicationInstanceLabelKey(String applicationInstanceLabelKey) {
        this.applicationInstanceLabelKey = applicationInstanceLabelKey;
        return (A) this;
    }

    /**
     * True for any non-null value, so an explicitly stored value is told apart from unset, but
     * nothing is said about its content.
     */
    public boolean hasApplicationInstanceLabelKey() {
        return this.applicationInstanceLabelKey != null;
    }

    /**
     * Builds a new ApplicationSet from the held builder on every call, or returns null when no
     * builder is held; the field itself is not changed.
     */
    public ApplicationSet buildApplicationSet() {
        return this.applicationSet != null ? this.applicationSet.build() : null;
    }

    /**
     * Removes the registry entry under "applicationSet" first, then wraps a non-null value in a
     * new ApplicationSetBuilder and registers that builder, so the previous builder is no longer
     * listed; null unsets the field.
     */
    public A withApplicationSet(ApplicationSet applicationSet) {
        this._visitables.remove("applicationSet");
        if (applicationSet != null) {
            this.applicationSet = new ApplicationSetBuilder(applicationSet);
            // The registered object is the same builder the field holds, not a copy of it.
            this._visitables.get("applicationSet").add(this.applicationSet);
        } else {
            this.applicationSet = null;
            this._visitables.get("applicationSet").remove(this.applicationSet);
        }

        return (A) this;
    }

    public boolean hasApplicationSet() {
        return this.applicationSet != null;
    }

    /**
     * Opens an empty editor; this fluent is not changed until and() or endApplicationSet() is
     * called on the editor.
     */
    public ArgoCDSpecFluent<A>.ApplicationSetNested<A> withNewApplicationSet() {
        return new ArgoCDSpecFluent.ApplicationSetNested(null);
    }

    /**
     * Seeds the editor from item; the applicationSet field is only replaced when the editor's
     * and() runs.
     */
    public ArgoCDSpecFluent<A>.ApplicationSetNested<A> withNewApplicationSetLike(ApplicationSet item) {
        return new ArgoCDSpecFluent.ApplicationSetNested(item);
    }

    /**
     * Builds a snapshot of the current value and opens an editor on it, so dropping the editor
     * without and() leaves the field as it was; with nothing set the snapshot is null and this
     * behaves like withNewApplicationSet.
     */
    public ArgoCDSpecFluent<A>.ApplicationSetNested<A> editApplicationSet() {
        return this.withNewApplicationSetLike((ApplicationSet) Optional.ofNullable(this.buildApplicationSet()).orElse(null));
    }

    /**
     * Like editApplicationSet, but an absent value is replaced by an empty ApplicationSet built
     * from a new ApplicationSetBuilder, so the editor starts from an object instead of null.
     */
    public ArgoCDSpecFluent<A>.ApplicationSetNested<A> editOrNewApplicationSet() {
        return this.withNewApplicationSetLike((ApplicationSet) Optional.ofNullable(this.buildApplicationSet())
                .orElse((new ApplicationSetBuilder()).build()));
    }

    /**
     * item is only a fallback: when an applicationSet is already held, its built value is edited
     * and item is ignored.
     */
    public ArgoCDSpecFluent<A>.ApplicationSetNested<A> editOrNewApplicationSetLike(ApplicationSet item) {
        return this.withNewApplicationSetLike((ApplicationSet) Optional.ofNullable(this.buildApplicationSet()).orElse(item));
    }

    /**
     * Returns a newly built Banner on each call, so two calls give two separate objects built from
     * the same builder state.
     */
    public Banner buildBanner() {
        return this.banner != null ? this.banner.build() : null;
    }

    /**
     * Same replace-and-register sequence as withApplicationSet, under the registry key "banner".
     */
    public A withBanner(Banner banner) {
        this._visitables.remove("banner");
        if (banner != null) {
            this.banner = new BannerBuilder(banner);
            this._visitables.get("banner").add(this.banner);
        } else {
            this.banner = null;
            this._visitables.get("banner").remove(this.banner);
        }

        return (A) this;
    }

    public boolean hasBanner() {
        return this.banner != null;
    }

    public ArgoCDSpecFluent<A>.BannerNested<A> withNewBanner() {
        return new ArgoCDSpecFluent.BannerNested(null);
    }

    public ArgoCDSpecFluent<A>.BannerNested<A> withNewBannerLike(Banner item) {
        return new ArgoCDSpecFluent.BannerNested(item);
    }

    /**
     * With no banner held, the Optional falls back to null, so the editor starts empty and and()
     * stores a Banner built only from what is set through the editor.
     */
    public ArgoCDSpecFluent<A>.BannerNested<A> editBanner() {
        return this.withNewBannerLike((Banner) Optional.ofNullable(this.buildBanner()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.BannerNested<A> editOrNewBanner() {
        // Worked case: with no banner held, buildBanner() returns null, orElse supplies new
        // BannerBuilder().build(), and the editor opens on that empty Banner.
        return this.withNewBannerLike((Banner) Optional.ofNullable(this.buildBanner()).orElse((new BannerBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.BannerNested<A> editOrNewBannerLike(Banner item) {
        // When a banner exists, item is not consulted at all; when none exists, the editor starts
        // from item's values.
        return this.withNewBannerLike((Banner) Optional.ofNullable(this.buildBanner()).orElse(item));
    }

    public String getConfigManagementPlugins() {
        return this.configManagementPlugins;
    }

    public A withConfigManagementPlugins(String configManagementPlugins) {
        this.configManagementPlugins = configManagementPlugins;
        return (A) this;
    }

    public boolean hasConfigManagementPlugins() {
        return this.configManagementPlugins != null;
    }

    /**
     * Null when no controller builder is held; otherwise each call builds again from that builder.
     */
    public Controller buildController() {
        return this.controller != null ? this.controller.build() : null;
    }

    /**
     * Registry key "controller"; setting a new value always discards the previous builder rather
     * than updating it in place.
     */
    public A withController(Controller controller) {
        this._visitables.remove("controller");
        if (controller != null) {
            this.controller = new ControllerBuilder(controller);
            this._visitables.get("controller").add(this.controller);
        } else {
            this.controller = null;
            this._visitables.get("controller").remove(this.controller);
        }

        return (A) this;
    }

    public boolean hasController() {
        return this.controller != null;
    }

    public ArgoCDSpecFluent<A>.ControllerNested<A> withNewController() {
        return new ArgoCDSpecFluent.ControllerNested(null);
    }

    public ArgoCDSpecFluent<A>.ControllerNested<A> withNewControllerLike(Controller item) {
        return new ArgoCDSpecFluent.ControllerNested(item);
    }

    /**
     * If controller was set earlier and then cleared with withController(null), buildController()
     * returns null here and this opens an empty editor, the same as withNewController().
     */
    public ArgoCDSpecFluent<A>.ControllerNested<A> editController() {
        return this.withNewControllerLike((Controller) Optional.ofNullable(this.buildController()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.ControllerNested<A> editOrNewController() {
        // The empty fallback is built only when this line runs, through a new ControllerBuilder
        // each time.
        return this.withNewControllerLike((Controller) Optional.ofNullable(this.buildController()).orElse((new ControllerBuilder())
                .build()));
    }

    public ArgoCDSpecFluent<A>.ControllerNested<A> editOrNewControllerLike(Controller item) {
        return this.withNewControllerLike((Controller) Optional.ofNullable(this.buildController()).orElse(item));
    }

    public Boolean getDefaultClusterScopedRoleDisabled() {
        return this.defaultClusterScopedRoleDisabled;
    }

    /**
     * Accepts null to clear the flag; has-method then reports false.
     */
    public A withDefaultClusterScopedRoleDisabled(Boolean defaultClusterScopedRoleDisabled) {
        this.defaultClusterScopedRoleDisabled = defaultClusterScopedRoleDisabled;
        return (A) this;
    }

    public boolean hasDefaultClusterScopedRoleDisabled() {
        return this.defaultClusterScopedRoleDisabled != null;
    }

    public Boolean getDisableAdmin() {
        return this.disableAdmin;
    }

    public A withDisableAdmin(Boolean disableAdmin) {
        this.disableAdmin = disableAdmin;
        return (A) this;
    }

    public boolean hasDisableAdmin() {
        return this.disableAdmin != null;
    }

    /**
     * Skips the put when key or value is null, and creates the map only when there is an entry to
     * put, so a call with a null argument leaves an absent map absent. A duplicate key overwrites
     * the old value but keeps its original position in the LinkedHashMap.
     */
    public A addToExtraConfig(String key, String value) {
        if (this.extraConfig == null && key != null && value != null) {
            this.extraConfig = new LinkedHashMap();
        }

        if (key != null && value != null) {
            this.extraConfig.put(key, value);
        }

        return (A) this;
    }

    /**
     * putAll overwrites values for keys already present; an empty but non-null map still creates
     * the map, which makes hasExtraConfig return true.
     */
    public A addToExtraConfig(Map<String, String> map) {
        if (this.extraConfig == null && map != null) {
            this.extraConfig = new LinkedHashMap();
        }

        if (map != null) {
            this.extraConfig.putAll(map);
        }

        return (A) this;
    }

    /**
     * No-op when no map exists or key is null; removing the last key leaves an empty map rather
     * than null.
     */
    public A removeFromExtraConfig(String key) {
        if (this.extraConfig == null) {
            return (A) this;
        } else {
            if (key != null && this.extraConfig != null) {
                this.extraConfig.remove(key);
            }

            return (A) this;
        }
    }

    /**
     * Removes each key of map regardless of the value it maps to; for example, passing {a=x} also
     * removes an entry a=y held here.
     */
    public A removeFromExtraConfig(Map<String, String> map) {
        if (this.extraConfig == null) {
            return (A) this;
        } else {
            if (map != null) {
                Iterator iterator = map.keySet().iterator();

                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    if (this.extraConfig != null) {
                        this.extraConfig.remove(key);
                    }
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns the live map, so changes made through it change this fluent and are seen by equals,
     * hashCode and toString.
     */
    public Map<String, String> getExtraConfig() {
        return this.extraConfig;
    }

    /**
     * Copies into a new LinkedHashMap, so later addToExtraConfig and removeFromExtraConfig calls
     * never modify the caller's map; entry order follows the source map's iteration order.
     */
    public <K, V> A withExtraConfig(Map<String, String> extraConfig) {
        if (extraConfig == null) {
            this.extraConfig = null;
        } else {
            this.extraConfig = new LinkedHashMap(extraConfig);
        }

        return (A) this;
    }

    public boolean hasExtraConfig() {
        return this.extraConfig != null;
    }

    public Boolean getGaAnonymizeUsers() {
        return this.gaAnonymizeUsers;
    }

    public A withGaAnonymizeUsers(Boolean gaAnonymizeUsers) {
        this.gaAnonymizeUsers = gaAnonymizeUsers;
        return (A) this;
    }

    public boolean hasGaAnonymizeUsers() {
        return this.gaAnonymizeUsers != null;
    }

    public String getGaTrackingID() {
        return this.gaTrackingID;
    }

    public A withGaTrackingID(String gaTrackingID) {
        this.gaTrackingID = gaTrackingID;
        return (A) this;
    }

    public boolean hasGaTrackingID() {
        return this.gaTrackingID != null;
    }

    /**
     * Each call builds a new Grafana from the current builder state, or returns null when none is
     * held.
     */
    public Grafana buildGrafana() {
        return this.grafana != null ? this.grafana.build() : null;
    }

    /**
     * Calling withGrafana twice with equal objects still swaps in a new GrafanaBuilder, so the
     * builder registered before the second call is no longer the one the field holds.
     */
    public A withGrafana(Grafana grafana) {
        this._visitables.remove("grafana");
        if (grafana != null) {
            this.grafana = new GrafanaBuilder(grafana);
            this._visitables.get("grafana").add(this.grafana);
        } else {
            this.grafana = null;
            this._visitables.get("grafana").remove(this.grafana);
        }

        return (A) this;
    }

    public boolean hasGrafana() {
        return this.grafana != null;
    }

    public ArgoCDSpecFluent<A>.GrafanaNested<A> withNewGrafana() {
        return new ArgoCDSpecFluent.GrafanaNested(null);
    }

    public ArgoCDSpecFluent<A>.GrafanaNested<A> withNewGrafanaLike(Grafana item) {
        return new ArgoCDSpecFluent.GrafanaNested(item);
    }

    public ArgoCDSpecFluent<A>.GrafanaNested<A> editGrafana() {
        // Editing works on a built snapshot; changes reach the grafana field only when the
        // editor's and() calls withGrafana with the result.
        return this.withNewGrafanaLike((Grafana) Optional.ofNullable(this.buildGrafana()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.GrafanaNested<A> editOrNewGrafana() {
        return this.withNewGrafanaLike((Grafana) Optional.ofNullable(this.buildGrafana()).orElse((new GrafanaBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.GrafanaNested<A> editOrNewGrafanaLike(Grafana item) {
        // Returns an editor seeded from the current Grafana if one is held, else from item.
        return this.withNewGrafanaLike((Grafana) Optional.ofNullable(this.buildGrafana()).orElse(item));
    }

    public Ha buildHa() {
        return this.ha != null ? this.ha.build() : null;
    }

    /**
     * Registry key "ha"; same sequence as the other single sub-object setters.
     */
    public A withHa(Ha ha) {
        this._visitables.remove("ha");
        if (ha != null) {
            this.ha = new HaBuilder(ha);
            this._visitables.get("ha").add(this.ha);
        } else {
            this.ha = null;
            this._visitables.get("ha").remove(this.ha);
        }

        return (A) this;
    }

    public boolean hasHa() {
        return this.ha != null;
    }

    public ArgoCDSpecFluent<A>.HaNested<A> withNewHa() {
        return new ArgoCDSpecFluent.HaNested(null);
    }

    public ArgoCDSpecFluent<A>.HaNested<A> withNewHaLike(Ha item) {
        return new ArgoCDSpecFluent.HaNested(item);
    }

    public ArgoCDSpecFluent<A>.HaNested<A> editHa() {
        // With an ha value held, the editor starts from buildHa()'s result; otherwise it starts
        // empty.
        return this.withNewHaLike((Ha) Optional.ofNullable(this.buildHa()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.HaNested<A> editOrNewHa() {
        // Fallback is a new empty Ha, so and() on an untouched editor stores an Ha equal to new
        // HaBuilder().build().
        return this.withNewHaLike((Ha) Optional.ofNullable(this.buildHa()).orElse((new HaBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.HaNested<A> editOrNewHaLike(Ha item) {
        return this.withNewHaLike((Ha) Optional.ofNullable(this.buildHa()).orElse(item));
    }

    public String getHelpChatText() {
        return this.helpChatText;
    }

    public A withHelpChatText(String helpChatText) {
        this.helpChatText = helpChatText;
        return (A) this;
    }

    public boolean hasHelpChatText() {
        return this.helpChatText != null;
    }

    public String getHelpChatURL() {
        return this.helpChatURL;
    }

    public A withHelpChatURL(String helpChatURL) {
        this.helpChatURL = helpChatURL;
        return (A) this;
    }

    public boolean hasHelpChatURL() {
        return this.helpChatURL != null;
    }

    public String getImage() {
        return this.image;
    }

    public A withImage(String image) {
        this.image = image;
        return (A) this;
    }

    public boolean hasImage() {
        return this.image != null;
    }

    public String getInitialRepositories() {
        return this.initialRepositories;
    }

    public A withInitialRepositories(String initialRepositories) {
        this.initialRepositories = initialRepositories;
        return (A) this;
    }

    public boolean hasInitialRepositories() {
        return this.initialRepositories != null;
    }

    /**
     * Returns null when unset; otherwise builds from the held InitialSSHKnownHostsBuilder.
     */
    public InitialSSHKnownHosts buildInitialSSHKnownHosts() {
        return this.initialSSHKnownHosts != null ? this.initialSSHKnownHosts.build() : null;
    }

    /**
     * Registry key "initialSSHKnownHosts"; the new builder replaces the old one in both the field
     * and the registry list.
     */
    public A withInitialSSHKnownHosts(InitialSSHKnownHosts initialSSHKnownHosts) {
        this._visitables.remove("initialSSHKnownHosts");
        if (initialSSHKnownHosts != null) {
            this.initialSSHKnownHosts = new InitialSSHKnownHostsBuilder(initialSSHKnownHosts);
            this._visitables.get("initialSSHKnownHosts").add(this.initialSSHKnownHosts);
        } else {
            this.initialSSHKnownHosts = null;
            this._visitables.get("initialSSHKnownHosts").remove(this.initialSSHKnownHosts);
        }

        return (A) this;
    }

    public boolean hasInitialSSHKnownHosts() {
        return this.initialSSHKnownHosts != null;
    }

    public ArgoCDSpecFluent<A>.InitialSSHKnownHostsNested<A> withNewInitialSSHKnownHosts() {
        return new ArgoCDSpecFluent.InitialSSHKnownHostsNested(null);
    }

    public ArgoCDSpecFluent<A>.InitialSSHKnownHostsNested<A> withNewInitialSSHKnownHostsLike(InitialSSHKnownHosts item) {
        return new ArgoCDSpecFluent.InitialSSHKnownHostsNested(item);
    }

    public ArgoCDSpecFluent<A>.InitialSSHKnownHostsNested<A> editInitialSSHKnownHosts() {
        // The current value is built once here and passed to the editor, so later builder changes
        // on this fluent do not flow into the open editor.
        return this
                .withNewInitialSSHKnownHostsLike((InitialSSHKnownHosts) Optional.ofNullable(this.buildInitialSSHKnownHosts())
                        .orElse(null));
    }

    public ArgoCDSpecFluent<A>.InitialSSHKnownHostsNested<A> editOrNewInitialSSHKnownHosts() {
        return this
                .withNewInitialSSHKnownHostsLike((InitialSSHKnownHosts) Optional.ofNullable(this.buildInitialSSHKnownHosts())
                        .orElse((new InitialSSHKnownHostsBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.InitialSSHKnownHostsNested<A> editOrNewInitialSSHKnownHostsLike(InitialSSHKnownHosts item) {
        // item applies only when no initialSSHKnownHosts is held.
        return this.withNewInitialSSHKnownHostsLike((InitialSSHKnownHosts) Optional.ofNullable(this.buildInitialSSHKnownHosts())
                .orElse(item));
    }

    public String getKustomizeBuildOptions() {
        return this.kustomizeBuildOptions;
    }

    public A withKustomizeBuildOptions(String kustomizeBuildOptions) {
        this.kustomizeBuildOptions = kustomizeBuildOptions;
        return (A) this;
    }

    public boolean hasKustomizeBuildOptions() {
        return this.kustomizeBuildOptions != null;
    }

    /**
     * Inserts at index only when 0 <= index < size; any other index, including -1 and size itself,
     * appends instead of throwing. Example: with two elements, index 1 inserts between them, while
     * index 2 or 7 both append at position 2.
     */
    public A addToKustomizeVersions(int index, KustomizeVersions item) {
        if (this.kustomizeVersions == null) {
            this.kustomizeVersions = new ArrayList();
        }

        KustomizeVersionsBuilder builder = new KustomizeVersionsBuilder(item);
        // The registry list is updated before the field list in both branches so both get the same
        // builder at the same position.
        if (index >= 0 && index < this.kustomizeVersions.size()) {
            this._visitables.get("kustomizeVersions").add(index, builder);
            this.kustomizeVersions.add(index, builder);
        } else {
            this._visitables.get("kustomizeVersions").add(builder);
            this.kustomizeVersions.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the element at index when it is in range; out of range, including on an empty list
     * or with index -1, it appends, which is how KustomizeVersionsNested.and() adds entries opened
     * with index -1.
     */
    public A setToKustomizeVersions(int index, KustomizeVersions item) {
        if (this.kustomizeVersions == null) {
            this.kustomizeVersions = new ArrayList();
        }

        KustomizeVersionsBuilder builder = new KustomizeVersionsBuilder(item);
        if (index >= 0 && index < this.kustomizeVersions.size()) {
            this._visitables.get("kustomizeVersions").set(index, builder);
            this.kustomizeVersions.set(index, builder);
        } else {
            this._visitables.get("kustomizeVersions").add(builder);
            this.kustomizeVersions.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends each item in order; a null array throws NullPointerException at items.length, and a
     * null element is handed to the KustomizeVersionsBuilder constructor as is.
     */
    public A addToKustomizeVersions(KustomizeVersions... items) {
        if (this.kustomizeVersions == null) {
            this.kustomizeVersions = new ArrayList();
        }

        KustomizeVersions[] itemArray = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            KustomizeVersions item = itemArray[i];
            KustomizeVersionsBuilder builder = new KustomizeVersionsBuilder(item);
            this._visitables.get("kustomizeVersions").add(builder);
            this.kustomizeVersions.add(builder);
        }

        return (A) this;
    }

    /**
     * A null collection throws at items.iterator(); an empty collection still creates the list,
     * after which hasKustomizeVersions stays false because the list is empty.
     */
    public A addAllToKustomizeVersions(Collection<KustomizeVersions> items) {
        if (this.kustomizeVersions == null) {
            this.kustomizeVersions = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            KustomizeVersions item = (KustomizeVersions) iterator.next();
            KustomizeVersionsBuilder builder = new KustomizeVersionsBuilder(item);
            this._visitables.get("kustomizeVersions").add(builder);
            this.kustomizeVersions.add(builder);
        }

        return (A) this;
    }

    /**
     * Each item is wrapped in a new builder and removed by equality; List.remove drops only the
     * first equal element, so duplicates need one call per copy. Whether anything matches depends
     * on how KustomizeVersionsBuilder defines equals.
     */
    public A removeFromKustomizeVersions(KustomizeVersions... items) {
        if (this.kustomizeVersions == null) {
            return (A) this;
        } else {
            KustomizeVersions[] itemArray = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                KustomizeVersions item = itemArray[i];
                KustomizeVersionsBuilder builder = new KustomizeVersionsBuilder(item);
                this._visitables.get("kustomizeVersions").remove(builder);
                this.kustomizeVersions.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromKustomizeVersions(Collection<KustomizeVersions> items) {
        if (this.kustomizeVersions == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                KustomizeVersions item = (KustomizeVersions) iterator.next();
                KustomizeVersionsBuilder builder = new KustomizeVersionsBuilder(item);
                this._visitables.get("kustomizeVersions").remove(builder);
                this.kustomizeVersions.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Tests the held builders, not built objects; removal goes through the iterator so the list is
     * not modified behind it, and each removed builder is also taken out of the registry list.
     */
    public A removeMatchingFromKustomizeVersions(Predicate<KustomizeVersionsBuilder> predicate) {
        if (this.kustomizeVersions == null) {
            return (A) this;
        } else {
            Iterator each = this.kustomizeVersions.iterator();
            List visitables = this._visitables.get("kustomizeVersions");

            while (each.hasNext()) {
                KustomizeVersionsBuilder builder = (KustomizeVersionsBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Delegates to the inherited build helper over all held builders; returns null, not an empty
     * list, when no list was ever created.
     */
    public List<KustomizeVersions> buildKustomizeVersions() {
        return this.kustomizeVersions != null ? this.build(this.kustomizeVersions) : null;
    }

    /**
     * No bounds or null check: an absent list throws NullPointerException and a bad index throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public KustomizeVersions buildKustomizeVersion(int index) {
        return ((KustomizeVersionsBuilder) this.kustomizeVersions.get(index)).build();
    }

    public KustomizeVersions buildFirstKustomizeVersion() {
        return ((KustomizeVersionsBuilder) this.kustomizeVersions.get(0)).build();
    }

    /**
     * On an empty list size() - 1 is -1, so get throws IndexOutOfBoundsException.
     */
    public KustomizeVersions buildLastKustomizeVersion() {
        return ((KustomizeVersionsBuilder) this.kustomizeVersions.get(this.kustomizeVersions.size() - 1)).build();
    }

    /**
     * Stops at the first builder that satisfies predicate and builds only that one; returns null
     * when none matches, and throws NullPointerException if the list was never created.
     */
    public KustomizeVersions buildMatchingKustomizeVersion(Predicate<KustomizeVersionsBuilder> predicate) {
        Iterator iterator = this.kustomizeVersions.iterator();

        KustomizeVersionsBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (KustomizeVersionsBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    /**
     * Same first-match scan as buildMatchingKustomizeVersion but builds nothing; false on an empty
     * list.
     */
    public boolean hasMatchingKustomizeVersion(Predicate<KustomizeVersionsBuilder> predicate) {
        Iterator iterator = this.kustomizeVersions.iterator();

        KustomizeVersionsBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (KustomizeVersionsBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registry list, assigns a new ArrayList and adds each element through the varargs
     * addToKustomizeVersions, which registers it again; null sets the field to null.
     */
    public A withKustomizeVersions(List<KustomizeVersions> kustomizeVersions) {
        if (this.kustomizeVersions != null) {
            this._visitables.get("kustomizeVersions").clear();
        }

        if (kustomizeVersions != null) {
            this.kustomizeVersions = new ArrayList();
            Iterator iterator = kustomizeVersions.iterator();

            while (iterator.hasNext()) {
                KustomizeVersions item = (KustomizeVersions) iterator.next();
                this.addToKustomizeVersions(item);
            }
        } else {
            this.kustomizeVersions = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, this empties the existing ArrayList in place and drops the whole
     * registry key; called with null, a list held before stays present but empty instead of
     * becoming null.
     */
    public A withKustomizeVersions(KustomizeVersions... kustomizeVersions) {
        if (this.kustomizeVersions != null) {
            this.kustomizeVersions.clear();
            this._visitables.remove("kustomizeVersions");
        }

        if (kustomizeVersions != null) {
            KustomizeVersions[] itemArray = kustomizeVersions;
            int length = kustomizeVersions.length;

            for (int i = 0; i < length; ++i) {
                KustomizeVersions item = itemArray[i];
                this.addToKustomizeVersions(item);
            }
        }

        return (A) this;
    }

    /**
     * Null and empty both count as absent here, whereas hasExtraConfig reports an empty map as
     * present.
     */
    public boolean hasKustomizeVersions() {
        return this.kustomizeVersions != null && !this.kustomizeVersions.isEmpty();
    }

    /**
     * Index -1 is out of range for setToKustomizeVersions, so and() on this editor appends the
     * built item.
     */
    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> addNewKustomizeVersion() {
        return new ArgoCDSpecFluent.KustomizeVersionsNested(-1, null);
    }

    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> addNewKustomizeVersionLike(KustomizeVersions item) {
        return new ArgoCDSpecFluent.KustomizeVersionsNested(-1, item);
    }

    /**
     * In range, and() overwrites that element; otherwise it appends, so an index that no longer
     * exists after removals adds a new element instead of failing.
     */
    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> setNewKustomizeVersionLike(int index, KustomizeVersions item) {
        return new ArgoCDSpecFluent.KustomizeVersionsNested(index, item);
    }

    /**
     * Checks only the upper bound: index 3 on a list of three throws the RuntimeException, while a
     * negative index reaches ArrayList.get and throws IndexOutOfBoundsException. The editor starts
     * from a built snapshot and writes back to the same index on and().
     */
    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> editKustomizeVersion(int index) {
        if (this.kustomizeVersions.size() <= index) {
            throw new RuntimeException("Can't edit kustomizeVersions. Index exceeds size.");
        } else {
            return this.setNewKustomizeVersionLike(index, this.buildKustomizeVersion(index));
        }
    }

    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> editFirstKustomizeVersion() {
        // A list that was never created throws NullPointerException here before the emptiness
        // check can run.
        if (this.kustomizeVersions.size() == 0) {
            throw new RuntimeException("Can't edit first kustomizeVersions. The list is empty.");
        } else {
            return this.setNewKustomizeVersionLike(0, this.buildKustomizeVersion(0));
        }
    }

    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> editLastKustomizeVersion() {
        // For an empty list index becomes -1, which the check below turns into the
        // RuntimeException.
        int index = this.kustomizeVersions.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last kustomizeVersions. The list is empty.");
        } else {
            return this.setNewKustomizeVersionLike(index, this.buildKustomizeVersion(index));
        }
    }

    /**
     * Finds the first index whose builder satisfies predicate and opens an editor bound to that
     * index; if elements are inserted or removed before and() runs, the write goes to whatever now
     * sits at that index, or appends if the index is gone.
     */
    public ArgoCDSpecFluent<A>.KustomizeVersionsNested<A> editMatchingKustomizeVersion(
            Predicate<KustomizeVersionsBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.kustomizeVersions.size(); ++i) {
            if (predicate.test((KustomizeVersionsBuilder) this.kustomizeVersions.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching kustomizeVersions. No match found.");
        } else {
            return this.setNewKustomizeVersionLike(index, this.buildKustomizeVersion(index));
        }
    }

    /**
     * Builds from the held MonitoringBuilder, or returns null when none is held.
     */
    public Monitoring buildMonitoring() {
        return this.monitoring != null ? this.monitoring.build() : null;
    }

    /**
     * Registry key "monitoring"; passing null clears both the field and, through the key removal,
     * its registry entry.
     */
    public A withMonitoring(Monitoring monitoring) {
        this._visitables.remove("monitoring");
        if (monitoring != null) {
            this.monitoring = new MonitoringBuilder(monitoring);
            this._visitables.get("monitoring").add(this.monitoring);
        } else {
            this.monitoring = null;
            this._visitables.get("monitoring").remove(this.monitoring);
        }

        return (A) this;
    }

    public boolean hasMonitoring() {
        return this.monitoring != null;
    }

    public ArgoCDSpecFluent<A>.MonitoringNested<A> withNewMonitoring() {
        return new ArgoCDSpecFluent.MonitoringNested(null);
    }

    public ArgoCDSpecFluent<A>.MonitoringNested<A> withNewMonitoringLike(Monitoring item) {
        return new ArgoCDSpecFluent.MonitoringNested(item);
    }

    public ArgoCDSpecFluent<A>.MonitoringNested<A> editMonitoring() {
        // A null current value gives an empty editor, so editMonitoring and withNewMonitoring
        // behave alike when nothing is set.
        return this.withNewMonitoringLike((Monitoring) Optional.ofNullable(this.buildMonitoring()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.MonitoringNested<A> editOrNewMonitoring() {
        // Ensures the editor starts from a Monitoring object even when the field is unset.
        return this.withNewMonitoringLike((Monitoring) Optional.ofNullable(this.buildMonitoring()).orElse((new MonitoringBuilder())
                .build()));
    }

    public ArgoCDSpecFluent<A>.MonitoringNested<A> editOrNewMonitoringLike(Monitoring item) {
        return this.withNewMonitoringLike((Monitoring) Optional.ofNullable(this.buildMonitoring()).orElse(item));
    }

    public NodePlacement buildNodePlacement() {
        return this.nodePlacement != null ? this.nodePlacement.build() : null;
    }

    /**
     * Registry key "nodePlacement"; the value is wrapped in a new NodePlacementBuilder every time.
     */
    public A withNodePlacement(NodePlacement nodePlacement) {
        this._visitables.remove("nodePlacement");
        if (nodePlacement != null) {
            this.nodePlacement = new NodePlacementBuilder(nodePlacement);
            this._visitables.get("nodePlacement").add(this.nodePlacement);
        } else {
            this.nodePlacement = null;
            this._visitables.get("nodePlacement").remove(this.nodePlacement);
        }

        return (A) this;
    }

    public boolean hasNodePlacement() {
        return this.nodePlacement != null;
    }

    public ArgoCDSpecFluent<A>.NodePlacementNested<A> withNewNodePlacement() {
        return new ArgoCDSpecFluent.NodePlacementNested(null);
    }

    public ArgoCDSpecFluent<A>.NodePlacementNested<A> withNewNodePlacementLike(NodePlacement item) {
        return new ArgoCDSpecFluent.NodePlacementNested(item);
    }

    public ArgoCDSpecFluent<A>.NodePlacementNested<A> editNodePlacement() {
        // Works on a snapshot; until and() is called, buildNodePlacement keeps returning the old
        // value.
        return this.withNewNodePlacementLike((NodePlacement) Optional.ofNullable(this.buildNodePlacement()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.NodePlacementNested<A> editOrNewNodePlacement() {
        return this.withNewNodePlacementLike((NodePlacement) Optional.ofNullable(this.buildNodePlacement()).orElse((new NodePlacementBuilder())
                .build()));
    }

    public ArgoCDSpecFluent<A>.NodePlacementNested<A> editOrNewNodePlacementLike(NodePlacement item) {
        // With a nodePlacement held, item is ignored and the existing value is edited.
        return this.withNewNodePlacementLike((NodePlacement) Optional.ofNullable(this.buildNodePlacement()).orElse(item));
    }

    public Notifications buildNotifications() {
        return this.notifications != null ? this.notifications.build() : null;
    }

    /**
     * Registry key "notifications"; same replace-and-register sequence as the other sub-object
     * setters.
     */
    public A withNotifications(Notifications notifications) {
        this._visitables.remove("notifications");
        if (notifications != null) {
            this.notifications = new NotificationsBuilder(notifications);
            this._visitables.get("notifications").add(this.notifications);
        } else {
            this.notifications = null;
            this._visitables.get("notifications").remove(this.notifications);
        }

        return (A) this;
    }

    public boolean hasNotifications() {
        return this.notifications != null;
    }

    public ArgoCDSpecFluent<A>.NotificationsNested<A> withNewNotifications() {
        return new ArgoCDSpecFluent.NotificationsNested(null);
    }

    public ArgoCDSpecFluent<A>.NotificationsNested<A> withNewNotificationsLike(Notifications item) {
        return new ArgoCDSpecFluent.NotificationsNested(item);
    }

    public ArgoCDSpecFluent<A>.NotificationsNested<A> editNotifications() {
        // Seeds the editor from buildNotifications(), which is null when unset.
        return this.withNewNotificationsLike((Notifications) Optional.ofNullable(this.buildNotifications()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.NotificationsNested<A> editOrNewNotifications() {
        // The empty fallback comes from a new NotificationsBuilder, so it holds whatever defaults
        // that builder produces.
        return this.withNewNotificationsLike((Notifications) Optional.ofNullable(this.buildNotifications()).orElse((new NotificationsBuilder())
                .build()));
    }

    public ArgoCDSpecFluent<A>.NotificationsNested<A> editOrNewNotificationsLike(Notifications item) {
        return this.withNewNotificationsLike((Notifications) Optional.ofNullable(this.buildNotifications()).orElse(item));
    }

    public String getOidcConfig() {
        return this.oidcConfig;
    }

    public A withOidcConfig(String oidcConfig) {
        this.oidcConfig = oidcConfig;
        return (A) this;
    }

    public boolean hasOidcConfig() {
        return this.oidcConfig != null;
    }

    public Prometheus buildPrometheus() {
        return this.prometheus != null ? this.prometheus.build() : null;
    }

    /**
     * Registry key "prometheus"; the previous builder is dropped from the registry before the new
     * one is added.
     */
    public A withPrometheus(Prometheus prometheus) {
        this._visitables.remove("prometheus");
        if (prometheus != null) {
            this.prometheus = new PrometheusBuilder(prometheus);
            this._visitables.get("prometheus").add(this.prometheus);
        } else {
            this.prometheus = null;
            this._visitables.get("prometheus").remove(this.prometheus);
        }

        return (A) this;
    }

    public boolean hasPrometheus() {
        return this.prometheus != null;
    }

    public ArgoCDSpecFluent<A>.PrometheusNested<A> withNewPrometheus() {
        return new ArgoCDSpecFluent.PrometheusNested(null);
    }

    public ArgoCDSpecFluent<A>.PrometheusNested<A> withNewPrometheusLike(Prometheus item) {
        return new ArgoCDSpecFluent.PrometheusNested(item);
    }

    public ArgoCDSpecFluent<A>.PrometheusNested<A> editPrometheus() {
        // Editor over a built copy of the current prometheus value, or an empty one when unset.
        return this.withNewPrometheusLike((Prometheus) Optional.ofNullable(this.buildPrometheus()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.PrometheusNested<A> editOrNewPrometheus() {
        return this.withNewPrometheusLike((Prometheus) Optional.ofNullable(this.buildPrometheus()).orElse((new PrometheusBuilder())
                .build()));
    }

    public ArgoCDSpecFluent<A>.PrometheusNested<A> editOrNewPrometheusLike(Prometheus item) {
        // Returns an editor seeded from the existing Prometheus if present, else from item.
        return this.withNewPrometheusLike((Prometheus) Optional.ofNullable(this.buildPrometheus()).orElse(item));
    }

    public Rbac buildRbac() {
        return this.rbac != null ? this.rbac.build() : null;
    }

    /**
     * Registry key "rbac"; a null argument leaves the field null and the key removed.
     */
    public A withRbac(Rbac rbac) {
        this._visitables.remove("rbac");
        if (rbac != null) {
            this.rbac = new RbacBuilder(rbac);
            this._visitables.get("rbac").add(this.rbac);
        } else {
            this.rbac = null;
            this._visitables.get("rbac").remove(this.rbac);
        }

        return (A) this;
    }

    public boolean hasRbac() {
        return this.rbac != null;
    }

    public ArgoCDSpecFluent<A>.RbacNested<A> withNewRbac() {
        return new ArgoCDSpecFluent.RbacNested(null);
    }

    public ArgoCDSpecFluent<A>.RbacNested<A> withNewRbacLike(Rbac item) {
        return new ArgoCDSpecFluent.RbacNested(item);
    }

    public ArgoCDSpecFluent<A>.RbacNested<A> editRbac() {
        // Nothing changes on this fluent until the returned editor's and() passes its result to
        // withRbac.
        return this.withNewRbacLike((Rbac) Optional.ofNullable(this.buildRbac()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.RbacNested<A> editOrNewRbac() {
        // An unset rbac is replaced by an empty Rbac as the editor's starting point.
        return this.withNewRbacLike((Rbac) Optional.ofNullable(this.buildRbac()).orElse((new RbacBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.RbacNested<A> editOrNewRbacLike(Rbac item) {
        return this.withNewRbacLike((Rbac) Optional.ofNullable(this.buildRbac()).orElse(item));
    }

    public Redis buildRedis() {
        return this.redis != null ? this.redis.build() : null;
    }

    /**
     * Registry key "redis"; same sequence as withRbac.
     */
    public A withRedis(Redis redis) {
        this._visitables.remove("redis");
        if (redis != null) {
            this.redis = new RedisBuilder(redis);
            this._visitables.get("redis").add(this.redis);
        } else {
            this.redis = null;
            this._visitables.get("redis").remove(this.redis);
        }

        return (A) this;
    }

    public boolean hasRedis() {
        return this.redis != null;
    }

    public ArgoCDSpecFluent<A>.RedisNested<A> withNewRedis() {
        return new ArgoCDSpecFluent.RedisNested(null);
    }

    public ArgoCDSpecFluent<A>.RedisNested<A> withNewRedisLike(Redis item) {
        return new ArgoCDSpecFluent.RedisNested(item);
    }

    public ArgoCDSpecFluent<A>.RedisNested<A> editRedis() {
        // Starts from the current Redis or, when unset, from nothing.
        return this.withNewRedisLike((Redis) Optional.ofNullable(this.buildRedis()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.RedisNested<A> editOrNewRedis() {
        // Fallback is new RedisBuilder().build(), built only when no redis is held.
        return this.withNewRedisLike((Redis) Optional.ofNullable(this.buildRedis()).orElse((new RedisBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.RedisNested<A> editOrNewRedisLike(Redis item) {
        return this.withNewRedisLike((Redis) Optional.ofNullable(this.buildRedis()).orElse(item));
    }

    public Repo buildRepo() {
        return this.repo != null ? this.repo.build() : null;
    }

    /**
     * Registry key "repo"; each call wraps its argument in a new RepoBuilder.
     */
    public A withRepo(Repo repo) {
        this._visitables.remove("repo");
        if (repo != null) {
            this.repo = new RepoBuilder(repo);
            this._visitables.get("repo").add(this.repo);
        } else {
            this.repo = null;
            this._visitables.get("repo").remove(this.repo);
        }

        return (A) this;
    }

    public boolean hasRepo() {
        return this.repo != null;
    }

    public ArgoCDSpecFluent<A>.RepoNested<A> withNewRepo() {
        return new ArgoCDSpecFluent.RepoNested(null);
    }

    public ArgoCDSpecFluent<A>.RepoNested<A> withNewRepoLike(Repo item) {
        return new ArgoCDSpecFluent.RepoNested(item);
    }

    public ArgoCDSpecFluent<A>.RepoNested<A> editRepo() {
        // Opens an editor on the built current Repo, or an empty one when unset.
        return this.withNewRepoLike((Repo) Optional.ofNullable(this.buildRepo()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.RepoNested<A> editOrNewRepo() {
        return this.withNewRepoLike((Repo) Optional.ofNullable(this.buildRepo()).orElse((new RepoBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.RepoNested<A> editOrNewRepoLike(Repo item) {
        // item seeds the editor only when no repo is held.
        return this.withNewRepoLike((Repo) Optional.ofNullable(this.buildRepo()).orElse(item));
    }

    public String getRepositoryCredentials() {
        return this.repositoryCredentials;
    }

    public A withRepositoryCredentials(String repositoryCredentials) {
        this.repositoryCredentials = repositoryCredentials;
        return (A) this;
    }

    public boolean hasRepositoryCredentials() {
        return this.repositoryCredentials != null;
    }

    /**
     * Same range rule as addToKustomizeVersions: with three actions, index 0 inserts at the front,
     * while index 3 or -1 appends as the fourth element.
     */
    public A addToResourceActions(int index, ResourceActions item) {
        if (this.resourceActions == null) {
            this.resourceActions = new ArrayList();
        }

        ResourceActionsBuilder builder = new ResourceActionsBuilder(item);
        if (index >= 0 && index < this.resourceActions.size()) {
            this._visitables.get("resourceActions").add(index, builder);
            this.resourceActions.add(index, builder);
        } else {
            this._visitables.get("resourceActions").add(builder);
            this.resourceActions.add(builder);
        }

        return (A) this;
    }

    /**
     * Out-of-range indexes append instead of throwing; ResourceActionsNested.and() relies on this
     * for new entries opened with index -1.
     */
    public A setToResourceActions(int index, ResourceActions item) {
        if (this.resourceActions == null) {
            this.resourceActions = new ArrayList();
        }

        ResourceActionsBuilder builder = new ResourceActionsBuilder(item);
        if (index >= 0 && index < this.resourceActions.size()) {
            this._visitables.get("resourceActions").set(index, builder);
            this.resourceActions.set(index, builder);
        } else {
            this._visitables.get("resourceActions").add(builder);
            this.resourceActions.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends in argument order and registers each new builder; a null array throws
     * NullPointerException.
     */
    public A addToResourceActions(ResourceActions... items) {
        if (this.resourceActions == null) {
            this.resourceActions = new ArrayList();
        }

        ResourceActions[] itemArray = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            ResourceActions item = itemArray[i];
            ResourceActionsBuilder builder = new ResourceActionsBuilder(item);
            this._visitables.get("resourceActions").add(builder);
            this.resourceActions.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends every element of the collection in iteration order; a null collection throws at
     * items.iterator().
     */
    public A addAllToResourceActions(Collection<ResourceActions> items) {
        if (this.resourceActions == null) {
            this.resourceActions = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ResourceActions item = (ResourceActions) iterator.next();
            ResourceActionsBuilder builder = new ResourceActionsBuilder(item);
            this._visitables.get("resourceActions").add(builder);
            this.resourceActions.add(builder);
        }

        return (A) this;
    }

    /**
     * Removes the first builder equal to a new builder made from each item; matching depends on
     * ResourceActionsBuilder's equals.
     */
    public A removeFromResourceActions(ResourceActions... items) {
        if (this.resourceActions == null) {
            return (A) this;
        } else {
            ResourceActions[] itemArray = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                ResourceActions item = itemArray[i];
                ResourceActionsBuilder builder = new ResourceActionsBuilder(item);
                this._visitables.get("resourceActions").remove(builder);
                this.resourceActions.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromResourceActions(Collection<ResourceActions> items) {
        if (this.resourceActions == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                ResourceActions item = (ResourceActions) iterator.next();
                ResourceActionsBuilder builder = new ResourceActionsBuilder(item);
                this._visitables.get("resourceActions").remove(builder);
                this.resourceActions.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * The predicate sees builders, so it can test fields without building; every matching builder
     * is removed from both the list and the "resourceActions" registry list.
     */
    public A removeMatchingFromResourceActions(Predicate<ResourceActionsBuilder> predicate) {
        if (this.resourceActions == null) {
            return (A) this;
        } else {
            Iterator each = this.resourceActions.iterator();
            List visitables = this._visitables.get("resourceActions");

            while (each.hasNext()) {
                ResourceActionsBuilder builder = (ResourceActionsBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null rather than an empty list when the list was never created.
     */
    public List<ResourceActions> buildResourceActions() {
        return this.resourceActions != null ? this.build(this.resourceActions) : null;
    }

    /**
     * Throws NullPointerException when the list is absent and IndexOutOfBoundsException for an
     * index outside 0..size-1.
     */
    public ResourceActions buildResourceAction(int index) {
        return ((ResourceActionsBuilder) this.resourceActions.get(index)).build();
    }

    public ResourceActions buildFirstResourceAction() {
        return ((ResourceActionsBuilder) this.resourceActions.get(0)).build();
    }

    /**
     * With one element, size() - 1 is 0 and that element is built; with none, get(-1) throws.
     */
    public ResourceActions buildLastResourceAction() {
        return ((ResourceActionsBuilder) this.resourceActions.get(this.resourceActions.size() - 1)).build();
    }

    /**
     * Returns the first matching action, built, or null when none matches.
     */
    public ResourceActions buildMatchingResourceAction(Predicate<ResourceActionsBuilder> predicate) {
        Iterator iterator = this.resourceActions.iterator();

        ResourceActionsBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (ResourceActionsBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingResourceAction(Predicate<ResourceActionsBuilder> predicate) {
        Iterator iterator = this.resourceActions.iterator();

        ResourceActionsBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (ResourceActionsBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registry list, then rebuilds the field as a new ArrayList of new builders via
     * addToResourceActions; null leaves the field null.
     */
    public A withResourceActions(List<ResourceActions> resourceActions) {
        if (this.resourceActions != null) {
            this._visitables.get("resourceActions").clear();
        }

        if (resourceActions != null) {
            this.resourceActions = new ArrayList();
            Iterator iterator = resourceActions.iterator();

            while (iterator.hasNext()) {
                ResourceActions item = (ResourceActions) iterator.next();
                this.addToResourceActions(item);
            }
        } else {
            this.resourceActions = null;
        }

        return (A) this;
    }

    /**
     * Empties the existing list in place and removes the "resourceActions" registry key before
     * re-adding; with a null array the field stays an empty list if it existed.
     */
    public A withResourceActions(ResourceActions... resourceActions) {
        if (this.resourceActions != null) {
            this.resourceActions.clear();
            this._visitables.remove("resourceActions");
        }

        if (resourceActions != null) {
            ResourceActions[] itemArray = resourceActions;
            int length = resourceActions.length;

            for (int i = 0; i < length; ++i) {
                ResourceActions item = itemArray[i];
                this.addToResourceActions(item);
            }
        }

        return (A) this;
    }

    /**
     * An empty list counts as absent, matching toString, which also skips empty lists.
     */
    public boolean hasResourceActions() {
        return this.resourceActions != null && !this.resourceActions.isEmpty();
    }

    /**
     * -1 makes the editor's and() append through setToResourceActions.
     */
    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> addNewResourceAction() {
        return new ArgoCDSpecFluent.ResourceActionsNested(-1, null);
    }

    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> addNewResourceActionLike(ResourceActions item) {
        return new ArgoCDSpecFluent.ResourceActionsNested(-1, item);
    }

    /**
     * and() writes to index if it is still in range when and() runs, otherwise it appends.
     */
    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> setNewResourceActionLike(int index, ResourceActions item) {
        return new ArgoCDSpecFluent.ResourceActionsNested(index, item);
    }

    /**
     * Only the upper bound is checked: on a list of two, index 2 throws the RuntimeException,
     * while index -1 reaches ArrayList.get and throws IndexOutOfBoundsException.
     */
    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> editResourceAction(int index) {
        if (this.resourceActions.size() <= index) {
            throw new RuntimeException("Can't edit resourceActions. Index exceeds size.");
        } else {
            return this.setNewResourceActionLike(index, this.buildResourceAction(index));
        }
    }

    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> editFirstResourceAction() {
        // Throws NullPointerException instead of the RuntimeException when the list was never
        // created.
        if (this.resourceActions.size() == 0) {
            throw new RuntimeException("Can't edit first resourceActions. The list is empty.");
        } else {
            return this.setNewResourceActionLike(0, this.buildResourceAction(0));
        }
    }

    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> editLastResourceAction() {
        // -1 for an empty list, which the check below reports as a RuntimeException.
        int index = this.resourceActions.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last resourceActions. The list is empty.");
        } else {
            return this.setNewResourceActionLike(index, this.buildResourceAction(index));
        }
    }

    /**
     * Binds the editor to the first matching index; the index is not recomputed if the list
     * changes before and() runs.
     */
    public ArgoCDSpecFluent<A>.ResourceActionsNested<A> editMatchingResourceAction(
            Predicate<ResourceActionsBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.resourceActions.size(); ++i) {
            if (predicate.test((ResourceActionsBuilder) this.resourceActions.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching resourceActions. No match found.");
        } else {
            return this.setNewResourceActionLike(index, this.buildResourceAction(index));
        }
    }

    public String getResourceExclusions() {
        return this.resourceExclusions;
    }

    public A withResourceExclusions(String resourceExclusions) {
        this.resourceExclusions = resourceExclusions;
        return (A) this;
    }

    public boolean hasResourceExclusions() {
        return this.resourceExclusions != null;
    }

    /**
     * Same insert-or-append rule as the other builder lists: with an empty list every index
     * appends, so index 0 and index 5 both give a one-element list.
     */
    public A addToResourceHealthChecks(int index, ResourceHealthChecks item) {
        if (this.resourceHealthChecks == null) {
            this.resourceHealthChecks = new ArrayList();
        }

        ResourceHealthChecksBuilder builder = new ResourceHealthChecksBuilder(item);
        if (index >= 0 && index < this.resourceHealthChecks.size()) {
            this._visitables.get("resourceHealthChecks").add(index, builder);
            this.resourceHealthChecks.add(index, builder);
        } else {
            this._visitables.get("resourceHealthChecks").add(builder);
            this.resourceHealthChecks.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces in range, appends otherwise, keeping the field list and the "resourceHealthChecks"
     * registry list at the same positions.
     */
    public A setToResourceHealthChecks(int index, ResourceHealthChecks item) {
        if (this.resourceHealthChecks == null) {
            this.resourceHealthChecks = new ArrayList();
        }

        ResourceHealthChecksBuilder builder = new ResourceHealthChecksBuilder(item);
        if (index >= 0 && index < this.resourceHealthChecks.size()) {
            this._visitables.get("resourceHealthChecks").set(index, builder);
            this.resourceHealthChecks.set(index, builder);
        } else {
            this._visitables.get("resourceHealthChecks").add(builder);
            this.resourceHealthChecks.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends each item and registers its builder; a null array throws NullPointerException at
     * items.length.
     */
    public A addToResourceHealthChecks(ResourceHealthChecks... items) {
        if (this.resourceHealthChecks == null) {
            this.resourceHealthChecks = new ArrayList();
        }

        ResourceHealthChecks[] itemArray = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            ResourceHealthChecks item = itemArray[i];
            ResourceHealthChecksBuilder builder = new ResourceHealthChecksBuilder(item);
            this._visitables.get("resourceHealthChecks").add(builder);
            this.resourceHealthChecks.add(builder);
        }

        return (A) this;
    }

    /**
     * A null collection throws NullPointerException; an empty one only creates the list.
     */
    public A addAllToResourceHealthChecks(Collection<ResourceHealthChecks> items) {
        if (this.resourceHealthChecks == null) {
            this.resourceHealthChecks = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ResourceHealthChecks item = (ResourceHealthChecks) iterator.next();
            ResourceHealthChecksBuilder builder = new ResourceHealthChecksBuilder(item);
            this._visitables.get("resourceHealthChecks").add(builder);
            this.resourceHealthChecks.add(builder);
        }

        return (A) this;
    }

    /**
     * Removes by equality with a newly wrapped builder, one equal element per item.
     */
    public A removeFromResourceHealthChecks(ResourceHealthChecks... items) {
        if (this.resourceHealthChecks == null) {
            return (A) this;
        } else {
            ResourceHealthChecks[] itemArray = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                ResourceHealthChecks item = itemArray[i];
                ResourceHealthChecksBuilder builder = new ResourceHealthChecksBuilder(item);
                this._visitables.get("resourceHealthChecks").remove(builder);
                this.resourceHealthChecks.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of removeFromResourceHealthChecks; each element removes at most one equal
     * builder.
     */
    public A removeAllFromResourceHealthChecks(Collection<ResourceHealthChecks> items) {
        if (this.resourceHealthChecks == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                ResourceHealthChecks item = (ResourceHealthChecks) iterator.next();
                ResourceHealthChecksBuilder builder = new ResourceHealthChecksBuilder(item);
                this._visitables.get("resourceHealthChecks").remove(builder);
                this.resourceHealthChecks.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Removes every builder that satisfies predicate, from both the field list and its registry
     * list, through the iterator so the scan is not disturbed.
     */
    public A removeMatchingFromResourceHealthChecks(Predicate<ResourceHealthChecksBuilder> predicate) {
        if (this.resourceHealthChecks == null) {
            return (A) this;
        } else {
            Iterator each = this.resourceHealthChecks.iterator();
            List visitables = this._visitables.get("resourceHealthChecks");

            while (each.hasNext()) {
                ResourceHealthChecksBuilder builder = (ResourceHealthChecksBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Null when no list exists; otherwise a list built from every held builder by the inherited
     * helper.
     */
    public List<ResourceHealthChecks> buildResourceHealthChecks() {
        return this.resourceHealthChecks != null ? this.build(this.resourceHealthChecks) : null;
    }

    public ResourceHealthChecks buildResourceHealthCheck(int index) {
        return ((ResourceHealthChecksBuilder) this.resourceHealthChecks.get(index)).build();
    }

    public ResourceHealthChecks buildFirstResourceHealthCheck() {
        return ((ResourceHealthChecksBuilder) this.resourceHealthChecks.get(0)).build();
    }

    public ResourceHealthChecks buildLastResourceHealthCheck() {
        // Builds the last element; throws IndexOutOfBoundsException on an empty list since get
        // receives -1.
        return ((ResourceHealthChecksBuilder) this.resourceHealthChecks.get(this.resourceHealthChecks.size() - 1))
                .build();
    }

    /**
     * First match wins; later builders that also satisfy predicate are never tested.
     */
    public ResourceHealthChecks buildMatchingResourceHealthCheck(Predicate<ResourceHealthChecksBuilder> predicate) {
        Iterator iterator = this.resourceHealthChecks.iterator();

        ResourceHealthChecksBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (ResourceHealthChecksBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingResourceHealthCheck(Predicate<ResourceHealthChecksBuilder> predicate) {
        Iterator iterator = this.resourceHealthChecks.iterator();

        ResourceHealthChecksBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (ResourceHealthChecksBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registry list and rebuilds the field from the given list through
     * addToResourceHealthChecks, so each element gets a new builder.
     */
    public A withResourceHealthChecks(List<ResourceHealthChecks> resourceHealthChecks) {
        if (this.resourceHealthChecks != null) {
            this._visitables.get("resourceHealthChecks").clear();
        }

        if (resourceHealthChecks != null) {
            this.resourceHealthChecks = new ArrayList();
            Iterator iterator = resourceHealthChecks.iterator();

            while (iterator.hasNext()) {
                ResourceHealthChecks item = (ResourceHealthChecks) iterator.next();
                this.addToResourceHealthChecks(item);
            }
        } else {
            this.resourceHealthChecks = null;
        }

        return (A) this;
    }

    /**
     * Clears the existing list in place and removes the registry key before re-adding; a null
     * array leaves an empty list behind if one was held.
     */
    public A withResourceHealthChecks(ResourceHealthChecks... resourceHealthChecks) {
        if (this.resourceHealthChecks != null) {
            this.resourceHealthChecks.clear();
            this._visitables.remove("resourceHealthChecks");
        }

        if (resourceHealthChecks != null) {
            ResourceHealthChecks[] itemArray = resourceHealthChecks;
            int length = resourceHealthChecks.length;

            for (int i = 0; i < length; ++i) {
                ResourceHealthChecks item = itemArray[i];
                this.addToResourceHealthChecks(item);
            }
        }

        return (A) this;
    }

    public boolean hasResourceHealthChecks() {
        return this.resourceHealthChecks != null && !this.resourceHealthChecks.isEmpty();
    }

    /**
     * Editor whose and() appends, because -1 is never a valid index for setToResourceHealthChecks.
     */
    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> addNewResourceHealthCheck() {
        return new ArgoCDSpecFluent.ResourceHealthChecksNested(-1, null);
    }

    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> addNewResourceHealthCheckLike(ResourceHealthChecks item) {
        return new ArgoCDSpecFluent.ResourceHealthChecksNested(-1, item);
    }

    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> setNewResourceHealthCheckLike(int index,
            ResourceHealthChecks item) {
        return new ArgoCDSpecFluent.ResourceHealthChecksNested(index, item);
    }

    /**
     * Index equal to or above the size throws the RuntimeException; a negative index fails later
     * in ArrayList.get with IndexOutOfBoundsException.
     */
    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> editResourceHealthCheck(int index) {
        if (this.resourceHealthChecks.size() <= index) {
            throw new RuntimeException("Can't edit resourceHealthChecks. Index exceeds size.");
        } else {
            return this.setNewResourceHealthCheckLike(index, this.buildResourceHealthCheck(index));
        }
    }

    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> editFirstResourceHealthCheck() {
        if (this.resourceHealthChecks.size() == 0) {
            throw new RuntimeException("Can't edit first resourceHealthChecks. The list is empty.");
        } else {
            return this.setNewResourceHealthCheckLike(0, this.buildResourceHealthCheck(0));
        }
    }

    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> editLastResourceHealthCheck() {
        int index = this.resourceHealthChecks.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last resourceHealthChecks. The list is empty.");
        } else {
            return this.setNewResourceHealthCheckLike(index, this.buildResourceHealthCheck(index));
        }
    }

    /**
     * Finds the first matching position and opens an editor bound to it; with no match it throws
     * rather than returning null.
     */
    public ArgoCDSpecFluent<A>.ResourceHealthChecksNested<A> editMatchingResourceHealthCheck(
            Predicate<ResourceHealthChecksBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.resourceHealthChecks.size(); ++i) {
            if (predicate.test((ResourceHealthChecksBuilder) this.resourceHealthChecks.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching resourceHealthChecks. No match found.");
        } else {
            return this.setNewResourceHealthCheckLike(index, this.buildResourceHealthCheck(index));
        }
    }

    public ResourceIgnoreDifferences buildResourceIgnoreDifferences() {
        return this.resourceIgnoreDifferences != null ? this.resourceIgnoreDifferences.build() : null;
    }

    /**
     * Registry key "resourceIgnoreDifferences"; same replace-and-register sequence as the other
     * sub-object setters.
     */
    public A withResourceIgnoreDifferences(ResourceIgnoreDifferences resourceIgnoreDifferences) {
        this._visitables.remove("resourceIgnoreDifferences");
        if (resourceIgnoreDifferences != null) {
            this.resourceIgnoreDifferences = new ResourceIgnoreDifferencesBuilder(resourceIgnoreDifferences);
            this._visitables.get("resourceIgnoreDifferences").add(this.resourceIgnoreDifferences);
        } else {
            this.resourceIgnoreDifferences = null;
            this._visitables.get("resourceIgnoreDifferences").remove(this.resourceIgnoreDifferences);
        }

        return (A) this;
    }

    public boolean hasResourceIgnoreDifferences() {
        return this.resourceIgnoreDifferences != null;
    }

    public ArgoCDSpecFluent<A>.ResourceIgnoreDifferencesNested<A> withNewResourceIgnoreDifferences() {
        return new ArgoCDSpecFluent.ResourceIgnoreDifferencesNested(null);
    }

    public ArgoCDSpecFluent<A>.ResourceIgnoreDifferencesNested<A> withNewResourceIgnoreDifferencesLike(
            ResourceIgnoreDifferences item) {
        return new ArgoCDSpecFluent.ResourceIgnoreDifferencesNested(item);
    }

    public ArgoCDSpecFluent<A>.ResourceIgnoreDifferencesNested<A> editResourceIgnoreDifferences() {
        // Edits a built snapshot; the field is replaced only when and() runs on the editor.
        return this
                .withNewResourceIgnoreDifferencesLike((ResourceIgnoreDifferences) Optional.ofNullable(this.buildResourceIgnoreDifferences())
                        .orElse(null));
    }

    public ArgoCDSpecFluent<A>.ResourceIgnoreDifferencesNested<A> editOrNewResourceIgnoreDifferences() {
        // Starts from an empty ResourceIgnoreDifferences when none is held.
        return this
                .withNewResourceIgnoreDifferencesLike((ResourceIgnoreDifferences) Optional.ofNullable(this.buildResourceIgnoreDifferences())
                        .orElse((new ResourceIgnoreDifferencesBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.ResourceIgnoreDifferencesNested<A> editOrNewResourceIgnoreDifferencesLike(
            ResourceIgnoreDifferences item) {
        // item is used only when resourceIgnoreDifferences is unset.
        return this.withNewResourceIgnoreDifferencesLike((ResourceIgnoreDifferences) Optional
                .ofNullable(this.buildResourceIgnoreDifferences()).orElse(item));
    }

    public String getResourceInclusions() {
        return this.resourceInclusions;
    }

    public A withResourceInclusions(String resourceInclusions) {
        this.resourceInclusions = resourceInclusions;
        return (A) this;
    }

    public boolean hasResourceInclusions() {
        return this.resourceInclusions != null;
    }

    public String getResourceTrackingMethod() {
        return this.resourceTrackingMethod;
    }

    public A withResourceTrackingMethod(String resourceTrackingMethod) {
        this.resourceTrackingMethod = resourceTrackingMethod;
        return (A) this;
    }

    public boolean hasResourceTrackingMethod() {
        return this.resourceTrackingMethod != null;
    }

    public Server buildServer() {
        return this.server != null ? this.server.build() : null;
    }

    /**
     * Registry key "server"; each call discards the previous ServerBuilder.
     */
    public A withServer(Server server) {
        this._visitables.remove("server");
        if (server != null) {
            this.server = new ServerBuilder(server);
            this._visitables.get("server").add(this.server);
        } else {
            this.server = null;
            this._visitables.get("server").remove(this.server);
        }

        return (A) this;
    }

    public boolean hasServer() {
        return this.server != null;
    }

    public ArgoCDSpecFluent<A>.ServerNested<A> withNewServer() {
        return new ArgoCDSpecFluent.ServerNested(null);
    }

    public ArgoCDSpecFluent<A>.ServerNested<A> withNewServerLike(Server item) {
        return new ArgoCDSpecFluent.ServerNested(item);
    }

    public ArgoCDSpecFluent<A>.ServerNested<A> editServer() {
        // Opens an editor on the current Server, or an empty editor when unset.
        return this.withNewServerLike((Server) Optional.ofNullable(this.buildServer()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.ServerNested<A> editOrNewServer() {
        // Unset server falls back to new ServerBuilder().build() as the starting point.
        return this.withNewServerLike((Server) Optional.ofNullable(this.buildServer()).orElse((new ServerBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.ServerNested<A> editOrNewServerLike(Server item) {
        return this.withNewServerLike((Server) Optional.ofNullable(this.buildServer()).orElse(item));
    }

    /**
     * Uses List.add(index, item) directly, so unlike the builder lists an index below 0 or above
     * size throws IndexOutOfBoundsException; index equal to size appends. Example: with two
     * namespaces, index 2 appends and index 3 throws.
     */
    public A addToSourceNamespaces(int index, String item) {
        if (this.sourceNamespaces == null) {
            this.sourceNamespaces = new ArrayList();
        }

        this.sourceNamespaces.add(index, item);
        return (A) this;
    }

    /**
     * List.set needs 0 <= index < size, so any call on an empty list, including one just created
     * here, throws IndexOutOfBoundsException.
     */
    public A setToSourceNamespaces(int index, String item) {
        if (this.sourceNamespaces == null) {
            this.sourceNamespaces = new ArrayList();
        }

        this.sourceNamespaces.set(index, item);
        return (A) this;
    }

    /**
     * Duplicates and null strings are appended as given; a null array throws NullPointerException
     * at items.length.
     */
    public A addToSourceNamespaces(String... items) {
        if (this.sourceNamespaces == null) {
            this.sourceNamespaces = new ArrayList();
        }

        String[] itemArray = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = itemArray[i];
            this.sourceNamespaces.add(item);
        }

        return (A) this;
    }

    /**
     * Appends in iteration order; a null collection throws NullPointerException at
     * items.iterator().
     */
    public A addAllToSourceNamespaces(Collection<String> items) {
        if (this.sourceNamespaces == null) {
            this.sourceNamespaces = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.sourceNamespaces.add(item);
        }

        return (A) this;
    }

    /**
     * List.remove(Object) removes only the first equal string, so a namespace added twice needs
     * two removals.
     */
    public A removeFromSourceNamespaces(String... items) {
        if (this.sourceNamespaces == null) {
            return (A) this;
        } else {
            String[] itemArray = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = itemArray[i];
                this.sourceNamespaces.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Removes one occurrence per element of items; strings not present are skipped silently.
     */
    public A removeAllFromSourceNamespaces(Collection<String> items) {
        if (this.sourceNamespaces == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.sourceNamespaces.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the live list, so callers can change it and the change shows in equals, hashCode and
     * toString.
     */
    public List<String> getSourceNamespaces() {
        return this.sourceNamespaces;
    }

    /**
     * NullPointerException when the list was never created; IndexOutOfBoundsException outside
     * 0..size-1.
     */
    public String getSourceNamespace(int index) {
        return (String) this.sourceNamespaces.get(index);
    }

    public String getFirstSourceNamespace() {
        return (String) this.sourceNamespaces.get(0);
    }

    /**
     * On an empty list the index is -1, so get throws IndexOutOfBoundsException.
     */
    public String getLastSourceNamespace() {
        return (String) this.sourceNamespaces.get(this.sourceNamespaces.size() - 1);
    }

    /**
     * Returns the first string that satisfies predicate, or null when none does.
     */
    public String getMatchingSourceNamespace(Predicate<String> predicate) {
        Iterator iterator = this.sourceNamespaces.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingSourceNamespace(Predicate<String> predicate) {
        Iterator iterator = this.sourceNamespaces.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Builds a new ArrayList and appends each string through the varargs add, so a list returned
     * earlier by getSourceNamespaces keeps its old contents; null sets the field to null.
     */
    public A withSourceNamespaces(List<String> sourceNamespaces) {
        if (sourceNamespaces != null) {
            this.sourceNamespaces = new ArrayList();
            Iterator iterator = sourceNamespaces.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToSourceNamespaces(item);
            }
        } else {
            this.sourceNamespaces = null;
        }

        return (A) this;
    }

    /**
     * Clears the current list in place, so a list returned earlier by getSourceNamespaces is
     * emptied as well; with a null array the field stays an empty list if one existed.
     */
    public A withSourceNamespaces(String... sourceNamespaces) {
        if (this.sourceNamespaces != null) {
            this.sourceNamespaces.clear();
            this._visitables.remove("sourceNamespaces");
        }

        if (sourceNamespaces != null) {
            String[] itemArray = sourceNamespaces;
            int length = sourceNamespaces.length;

            for (int i = 0; i < length; ++i) {
                String item = itemArray[i];
                this.addToSourceNamespaces(item);
            }
        }

        return (A) this;
    }

    /**
     * Null and empty are both reported as absent.
     */
    public boolean hasSourceNamespaces() {
        return this.sourceNamespaces != null && !this.sourceNamespaces.isEmpty();
    }

    public Sso buildSso() {
        return this.sso != null ? this.sso.build() : null;
    }

    /**
     * Registry key "sso"; same sequence as withServer.
     */
    public A withSso(Sso sso) {
        this._visitables.remove("sso");
        if (sso != null) {
            this.sso = new SsoBuilder(sso);
            this._visitables.get("sso").add(this.sso);
        } else {
            this.sso = null;
            this._visitables.get("sso").remove(this.sso);
        }

        return (A) this;
    }

    public boolean hasSso() {
        return this.sso != null;
    }

    public ArgoCDSpecFluent<A>.SsoNested<A> withNewSso() {
        return new ArgoCDSpecFluent.SsoNested(null);
    }

    public ArgoCDSpecFluent<A>.SsoNested<A> withNewSsoLike(Sso item) {
        return new ArgoCDSpecFluent.SsoNested(item);
    }

    public ArgoCDSpecFluent<A>.SsoNested<A> editSso() {
        // Editor on a built copy of sso, or empty when sso is unset.
        return this.withNewSsoLike((Sso) Optional.ofNullable(this.buildSso()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.SsoNested<A> editOrNewSso() {
        // Falls back to an empty Sso built from a new SsoBuilder.
        return this.withNewSsoLike((Sso) Optional.ofNullable(this.buildSso()).orElse((new SsoBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.SsoNested<A> editOrNewSsoLike(Sso item) {
        return this.withNewSsoLike((Sso) Optional.ofNullable(this.buildSso()).orElse(item));
    }

    public Boolean getStatusBadgeEnabled() {
        return this.statusBadgeEnabled;
    }

    public A withStatusBadgeEnabled(Boolean statusBadgeEnabled) {
        this.statusBadgeEnabled = statusBadgeEnabled;
        return (A) this;
    }

    public boolean hasStatusBadgeEnabled() {
        return this.statusBadgeEnabled != null;
    }

    public Tls buildTls() {
        return this.tls != null ? this.tls.build() : null;
    }

    /**
     * Registry key "tls"; null clears the field and drops the key.
     */
    public A withTls(Tls tls) {
        this._visitables.remove("tls");
        if (tls != null) {
            this.tls = new TlsBuilder(tls);
            this._visitables.get("tls").add(this.tls);
        } else {
            this.tls = null;
            this._visitables.get("tls").remove(this.tls);
        }

        return (A) this;
    }

    public boolean hasTls() {
        return this.tls != null;
    }

    public ArgoCDSpecFluent<A>.TlsNested<A> withNewTls() {
        return new ArgoCDSpecFluent.TlsNested(null);
    }

    public ArgoCDSpecFluent<A>.TlsNested<A> withNewTlsLike(Tls item) {
        return new ArgoCDSpecFluent.TlsNested(item);
    }

    public ArgoCDSpecFluent<A>.TlsNested<A> editTls() {
        // Editing a snapshot means the tls field is unchanged until and() is called.
        return this.withNewTlsLike((Tls) Optional.ofNullable(this.buildTls()).orElse(null));
    }

    public ArgoCDSpecFluent<A>.TlsNested<A> editOrNewTls() {
        // Starts the editor from an empty Tls when none is held.
        return this.withNewTlsLike((Tls) Optional.ofNullable(this.buildTls()).orElse((new TlsBuilder()).build()));
    }

    public ArgoCDSpecFluent<A>.TlsNested<A> editOrNewTlsLike(Tls item) {
        return this.withNewTlsLike((Tls) Optional.ofNullable(this.buildTls()).orElse(item));
    }

    public Boolean getUsersAnonymousEnabled() {
        return this.usersAnonymousEnabled;
    }

    public A withUsersAnonymousEnabled(Boolean usersAnonymousEnabled) {
        this.usersAnonymousEnabled = usersAnonymousEnabled;
        return (A) this;
    }

    public boolean hasUsersAnonymousEnabled() {
        return this.usersAnonymousEnabled != null;
    }

    public String getVersion() {
        return this.version;
    }

    public A withVersion(String version) {
        this.version = version;
        return (A) this;
    }

    public boolean hasVersion() {
        return this.version != null;
    }

    /**
     * Requires the exact same runtime class and equal inherited state first, then compares fields
     * in declaration order, stopping at the first difference. Sub-objects are compared as
     * builders, so the result depends on each builder type's equals; an empty list and a null list
     * compare as different.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ArgoCDSpecFluent<A> that = (ArgoCDSpecFluent) o;
                if (!Objects.equals(this.applicationInstanceLabelKey, that.applicationInstanceLabelKey)) {
                    return false;
                } else if (!Objects.equals(this.applicationSet, that.applicationSet)) {
                    return false;
                } else if (!Objects.equals(this.banner, that.banner)) {
                    return false;
                } else if (!Objects.equals(this.configManagementPlugins, that.configManagementPlugins)) {
                    return false;
                } else if (!Objects.equals(this.controller, that.controller)) {
                    return false;
                } else if (!Objects.equals(this.defaultClusterScopedRoleDisabled, that.defaultClusterScopedRoleDisabled)) {
                    return false;
                } else if (!Objects.equals(this.disableAdmin, that.disableAdmin)) {
                    return false;
                } else if (!Objects.equals(this.extraConfig, that.extraConfig)) {
                    return false;
                } else if (!Objects.equals(this.gaAnonymizeUsers, that.gaAnonymizeUsers)) {
                    return false;
                } else if (!Objects.equals(this.gaTrackingID, that.gaTrackingID)) {
                    return false;
                } else if (!Objects.equals(this.grafana, that.grafana)) {
                    return false;
                } else if (!Objects.equals(this.ha, that.ha)) {
                    return false;
                } else if (!Objects.equals(this.helpChatText, that.helpChatText)) {
                    return false;
                } else if (!Objects.equals(this.helpChatURL, that.helpChatURL)) {
                    return false;
                } else if (!Objects.equals(this.image, that.image)) {
                    return false;
                } else if (!Objects.equals(this.initialRepositories, that.initialRepositories)) {
                    return false;
                } else if (!Objects.equals(this.initialSSHKnownHosts, that.initialSSHKnownHosts)) {
                    return false;
                } else if (!Objects.equals(this.kustomizeBuildOptions, that.kustomizeBuildOptions)) {
                    return false;
                } else if (!Objects.equals(this.kustomizeVersions, that.kustomizeVersions)) {
                    return false;
                } else if (!Objects.equals(this.monitoring, that.monitoring)) {
                    return false;
                } else if (!Objects.equals(this.nodePlacement, that.nodePlacement)) {
                    return false;
                } else if (!Objects.equals(this.notifications, that.notifications)) {
                    return false;
                } else if (!Objects.equals(this.oidcConfig, that.oidcConfig)) {
                    return false;
                } else if (!Objects.equals(this.prometheus, that.prometheus)) {
                    return false;
                } else if (!Objects.equals(this.rbac, that.rbac)) {
                    return false;
                } else if (!Objects.equals(this.redis, that.redis)) {
                    return false;
                } else if (!Objects.equals(this.repo, that.repo)) {
                    return false;
                } else if (!Objects.equals(this.repositoryCredentials, that.repositoryCredentials)) {
                    return false;
                } else if (!Objects.equals(this.resourceActions, that.resourceActions)) {
                    return false;
                } else if (!Objects.equals(this.resourceExclusions, that.resourceExclusions)) {
                    return false;
                } else if (!Objects.equals(this.resourceHealthChecks, that.resourceHealthChecks)) {
                    return false;
                } else if (!Objects.equals(this.resourceIgnoreDifferences, that.resourceIgnoreDifferences)) {
                    return false;
                } else if (!Objects.equals(this.resourceInclusions, that.resourceInclusions)) {
                    return false;
                } else if (!Objects.equals(this.resourceTrackingMethod, that.resourceTrackingMethod)) {
                    return false;
                } else if (!Objects.equals(this.server, that.server)) {
                    return false;
                } else if (!Objects.equals(this.sourceNamespaces, that.sourceNamespaces)) {
                    return false;
                } else if (!Objects.equals(this.sso, that.sso)) {
                    return false;
                } else if (!Objects.equals(this.statusBadgeEnabled, that.statusBadgeEnabled)) {
                    return false;
                } else if (!Objects.equals(this.tls, that.tls)) {
                    return false;
                } else if (!Objects.equals(this.usersAnonymousEnabled, that.usersAnonymousEnabled)) {
                    return false;
                } else {
                    return Objects.equals(this.version, that.version);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fields that equals compares plus the inherited hash, so equal fluents give
     * equal hash codes; because the live extraConfig map and sourceNamespaces list are included,
     * changing them through a returned reference changes the hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.applicationInstanceLabelKey, this.applicationSet, this.banner,
                this.configManagementPlugins, this.controller, this.defaultClusterScopedRoleDisabled, this.disableAdmin,
                this.extraConfig, this.gaAnonymizeUsers, this.gaTrackingID, this.grafana, this.ha, this.helpChatText,
                this.helpChatURL, this.image, this.initialRepositories, this.initialSSHKnownHosts, this.kustomizeBuildOptions,
                this.kustomizeVersions, this.monitoring, this.nodePlacement, this.notifications, this.oidcConfig, this.prometheus,
                this.rbac, this.redis, this.repo, this.repositoryCredentials, this.resourceActions, this.resourceExclusions,
                this.resourceHealthChecks, this.resourceIgnoreDifferences, this.resourceInclusions, this.resourceTrackingMethod,
                this.server, this.sourceNamespaces, this.sso, this.statusBadgeEnabled, this.tls, this.usersAnonymousEnabled,
                this.version, super.hashCode() });
    }

    /**
     * Writes only set fields as name:value pairs, skipping nulls and empty collections; each entry
     * except version gets a trailing comma. With only image x and version 2 set the result is
     * {image:x,version:2}; with only image set it is {image:x,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.applicationInstanceLabelKey != null) {
            sb.append("applicationInstanceLabelKey:");
            sb.append(this.applicationInstanceLabelKey + ",");
        }

        if (this.applicationSet != null) {
            sb.append("applicationSet:");
            sb.append(this.applicationSet + ",");
        }

        if (this.banner != null) {
            sb.append("banner:");
            sb.append(this.banner + ",");
        }

        if (this.configManagementPlugins != null) {
            sb.append("configManagementPlugins:");
            sb.append(this.configManagementPlugins + ",");
        }

        if (this.controller != null) {
            sb.append("controller:");
            sb.append(this.controller + ",");
        }

        if (this.defaultClusterScopedRoleDisabled != null) {
            sb.append("defaultClusterScopedRoleDisabled:");
            sb.append(this.defaultClusterScopedRoleDisabled + ",");
        }

        if (this.disableAdmin != null) {
            sb.append("disableAdmin:");
            sb.append(this.disableAdmin + ",");
        }

        // An empty extraConfig is omitted here even though hasExtraConfig reports it as set.
        if (this.extraConfig != null && !this.extraConfig.isEmpty()) {
            sb.append("extraConfig:");
            sb.append(this.extraConfig + ",");
        }

        if (this.gaAnonymizeUsers != null) {
            sb.append("gaAnonymizeUsers:");
            sb.append(this.gaAnonymizeUsers + ",");
        }

        if (this.gaTrackingID != null) {
            sb.append("gaTrackingID:");
            sb.append(this.gaTrackingID + ",");
        }

        if (this.grafana != null) {
            sb.append("grafana:");
            sb.append(this.grafana + ",");
        }

        if (this.ha != null) {
            sb.append("ha:");
            sb.append(this.ha + ",");
        }

        if (this.helpChatText != null) {
            sb.append("helpChatText:");
            sb.append(this.helpChatText + ",");
        }

        if (this.helpChatURL != null) {
            sb.append("helpChatURL:");
            sb.append(this.helpChatURL + ",");
        }

        if (this.image != null) {
            sb.append("image:");
            sb.append(this.image + ",");
        }

        if (this.initialRepositories != null) {
            sb.append("initialRepositories:");
            sb.append(this.initialRepositories + ",");
        }

        if (this.initialSSHKnownHosts != null) {
            sb.append("initialSSHKnownHosts:");
            sb.append(this.initialSSHKnownHosts + ",");
        }

        if (this.kustomizeBuildOptions != null) {
            sb.append("kustomizeBuildOptions:");
            sb.append(this.kustomizeBuildOptions + ",");
        }

        // The list is printed through each builder's own toString, not through built
        // KustomizeVersions objects.
        if (this.kustomizeVersions != null && !this.kustomizeVersions.isEmpty()) {
            sb.append("kustomizeVersions:");
            sb.append(this.kustomizeVersions + ",");
        }

        if (this.monitoring != null) {
            sb.append("monitoring:");
            sb.append(this.monitoring + ",");
        }

        if (this.nodePlacement != null) {
            sb.append("nodePlacement:");
            sb.append(this.nodePlacement + ",");
        }

        if (this.notifications != null) {
            sb.append("notifications:");
            sb.append(this.notifications + ",");
        }

        if (this.oidcConfig != null) {
            sb.append("oidcConfig:");
            sb.append(this.oidcConfig + ",");
        }

        if (this.prometheus != null) {
            sb.append("prometheus:");
            sb.append(this.prometheus + ",");
        }

        if (this.rbac != null) {
            sb.append("rbac:");
            sb.append(this.rbac + ",");
        }

        if (this.redis != null) {
            sb.append("redis:");
            sb.append(this.redis + ",");
        }

        if (this.repo != null) {
            sb.append("repo:");
            sb.append(this.repo + ",");
        }

        if (this.repositoryCredentials != null) {
            sb.append("repositoryCredentials:");
            sb.append(this.repositoryCredentials + ",");
        }

        if (this.resourceActions != null && !this.resourceActions.isEmpty()) {
            sb.append("resourceActions:");
            sb.append(this.resourceActions + ",");
        }

        if (this.resourceExclusions != null) {
            sb.append("resourceExclusions:");
            sb.append(this.resourceExclusions + ",");
        }

        if (this.resourceHealthChecks != null && !this.resourceHealthChecks.isEmpty()) {
            sb.append("resourceHealthChecks:");
            sb.append(this.resourceHealthChecks + ",");
        }

        if (this.resourceIgnoreDifferences != null) {
            sb.append("resourceIgnoreDifferences:");
            sb.append(this.resourceIgnoreDifferences + ",");
        }

        if (this.resourceInclusions != null) {
            sb.append("resourceInclusions:");
            sb.append(this.resourceInclusions + ",");
        }

        if (this.resourceTrackingMethod != null) {
            sb.append("resourceTrackingMethod:");
            sb.append(this.resourceTrackingMethod + ",");
        }

        if (this.server != null) {
            sb.append("server:");
            sb.append(this.server + ",");
        }

        if (this.sourceNamespaces != null && !this.sourceNamespaces.isEmpty()) {
            sb.append("sourceNamespaces:");
            sb.append(this.sourceNamespaces + ",");
        }

        if (this.sso != null) {
            sb.append("sso:");
            sb.append(this.sso + ",");
        }

        if (this.statusBadgeEnabled != null) {
            sb.append("statusBadgeEnabled:");
            sb.append(this.statusBadgeEnabled + ",");
        }

        if (this.tls != null) {
            sb.append("tls:");
            sb.append(this.tls + ",");
        }

        if (this.usersAnonymousEnabled != null) {
            sb.append("usersAnonymousEnabled:");
            sb.append(this.usersAnonymousEnabled + ",");
        }

        // version is the last possible entry and is written without a trailing comma.
        if (this.version != null) {
            sb.append("version:");
            sb.append(this.version);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand that stores true through autoboxing; clearing or setting false needs the Boolean
     * overload.
     */
    public A withDefaultClusterScopedRoleDisabled() {
        return this.withDefaultClusterScopedRoleDisabled(true);
    }

    public A withDisableAdmin() {
        return this.withDisableAdmin(true);
    }

    public A withGaAnonymizeUsers() {
        return this.withGaAnonymizeUsers(true);
    }

    public A withStatusBadgeEnabled() {
        return this.withStatusBadgeEnabled(true);
    }

    public A withUsersAnonymousEnabled() {
        return this.withUsersAnonymousEnabled(true);
    }

    /**
     * Editor for one ApplicationSet: it is itself an ApplicationSetFluent, and its builder is
     * created from this editor and the starting item. As an inner class it writes back only to the
     * ArgoCDSpecFluent instance that created it.
     */
    public class ApplicationSetNested<N> extends ApplicationSetFluent<ArgoCDSpecFluent<A>.ApplicationSetNested<N>>
            implements Nested<N> {
        ApplicationSetBuilder builder;

        ApplicationSetNested(ApplicationSet item) {
            this.builder = new ApplicationSetBuilder(this, item);
        }

        /**
         * Builds from the editor's builder and hands the result to withApplicationSet, which wraps
         * it in a new builder; the factory methods create this editor as ApplicationSetNested<A>,
         * so the unchecked cast to N yields the enclosing fluent as A.
         */
        public N and() {
            return (N) ArgoCDSpecFluent.this.withApplicationSet(this.builder.build());
        }

        /**
         * Same as and(), named after the field so a chain can show which editor it closes.
         */
        public N endApplicationSet() {
            return this.and();
        }
    }

    /**
     * Banner editor; and() writes through withBanner, replacing any banner held at that time.
     */
    public class BannerNested<N> extends BannerFluent<ArgoCDSpecFluent<A>.BannerNested<N>> implements Nested<N> {
        BannerBuilder builder;

        BannerNested(Banner item) {
            this.builder = new BannerBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withBanner(this.builder.build());
        }

        public N endBanner() {
            return this.and();
        }
    }

    /**
     * Controller editor; the enclosing controller field is replaced only by and().
     */
    public class ControllerNested<N> extends ControllerFluent<ArgoCDSpecFluent<A>.ControllerNested<N>>
            implements Nested<N> {
        ControllerBuilder builder;

        ControllerNested(Controller item) {
            this.builder = new ControllerBuilder(this, item);
        }

        /**
         * If withController was called on the enclosing fluent while this editor was open, and()
         * overwrites that value with this editor's result.
         */
        public N and() {
            return (N) ArgoCDSpecFluent.this.withController(this.builder.build());
        }

        public N endController() {
            return this.and();
        }
    }

    /**
     * Grafana editor; and() builds once and stores through withGrafana.
     */
    public class GrafanaNested<N> extends GrafanaFluent<ArgoCDSpecFluent<A>.GrafanaNested<N>> implements Nested<N> {
        GrafanaBuilder builder;

        GrafanaNested(Grafana item) {
            this.builder = new GrafanaBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withGrafana(this.builder.build());
        }

        public N endGrafana() {
            return this.and();
        }
    }

    /**
     * Ha editor; and() replaces the ha field and its registry entry.
     */
    public class HaNested<N> extends HaFluent<ArgoCDSpecFluent<A>.HaNested<N>> implements Nested<N> {
        HaBuilder builder;

        HaNested(Ha item) {
            this.builder = new HaBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withHa(this.builder.build());
        }

        public N endHa() {
            return this.and();
        }
    }

    /**
     * InitialSSHKnownHosts editor; and() stores through withInitialSSHKnownHosts.
     */
    public class InitialSSHKnownHostsNested<N>
            extends InitialSSHKnownHostsFluent<ArgoCDSpecFluent<A>.InitialSSHKnownHostsNested<N>>
            implements Nested<N> {
        InitialSSHKnownHostsBuilder builder;

        InitialSSHKnownHostsNested(InitialSSHKnownHosts item) {
            this.builder = new InitialSSHKnownHostsBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withInitialSSHKnownHosts(this.builder.build());
        }

        public N endInitialSSHKnownHosts() {
            return this.and();
        }
    }

    /**
     * Carries a target index besides the builder; and() goes through setToKustomizeVersions, so
     * index -1 from addNewKustomizeVersion appends and an in-range index from the edit methods
     * overwrites.
     */
    public class KustomizeVersionsNested<N>
            extends KustomizeVersionsFluent<ArgoCDSpecFluent<A>.KustomizeVersionsNested<N>>
            implements Nested<N> {
        KustomizeVersionsBuilder builder;
        /**
         * Fixed when the editor is made; it is not adjusted if the list changes before and() runs.
         */
        int index;

        KustomizeVersionsNested(int index, KustomizeVersions item) {
            this.index = index;
            this.builder = new KustomizeVersionsBuilder(this, item);
        }

        /**
         * An index that was valid when the editor opened but is now at or beyond the size makes
         * this append instead of overwrite.
         */
        public N and() {
            return (N) ArgoCDSpecFluent.this.setToKustomizeVersions(this.index, this.builder.build());
        }

        public N endKustomizeVersion() {
            return this.and();
        }
    }

    /**
     * Monitoring editor; and() writes through withMonitoring.
     */
    public class MonitoringNested<N> extends MonitoringFluent<ArgoCDSpecFluent<A>.MonitoringNested<N>>
            implements Nested<N> {
        MonitoringBuilder builder;

        MonitoringNested(Monitoring item) {
            this.builder = new MonitoringBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withMonitoring(this.builder.build());
        }

        public N endMonitoring() {
            return this.and();
        }
    }

    /**
     * NodePlacement editor; and() writes through withNodePlacement.
     */
    public class NodePlacementNested<N> extends NodePlacementFluent<ArgoCDSpecFluent<A>.NodePlacementNested<N>>
            implements Nested<N> {
        NodePlacementBuilder builder;

        NodePlacementNested(NodePlacement item) {
            this.builder = new NodePlacementBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withNodePlacement(this.builder.build());
        }

        public N endNodePlacement() {
            return this.and();
        }
    }

    /**
     * Notifications editor; and() writes through withNotifications.
     */
    public class NotificationsNested<N> extends NotificationsFluent<ArgoCDSpecFluent<A>.NotificationsNested<N>>
            implements Nested<N> {
        NotificationsBuilder builder;

        NotificationsNested(Notifications item) {
            this.builder = new NotificationsBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withNotifications(this.builder.build());
        }

        public N endNotifications() {
            return this.and();
        }
    }

    /**
     * Prometheus editor; and() writes through withPrometheus.
     */
    public class PrometheusNested<N> extends PrometheusFluent<ArgoCDSpecFluent<A>.PrometheusNested<N>>
            implements Nested<N> {
        PrometheusBuilder builder;

        PrometheusNested(Prometheus item) {
            this.builder = new PrometheusBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withPrometheus(this.builder.build());
        }

        public N endPrometheus() {
            return this.and();
        }
    }

    /**
     * Rbac editor; and() writes through withRbac.
     */
    public class RbacNested<N> extends RbacFluent<ArgoCDSpecFluent<A>.RbacNested<N>> implements Nested<N> {
        RbacBuilder builder;

        RbacNested(Rbac item) {
            this.builder = new RbacBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withRbac(this.builder.build());
        }

        public N endRbac() {
            return this.and();
        }
    }

    /**
     * Redis editor; and() writes through withRedis.
     */
    public class RedisNested<N> extends RedisFluent<ArgoCDSpecFluent<A>.RedisNested<N>> implements Nested<N> {
        RedisBuilder builder;

        RedisNested(Redis item) {
            this.builder = new RedisBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withRedis(this.builder.build());
        }

        public N endRedis() {
            return this.and();
        }
    }

    /**
     * Repo editor; and() writes through withRepo.
     */
    public class RepoNested<N> extends RepoFluent<ArgoCDSpecFluent<A>.RepoNested<N>> implements Nested<N> {
        RepoBuilder builder;

        RepoNested(Repo item) {
            this.builder = new RepoBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withRepo(this.builder.build());
        }

        public N endRepo() {
            return this.and();
        }
    }

    /**
     * Indexed editor for one ResourceActions entry; its index decides whether and() overwrites an
     * element or appends.
     */
    public class ResourceActionsNested<N> extends ResourceActionsFluent<ArgoCDSpecFluent<A>.ResourceActionsNested<N>>
            implements Nested<N> {
        ResourceActionsBuilder builder;
        int index;

        ResourceActionsNested(int index, ResourceActions item) {
            this.index = index;
            this.builder = new ResourceActionsBuilder(this, item);
        }

        /**
         * Uses setToResourceActions, so -1 or any index outside the current list appends the built
         * item.
         */
        public N and() {
            return (N) ArgoCDSpecFluent.this.setToResourceActions(this.index, this.builder.build());
        }

        public N endResourceAction() {
            return this.and();
        }
    }

    /**
     * Indexed editor for one ResourceHealthChecks entry, following the same index rules as
     * ResourceActionsNested.
     */
    public class ResourceHealthChecksNested<N>
            extends ResourceHealthChecksFluent<ArgoCDSpecFluent<A>.ResourceHealthChecksNested<N>>
            implements Nested<N> {
        ResourceHealthChecksBuilder builder;
        int index;

        ResourceHealthChecksNested(int index, ResourceHealthChecks item) {
            this.index = index;
            this.builder = new ResourceHealthChecksBuilder(this, item);
        }

        public N and() {
            // Uses setToResourceHealthChecks, so an out-of-range index appends rather than
            // throwing.
            return (N) ArgoCDSpecFluent.this.setToResourceHealthChecks(this.index, this.builder.build());
        }

        public N endResourceHealthCheck() {
            return this.and();
        }
    }

    /**
     * ResourceIgnoreDifferences editor; and() writes through withResourceIgnoreDifferences.
     */
    public class ResourceIgnoreDifferencesNested<N>
            extends ResourceIgnoreDifferencesFluent<ArgoCDSpecFluent<A>.ResourceIgnoreDifferencesNested<N>>
            implements Nested<N> {
        ResourceIgnoreDifferencesBuilder builder;

        ResourceIgnoreDifferencesNested(ResourceIgnoreDifferences item) {
            this.builder = new ResourceIgnoreDifferencesBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withResourceIgnoreDifferences(this.builder.build());
        }

        public N endResourceIgnoreDifferences() {
            return this.and();
        }
    }

    /**
     * Server editor; and() writes through withServer.
     */
    public class ServerNested<N> extends ServerFluent<ArgoCDSpecFluent<A>.ServerNested<N>> implements Nested<N> {
        ServerBuilder builder;

        ServerNested(Server item) {
            this.builder = new ServerBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withServer(this.builder.build());
        }

        public N endServer() {
            return this.and();
        }
    }

    /**
     * Sso editor; and() writes through withSso.
     */
    public class SsoNested<N> extends SsoFluent<ArgoCDSpecFluent<A>.SsoNested<N>> implements Nested<N> {
        SsoBuilder builder;

        SsoNested(Sso item) {
            this.builder = new SsoBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withSso(this.builder.build());
        }

        public N endSso() {
            return this.and();
        }
    }

    /**
     * Tls editor; and() writes through withTls, replacing any value held at that moment.
     */
    public class TlsNested<N> extends TlsFluent<ArgoCDSpecFluent<A>.TlsNested<N>> implements Nested<N> {
        TlsBuilder builder;

        TlsNested(Tls item) {
            this.builder = new TlsBuilder(this, item);
        }

        public N and() {
            return (N) ArgoCDSpecFluent.this.withTls(this.builder.build());
        }

        public N endTls() {
            return this.and();
        }
    }
}
