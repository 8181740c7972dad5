/*
 * Holds the fields of a Sources value in mutable form, so that a Sources can be put together or
 * edited step by step through chained calls. Plain strings are stored directly. The directory,
 * helm, kustomize and plugin parts are each held as their own builder and registered in the
 * inherited _visitables map under their field name, so visitors that walk the fluent reach them.
 * Each of those four parts can also be edited in place: a withNew…/edit… call opens a Nested
 * editor seeded from a value, the caller sets its fields, and and() builds it and writes it back
 * through the matching with… setter, returning the enclosing fluent. equals, hashCode and toString
 * cover all nine fields.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.PluginFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * The type parameter A is the concrete fluent type. Every with… setter casts this to A, so chained
 * calls keep the subclass's methods available.
 */
public class SourcesFluent<A extends SourcesFluent<A>> extends BaseFluent<A> {
    public SourcesFluent() {
    }

    /**
     * Seeds every field from an existing Sources through copyInstance.
     */
    public SourcesFluent(Sources instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Sources instance) {
        // A null instance is replaced by a fresh Sources. Copying null therefore gives each field
        // whatever an empty Sources returns from its getters, rather than throwing.
        instance = instance != null ? instance : new Sources();
        if (instance != null) {
            this.withChart(instance.getChart());
            // Goes through the with… setters rather than assigning fields directly, so that the
            // four nested parts are wrapped in builders and registered as visitables.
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
     * The four nested parts are kept as builders, not values. The build… methods produce a value
     * from them on demand.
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
     * Returns null when no directory is set; otherwise returns the result of building the held
     * DirectoryBuilder.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    public A withDirectory(Directory directory) {
        // Drops any earlier directory entry first, so at most one builder is registered under this
        // key. The add on the next branch relies on get still returning a usable list for the key
        // after this removal.
        this._visitables.remove("directory");
        if (directory != null) {
            this.directory = new DirectoryBuilder(directory);
            this._visitables.get("directory").add(this.directory);
        } else {
            // Passing null clears the field. Because the key was already removed above, no stale
            // builder stays registered.
            this.directory = null;
            this._visitables.get("directory").remove(this.directory);
        }

        return (A) this;
    }

    public boolean hasDirectory() {
        return this.directory != null;
    }

    /**
     * Opens a nested editor with no starting value. Nothing is stored in this fluent until and()
     * is called on the editor.
     */
    public SourcesFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new SourcesFluent.DirectoryNested((Directory) null);
    }

    public SourcesFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new SourcesFluent.DirectoryNested(item);
    }

    /**
     * If no directory is set, the editor starts from null, just as withNewDirectory does.
     */
    public SourcesFluent<A>.DirectoryNested<A> editSourcesDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(null));
    }

    /**
     * Example: with no directory set, buildDirectory returns null, so the editor is seeded from an
     * empty DirectoryBuilder().build(). With one set, the editor is seeded from the Directory
     * built from the current builder.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory())
                .orElse((new DirectoryBuilder()).build()));
    }

    /**
     * The supplied item is used only when no directory is set; an existing directory takes
     * precedence.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Follows the same remove-then-register steps as withDirectory, under the "helm" key.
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
        return new SourcesFluent.HelmNested((Helm) null);
    }

    public SourcesFluent<A>.HelmNested<A> withNewHelmLike(Helm item) {
        return new SourcesFluent.HelmNested(item);
    }

    public SourcesFluent<A>.HelmNested<A> editSourcesHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(null));
    }

    /**
     * Same fallback as editOrNewDirectory: the current helm if set, otherwise an empty Helm built
     * by a fresh HelmBuilder.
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

    /**
     * Follows the same remove-then-register steps as withDirectory, under the "kustomize" key.
     */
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
        return new SourcesFluent.KustomizeNested((Kustomize) null);
    }

    public SourcesFluent<A>.KustomizeNested<A> withNewKustomizeLike(Kustomize item) {
        return new SourcesFluent.KustomizeNested(item);
    }

    public SourcesFluent<A>.KustomizeNested<A> editSourcesKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(null));
    }

    public SourcesFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize())
                .orElse((new KustomizeBuilder()).build()));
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
     * Follows the same remove-then-register steps as withDirectory, under the "plugin" key.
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
        return new SourcesFluent.PluginNested((Plugin) null);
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
     * Equality requires the exact same runtime class, then equal base state from super.equals,
     * then each of the nine fields in declaration order. Nested parts are compared as builders, so
     * the result depends on the builders' own equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null && this.getClass() == o.getClass()) {
                if (!super.equals(o)) {
                    return false;
                } else {
                    SourcesFluent that = (SourcesFluent) o;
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
                        return Objects.equals(this.targetRevision, that.targetRevision);
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Includes the base hash, so it stays consistent with equals, which also checks super.equals.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.chart, this.directory, this.helm, this.kustomize, this.path, this.plugin, this.ref,
                this.repoURL, this.targetRevision, super.hashCode() });
    }

    /**
     * Prints only non-null fields, in declaration order, each followed by a comma except
     * targetRevision. Example: with chart "x" and targetRevision "main" set and all else null, the
     * output is {chart:x,targetRevision:main}.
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

        if (this.targetRevision != null) {
            sb.append("targetRevision:");
            sb.append(this.targetRevision);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Editor for a Plugin that is tied to this fluent instance. It inherits the PluginFluent
     * setters, which return the editor itself, and writes its result back only when and() runs.
     */
    public class PluginNested<N> extends PluginFluent<SourcesFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginBuilder builder;

        PluginNested(Plugin item) {
            super();
            // The builder is given this nested editor as its fluent, starting from item's values.
            // The setters called on the editor are therefore what the builder later builds from.
            this.builder = new PluginBuilder(this, item);
        }

        public N and() {
            // Builds the plugin and stores it through withPlugin, which replaces any previous
            // plugin and its visitable entry. It then returns the enclosing fluent cast to N, so
            // the chain continues at the outer level.
            return (N) SourcesFluent.this.withPlugin(this.builder.build());
        }

        /**
         * Named alias for and(), so a chain can say which nested part it is closing.
         */
        public N endSourcesPlugin() {
            return this.and();
        }
    }

    /**
     * Works the same way as PluginNested for a Kustomize: edits collect in the builder and reach
     * this fluent only through and().
     */
    public class KustomizeNested<N> extends KustomizeFluent<SourcesFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeBuilder builder;

        KustomizeNested(Kustomize item) {
            super();
            this.builder = new KustomizeBuilder(this, item);
        }

        public N and() {
            // Replaces any kustomize already set, including its registration under the "kustomize"
            // key.
            return (N) SourcesFluent.this.withKustomize(this.builder.build());
        }

        public N endSourcesKustomize() {
            return this.and();
        }
    }

    /**
     * Works the same way as PluginNested for a Helm value.
     */
    public class HelmNested<N> extends HelmFluent<SourcesFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmBuilder builder;

        HelmNested(Helm item) {
            super();
            this.builder = new HelmBuilder(this, item);
        }

        public N and() {
            // Replaces any helm already set, including its registration under the "helm" key.
            return (N) SourcesFluent.this.withHelm(this.builder.build());
        }

        public N endSourcesHelm() {
            return this.and();
        }
    }

    /**
     * Works the same way as PluginNested for a Directory value.
     */
    public class DirectoryNested<N> extends DirectoryFluent<SourcesFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryBuilder builder;

        DirectoryNested(Directory item) {
            super();
            this.builder = new DirectoryBuilder(this, item);
        }

        public N and() {
            // Replaces any directory already set, including its registration under the "directory"
            // key. The enclosing fluent is returned as N.
            return (N) SourcesFluent.this.withDirectory(this.builder.build());
        }

        public N endSourcesDirectory() {
            return this.and();
        }
    }
}
