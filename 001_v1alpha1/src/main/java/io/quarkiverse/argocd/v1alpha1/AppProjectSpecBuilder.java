/*
 * Assembles AppProjectSpec objects from values held in a fluent. That fluent is either the builder
 * itself or one passed to a constructor. Each constructor first loads an instance's values into
 * the fluent through copyInstance. build() then reads them back field by field into a new spec.
 */
package io.quarkiverse.argocd.v1alpha1;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class AppProjectSpecBuilder extends AppProjectSpecFluent<AppProjectSpecBuilder> implements VisitableBuilder<AppProjectSpec, AppProjectSpecBuilder> {
    /**
     * The fluent that build() reads from. It is this builder unless a constructor taking a fluent
     * supplied another one.
     */
    AppProjectSpecFluent<?> fluent;

    public AppProjectSpecBuilder() {
        this(new AppProjectSpec());
    }

    /**
     * Loads a new, empty AppProjectSpec into the given fluent, then builds from that fluent.
     */
    public AppProjectSpecBuilder(AppProjectSpecFluent<?> fluent) {
        this(fluent, new AppProjectSpec());
    }

    /**
     * The instance goes into the given fluent, not into this builder's inherited fields.
     * With-calls made on this builder itself are therefore not seen by build().
     */
    public AppProjectSpecBuilder(AppProjectSpecFluent<?> fluent, AppProjectSpec instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public AppProjectSpecBuilder(AppProjectSpec instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public AppProjectSpec build() {
        // Typed nested values go through the fluent's build methods, so the result holds objects
        // made at this call. The description, the Boolean flag and the two string lists come
        // through plain getters.
        AppProjectSpec buildable = new AppProjectSpec();
        buildable.setClusterResourceBlacklist(fluent.buildClusterResourceBlacklist());
        buildable.setClusterResourceWhitelist(fluent.buildClusterResourceWhitelist());
        buildable.setDescription(fluent.getDescription());
        buildable.setDestinations(fluent.buildDestinations());
        buildable.setNamespaceResourceBlacklist(fluent.buildNamespaceResourceBlacklist());
        buildable.setNamespaceResourceWhitelist(fluent.buildNamespaceResourceWhitelist());
        buildable.setOrphanedResources(fluent.buildOrphanedResources());
        buildable.setPermitOnlyProjectScopedClusters(fluent.getPermitOnlyProjectScopedClusters());
        buildable.setRoles(fluent.buildRoles());
        buildable.setSignatureKeys(fluent.buildSignatureKeys());
        buildable.setSourceNamespaces(fluent.getSourceNamespaces());
        buildable.setSourceRepos(fluent.getSourceRepos());
        buildable.setSyncWindows(fluent.buildSyncWindows());
        return buildable;
    }
}
