/*
 * Accumulates a Sources value field by field through chained setters, holding five string fields
 * directly and the four nested parts (directory, helm, kustomize, plugin) in their own builders.
 * Each setter returns the self-type A, so chains keep the caller's concrete fluent type. A nested
 * part can be set whole through its withX setter or edited through an inner XNested object, whose
 * and() builds the part and passes it back to that same withX setter on this outer fluent. Each
 * nested builder is also registered in the inherited _visitables under the field's name, and withX
 * keeps that registration in step with the field.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.PluginFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * The type parameter A is the concrete subclass, so the unchecked (A) this casts in the setters
 * return the caller's own type rather than plain SourcesFluent.
 */
public class SourcesFluent<A extends SourcesFluent<A>> extends BaseFluent<A> {
    public SourcesFluent() {
    }

    /**
     * Seeds every field from an existing Sources by running the same setters a caller would use,
     * so nested parts get fresh builders and visitable registrations.
     */
    public SourcesFluent(Sources instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Sources instance) {
        // A null instance is replaced with an empty Sources, so every setter still runs and each
        // field ends up set to whatever the empty Sources holds instead of being skipped.
        instance = instance != null ? instance : new Sources();
        if (instance != null) {
            this.withChart(instance.getChart());
            this.withDirectory(instance.getDirectory());
            this.withHelm(instance.getHelm());
            this.withKustomize(instance.getKustomize());
            this.withPath(instance.getPath());
            this.withPlugin(instance.getPlugin());
            this.withRef(instance.getRef());
            this.withRepoURL(instance.getRepoURL());
            this.withTargetRevision(instance.getTargetRevision());
        }

    }

    private String chart;
    /**
     * Nested parts are held as builders rather than built values so they can be edited in place
     * and registered as visitables; buildDirectory turns the builder back into a Directory on
     * demand.
     */
    private DirectoryBuilder directory;
    private HelmBuilder helm;
    private KustomizeBuilder kustomize;
    private String path;
    private PluginBuilder plugin;
    private String ref;
    private String repoURL;
    private String targetRevision;

    public String getChart() {
        return this.chart;
    }

    public A withChart(String chart) {
        this.chart = chart;
        return (A) this;
    }

    public boolean hasChart() {
        return this.chart != null;
    }

    /**
     * Returns a new Directory built from the current builder each time, or null when none is set;
     * changing the returned object does not touch this fluent.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    /**
     * Wraps the given Directory in a new DirectoryBuilder, so later changes to the argument are
     * not seen through this fluent.
     */
    public A withDirectory(Directory directory) {
        // Dropping the "directory" entry first means a replaced builder is no longer listed under
        // that name before the new one is added.
        this._visitables.remove("directory");
        if (directory != null) {
            this.directory = new DirectoryBuilder(directory);
            this._visitables.get("directory").add(this.directory);
        } else {
            this.directory = null;
            this._visitables.get("directory").remove(this.directory);
        }

        return (A) this;
    }

    public boolean hasDirectory() {
        return this.directory != null;
    }

    /**
     * Starts an empty nested Directory; nothing is stored here until the returned object's and()
     * or endSourcesDirectory() is called.
     */
    public SourcesFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new SourcesFluent.DirectoryNested(null);
    }

    public SourcesFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new SourcesFluent.DirectoryNested(item);
    }

    /**
     * The Optional wrapping yields the built value unchanged, so when no directory is set the
     * nested editor starts from null, the same as withNewDirectory().
     */
    public SourcesFluent<A>.DirectoryNested<A> editSourcesDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(null));
    }

    /**
     * Unlike editSourcesDirectory, an absent directory is replaced by an empty built Directory, so
     * the editor always starts from a real object.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse((new DirectoryBuilder()).build()));
    }

    /**
     * Uses the caller's item only as the fallback when no directory is set; an existing directory
     * wins over the item.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Follows the same replace-and-register steps as withDirectory, under the "helm" key.
     */
    public A withHelm(Helm helm) {
        this._visitables.remove("helm");
        if (helm != null) {
            this.helm = new HelmBuilder(helm);
            this._visitables.get("helm").add(this.helm);
        } else {
            this.helm = null;
            this._visitables.get("helm").remove(this.helm);
        }

        return (A) this;
    }

    public boolean hasHelm() {
        return this.helm != null;
    }

    public SourcesFluent<A>.HelmNested<A> withNewHelm() {
        return new SourcesFluent.HelmNested(null);
    }

    public SourcesFluent<A>.HelmNested<A> withNewHelmLike(Helm item) {
        return new SourcesFluent.HelmNested(item);
    }

    public SourcesFluent<A>.HelmNested<A> editSourcesHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(null));
    }

    /**
     * Edits a copy of the current Helm, or an empty one; the change only lands here when the
     * nested editor's and() calls withHelm with the rebuilt value.
     */
    public SourcesFluent<A>.HelmNested<A> editOrNewHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse((new HelmBuilder()).build()));
    }

    public SourcesFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(item));
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    public A withKustomize(Kustomize kustomize) {
        this._visitables.remove("kustomize");
        if (kustomize != null) {
            this.kustomize = new KustomizeBuilder(kustomize);
            this._visitables.get("kustomize").add(this.kustomize);
        } else {
            this.kustomize = null;
            this._visitables.get("kustomize").remove(this.kustomize);
        }

        return (A) this;
    }

    public boolean hasKustomize() {
        return this.kustomize != null;
    }

    public SourcesFluent<A>.KustomizeNested<A> withNewKustomize() {
        return new SourcesFluent.KustomizeNested(null);
    }

    public SourcesFluent<A>.KustomizeNested<A> withNewKustomizeLike(Kustomize item) {
        return new SourcesFluent.KustomizeNested(item);
    }

    public SourcesFluent<A>.KustomizeNested<A> editSourcesKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(null));
    }

    public SourcesFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse((new KustomizeBuilder()).build()));
    }

    public SourcesFluent<A>.KustomizeNested<A> editOrNewKustomizeLike(Kustomize item) {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(item));
    }

    public String getPath() {
        return this.path;
    }

    public A withPath(String path) {
        this.path = path;
        return (A) this;
    }

    public boolean hasPath() {
        return this.path != null;
    }

    public Plugin buildPlugin() {
        return this.plugin != null ? this.plugin.build() : null;
    }

    /**
     * Follows the same replace-and-register steps as withDirectory, under the "plugin" key.
     */
    public A withPlugin(Plugin plugin) {
        this._visitables.remove("plugin");
        if (plugin != null) {
            this.plugin = new PluginBuilder(plugin);
            this._visitables.get("plugin").add(this.plugin);
        } else {
            this.plugin = null;
            this._visitables.get("plugin").remove(this.plugin);
        }

        return (A) this;
    }

    public boolean hasPlugin() {
        return this.plugin != null;
    }

    public SourcesFluent<A>.PluginNested<A> withNewPlugin() {
        return new SourcesFluent.PluginNested(null);
    }

    public SourcesFluent<A>.PluginNested<A> withNewPluginLike(Plugin item) {
        return new SourcesFluent.PluginNested(item);
    }

    public SourcesFluent<A>.PluginNested<A> editSourcesPlugin() {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse(null));
    }

    public SourcesFluent<A>.PluginNested<A> editOrNewPlugin() {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse((new PluginBuilder()).build()));
    }

    public SourcesFluent<A>.PluginNested<A> editOrNewPluginLike(Plugin item) {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse(item));
    }

    public String getRef() {
        return this.ref;
    }

    public A withRef(String ref) {
        this.ref = ref;
        return (A) this;
    }

    public boolean hasRef() {
        return this.ref != null;
    }

    public String getRepoURL() {
        return this.repoURL;
    }

    public A withRepoURL(String repoURL) {
        this.repoURL = repoURL;
        return (A) this;
    }

    public boolean hasRepoURL() {
        return this.repoURL != null;
    }

    public String getTargetRevision() {
        return this.targetRevision;
    }

    public A withTargetRevision(String targetRevision) {
        this.targetRevision = targetRevision;
        return (A) this;
    }

    public boolean hasTargetRevision() {
        return this.targetRevision != null;
    }

    /**
     * Two fluents are equal only if they are of exactly the same runtime class, the base class
     * agrees, and all nine fields match; nested parts are compared through their builders' equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SourcesFluent that = (SourcesFluent)o;
            if (!Objects.equals(this.chart, that.chart)) {
                return false;
            } else if (!Objects.equals(this.directory, that.directory)) {
                return false;
            } else if (!Objects.equals(this.helm, that.helm)) {
                return false;
            } else if (!Objects.equals(this.kustomize, that.kustomize)) {
                return false;
            } else if (!Objects.equals(this.path, that.path)) {
                return false;
            } else if (!Objects.equals(this.plugin, that.plugin)) {
                return false;
            } else if (!Objects.equals(this.ref, that.ref)) {
                return false;
            } else if (!Objects.equals(this.repoURL, that.repoURL)) {
                return false;
            } else {
                if (!Objects.equals(this.targetRevision, that.targetRevision)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Combines the same nine fields plus the base hash, matching what equals compares, so equal
     * fluents hash alike.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.chart, this.directory, this.helm, this.kustomize, this.path, this.plugin, this.ref, this.repoURL, this.targetRevision, super.hashCode()});
    }

    /**
     * Lists only the non-null fields in a fixed order, each followed by a comma except
     * targetRevision; for example chart "c" and path "p" give "{chart:c,path:p,}", targetRevision
     * "main" alone gives "{targetRevision:main}", and no fields give "{}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.chart != null) {
            sb.append("chart:");
            sb.append(this.chart + ",");
        }

        if (this.directory != null) {
            sb.append("directory:");
            sb.append(this.directory + ",");
        }

        if (this.helm != null) {
            sb.append("helm:");
            sb.append(this.helm + ",");
        }

        if (this.kustomize != null) {
            sb.append("kustomize:");
            sb.append(this.kustomize + ",");
        }

        if (this.path != null) {
            sb.append("path:");
            sb.append(this.path + ",");
        }

        if (this.plugin != null) {
            sb.append("plugin:");
            sb.append(this.plugin + ",");
        }

        if (this.ref != null) {
            sb.append("ref:");
            sb.append(this.ref + ",");
        }

        if (this.repoURL != null) {
            sb.append("repoURL:");
            sb.append(this.repoURL + ",");
        }

        // targetRevision is printed last and without a trailing comma, so a trailing comma remains
        // only when it is null.
        if (this.targetRevision != null) {
            sb.append("targetRevision:");
            sb.append(this.targetRevision);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Edits a Plugin inside a chain on the outer fluent: the PluginFluent methods change this
     * nested object, and and() commits the result to the enclosing SourcesFluent.
     */
    public class PluginNested<N> extends PluginFluent<SourcesFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginBuilder builder;

        PluginNested(Plugin item) {
            // The builder is created with this nested object as its fluent and the starting item,
            // so the PluginFluent setters called on this object shape what builder.build() later
            // returns.
            this.builder = new PluginBuilder(this, item);
        }

        /**
         * Builds the edited Plugin and stores it through the outer withPlugin, which wraps it in a
         * fresh PluginBuilder; the cast to N hands back the outer fluent to continue the chain.
         */
        public N and() {
            return (N)  SourcesFluent.this.withPlugin(this.builder.build());
        }

        /**
         * Same as and(); the longer name says which nested part the chain is leaving.
         */
        public N endSourcesPlugin() {
            return this.and();
        }
    }

    /**
     * Same pattern as PluginNested for the kustomize field: edits go to this object and and()
     * commits them through withKustomize.
     */
    public class KustomizeNested<N> extends KustomizeFluent<SourcesFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeBuilder builder;

        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        public N and() {
            return (N)  SourcesFluent.this.withKustomize(this.builder.build());
        }

        public N endSourcesKustomize() {
            return this.and();
        }
    }

    /**
     * Same pattern as PluginNested for the helm field, committing through withHelm when and() or
     * endSourcesHelm() is called.
     */
    public class HelmNested<N> extends HelmFluent<SourcesFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmBuilder builder;

        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        public N and() {
            return (N)  SourcesFluent.this.withHelm(this.builder.build());
        }

        public N endSourcesHelm() {
            return this.and();
        }
    }

    /**
     * Same pattern as PluginNested for the directory field; until and() runs, the outer fluent
     * keeps its previous directory unchanged.
     */
    public class DirectoryNested<N> extends DirectoryFluent<SourcesFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryBuilder builder;

        DirectoryNested(Directory item) {
            this.builder = new DirectoryBuilder(this, item);
        }

        public N and() {
            return (N)  SourcesFluent.this.withDirectory(this.builder.build());
        }

        public N endSourcesDirectory() {
            return this.and();
        }
    }
}
