/*
 * Assembles an ArgoCDSpec from the values held in a fluent. The constructors seed that fluent from
 * an existing ArgoCDSpec or a new one, and build() reads every property back out of it into a new
 * object. The fluent is either this builder or a fluent passed in by the caller, so one builder
 * can fill a spec held inside a larger fluent chain. Values must be seeded or set before build(),
 * which takes a snapshot of the fluent at the moment it runs.
 */
package io.quarkiverse.argocd.v1beta1;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ArgoCDSpecBuilder extends ArgoCDSpecFluent<ArgoCDSpecBuilder> implements VisitableBuilder<ArgoCDSpec, ArgoCDSpecBuilder> {
    /**
     * Where build() reads its values from. A constructor sets it once, either to this builder or
     * to the caller's fluent.
     */
    ArgoCDSpecFluent<?> fluent;

    /**
     * Seeds this builder from a newly constructed ArgoCDSpec.
     */
    public ArgoCDSpecBuilder() {
        this(new ArgoCDSpec());
    }

    /**
     * Values from a new ArgoCDSpec go into the given fluent, not into this builder, and build()
     * later reads that same fluent.
     */
    public ArgoCDSpecBuilder(ArgoCDSpecFluent<?> fluent) {
        this(fluent, new ArgoCDSpec());
    }

    /**
     * The instance is copied into the given fluent, and this builder's own inherited state is left
     * untouched. A null fluent fails with a NullPointerException at the copy.
     */
    public ArgoCDSpecBuilder(ArgoCDSpecFluent<?> fluent, ArgoCDSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * In this form, this builder both holds the values and is the source that build() reads.
     */
    public ArgoCDSpecBuilder(ArgoCDSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Each call yields a new ArgoCDSpec. Plain values come from the fluent's get methods and
     * nested sections from its build methods, all called at this moment, so changes made to the
     * fluent afterwards do not reach the returned object.
     */
    @Override
    public ArgoCDSpec build() {
        ArgoCDSpec buildable = new ArgoCDSpec();
        buildable.setApplicationInstanceLabelKey(fluent.getApplicationInstanceLabelKey());
        buildable.setApplicationSet(fluent.buildApplicationSet());
        buildable.setBanner(fluent.buildBanner());
        buildable.setConfigManagementPlugins(fluent.getConfigManagementPlugins());
        buildable.setController(fluent.buildController());
        buildable.setDefaultClusterScopedRoleDisabled(fluent.getDefaultClusterScopedRoleDisabled());
        buildable.setDisableAdmin(fluent.getDisableAdmin());
        buildable.setExtraConfig(fluent.getExtraConfig());
        buildable.setGaAnonymizeUsers(fluent.getGaAnonymizeUsers());
        buildable.setGaTrackingID(fluent.getGaTrackingID());
        buildable.setGrafana(fluent.buildGrafana());
        buildable.setHa(fluent.buildHa());
        buildable.setHelpChatText(fluent.getHelpChatText());
        buildable.setHelpChatURL(fluent.getHelpChatURL());
        buildable.setImage(fluent.getImage());
        buildable.setInitialRepositories(fluent.getInitialRepositories());
        buildable.setInitialSSHKnownHosts(fluent.buildInitialSSHKnownHosts());
        buildable.setKustomizeBuildOptions(fluent.getKustomizeBuildOptions());
        buildable.setKustomizeVersions(fluent.buildKustomizeVersions());
        buildable.setMonitoring(fluent.buildMonitoring());
        buildable.setNodePlacement(fluent.buildNodePlacement());
        buildable.setNotifications(fluent.buildNotifications());
        buildable.setOidcConfig(fluent.getOidcConfig());
        buildable.setPrometheus(fluent.buildPrometheus());
        buildable.setRbac(fluent.buildRbac());
        buildable.setRedis(fluent.buildRedis());
        buildable.setRepo(fluent.buildRepo());
        buildable.setRepositoryCredentials(fluent.getRepositoryCredentials());
        buildable.setResourceActions(fluent.buildResourceActions());
        buildable.setResourceExclusions(fluent.getResourceExclusions());
        buildable.setResourceHealthChecks(fluent.buildResourceHealthChecks());
        buildable.setResourceIgnoreDifferences(fluent.buildResourceIgnoreDifferences());
        buildable.setResourceInclusions(fluent.getResourceInclusions());
        buildable.setResourceTrackingMethod(fluent.getResourceTrackingMethod());
        buildable.setServer(fluent.buildServer());
        buildable.setSourceNamespaces(fluent.getSourceNamespaces());
        buildable.setSso(fluent.buildSso());
        buildable.setStatusBadgeEnabled(fluent.getStatusBadgeEnabled());
        buildable.setTls(fluent.buildTls());
        buildable.setUsersAnonymousEnabled(fluent.getUsersAnonymousEnabled());
        buildable.setVersion(fluent.getVersion());
        return buildable;
    }
}
