/*
 * Accumulates the fields of a Sources value in a chained builder. Plain strings are stored
 * directly, while directory, helm, kustomize and plugin are each held as their own builder and
 * registered in the inherited visitables map under a fixed key. Nested editing opens a *Nested
 * object that wraps a child builder; its and() call builds the child and passes it back through
 * the matching with* setter. The type parameter A is the concrete subclass, so every setter
 * returns that type and chained calls keep it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.PluginFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * A is the self type; each with* setter casts this to A so a subclass keeps its own type across a
 * chain of calls.
 */
public class SourcesFluent<A extends SourcesFluent<A>> extends BaseFluent<A> {
    private String chart;
    /**
     * Nested values are kept as builders, not as built objects; the build* methods make a new
     * value from them on each call.
     */
    private DirectoryBuilder directory;
    private HelmBuilder helm;
    private KustomizeBuilder kustomize;
    private String path;
    private PluginBuilder plugin;
    private String ref;
    private String repoURL;
    private String targetRevision;

    public SourcesFluent() {
    }

    /**
     * Seeds the fluent from an existing Sources by running it through copyInstance.
     */
    public SourcesFluent(Sources instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Sources instance) {
        // A null instance is swapped for a new Sources, so copying still runs and each field takes
        // whatever that new object holds.
        instance = instance != null ? instance : new Sources();
        if (instance != null) {
            // Copying goes through the with* setters rather than direct field writes, so nested
            // values are wrapped in new builders and registered as visitables.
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

    public String getChart() {
        return this.chart;
    }

    public A withChart(String chart) {
        this.chart = chart;
        return (A)this;
    }

    public boolean hasChart() {
        return this.chart != null;
    }

    /**
     * Returns null when no directory is set; otherwise builds a new Directory from the stored
     * builder.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    public A withDirectory(Directory directory) {
        // Drops the visitable entry under this key before registering the new builder, so the map
        // holds only the builder set by this call.
        this._visitables.remove("directory");
        if (directory != null) {
            // The given Directory is wrapped in a new builder; later edits go through that
            // builder.
            this.directory = new DirectoryBuilder(directory);
            this._visitables.get("directory").add(this.directory);
        } else {
            // Passing null clears the field, so hasDirectory returns false and buildDirectory
            // returns null.
            this.directory = null;
            this._visitables.get("directory").remove(this.directory);
        }

        return (A)this;
    }

    public boolean hasDirectory() {
        return this.directory != null;
    }

    /**
     * Starts a nested editor from no existing value; its and() replaces any directory already set.
     */
    public SourcesFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new DirectoryNested<A>((Directory)null);
    }

    public SourcesFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new DirectoryNested<A>(item);
    }

    /**
     * Starts the nested editor from the currently built directory, or from null when none is set.
     */
    public SourcesFluent<A>.DirectoryNested<A> editSourcesDirectory() {
        return this.withNewDirectoryLike((Directory)Optional.ofNullable(this.buildDirectory()).orElse((Directory)null));
    }

    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        // With no directory set, editing starts from a newly built empty Directory instead of
        // null; an existing directory is used as is.
        return this.withNewDirectoryLike((Directory)Optional.ofNullable(this.buildDirectory()).orElse((new DirectoryBuilder()).build()));
    }

    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        // Falls back to the caller's item only when no directory is set; an existing directory
        // takes precedence.
        return this.withNewDirectoryLike((Directory)Optional.ofNullable(this.buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Same replace-and-register steps as withDirectory, under the "helm" key; null clears the
     * field.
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

        return (A)this;
    }

    public boolean hasHelm() {
        return this.helm != null;
    }

    public SourcesFluent<A>.HelmNested<A> withNewHelm() {
        return new HelmNested<A>((Helm)null);
    }

    public SourcesFluent<A>.HelmNested<A> withNewHelmLike(Helm item) {
        return new HelmNested<A>(item);
    }

    public SourcesFluent<A>.HelmNested<A> editSourcesHelm() {
        return this.withNewHelmLike((Helm)Optional.ofNullable(this.buildHelm()).orElse((Helm)null));
    }

    /**
     * Like editOrNewDirectory: the current helm if set, else a newly built empty Helm.
     */
    public SourcesFluent<A>.HelmNested<A> editOrNewHelm() {
        return this.withNewHelmLike((Helm)Optional.ofNullable(this.buildHelm()).orElse((new HelmBuilder()).build()));
    }

    public SourcesFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
        return this.withNewHelmLike((Helm)Optional.ofNullable(this.buildHelm()).orElse(item));
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    /**
     * Same replace-and-register steps as withDirectory, under the "kustomize" key; null clears the
     * field.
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

        return (A)this;
    }

    public boolean hasKustomize() {
        return this.kustomize != null;
    }

    public SourcesFluent<A>.KustomizeNested<A> withNewKustomize() {
        return new KustomizeNested<A>((Kustomize)null);
    }

    public SourcesFluent<A>.KustomizeNested<A> withNewKustomizeLike(Kustomize item) {
        return new KustomizeNested<A>(item);
    }

    public SourcesFluent<A>.KustomizeNested<A> editSourcesKustomize() {
        return this.withNewKustomizeLike((Kustomize)Optional.ofNullable(this.buildKustomize()).orElse((Kustomize)null));
    }

    /**
     * Like editOrNewDirectory: the current kustomize if set, else a newly built empty Kustomize.
     */
    public SourcesFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        return this.withNewKustomizeLike((Kustomize)Optional.ofNullable(this.buildKustomize()).orElse((new KustomizeBuilder()).build()));
    }

    public SourcesFluent<A>.KustomizeNested<A> editOrNewKustomizeLike(Kustomize item) {
        return this.withNewKustomizeLike((Kustomize)Optional.ofNullable(this.buildKustomize()).orElse(item));
    }

    public String getPath() {
        return this.path;
    }

    public A withPath(String path) {
        this.path = path;
        return (A)this;
    }

    public boolean hasPath() {
        return this.path != null;
    }

    public Plugin buildPlugin() {
        return this.plugin != null ? this.plugin.build() : null;
    }

    /**
     * Same replace-and-register steps as withDirectory, under the "plugin" key; null clears the
     * field.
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

        return (A)this;
    }

    public boolean hasPlugin() {
        return this.plugin != null;
    }

    public SourcesFluent<A>.PluginNested<A> withNewPlugin() {
        return new PluginNested<A>((Plugin)null);
    }

    public SourcesFluent<A>.PluginNested<A> withNewPluginLike(Plugin item) {
        return new PluginNested<A>(item);
    }

    public SourcesFluent<A>.PluginNested<A> editSourcesPlugin() {
        return this.withNewPluginLike((Plugin)Optional.ofNullable(this.buildPlugin()).orElse((Plugin)null));
    }

    /**
     * Like editOrNewDirectory: the current plugin if set, else a newly built empty Plugin.
     */
    public SourcesFluent<A>.PluginNested<A> editOrNewPlugin() {
        return this.withNewPluginLike((Plugin)Optional.ofNullable(this.buildPlugin()).orElse((new PluginBuilder()).build()));
    }

    public SourcesFluent<A>.PluginNested<A> editOrNewPluginLike(Plugin item) {
        return this.withNewPluginLike((Plugin)Optional.ofNullable(this.buildPlugin()).orElse(item));
    }

    public String getRef() {
        return this.ref;
    }

    public A withRef(String ref) {
        this.ref = ref;
        return (A)this;
    }

    public boolean hasRef() {
        return this.ref != null;
    }

    public String getRepoURL() {
        return this.repoURL;
    }

    public A withRepoURL(String repoURL) {
        this.repoURL = repoURL;
        return (A)this;
    }

    public boolean hasRepoURL() {
        return this.repoURL != null;
    }

    public String getTargetRevision() {
        return this.targetRevision;
    }

    public A withTargetRevision(String targetRevision) {
        this.targetRevision = targetRevision;
        return (A)this;
    }

    public boolean hasTargetRevision() {
        return this.targetRevision != null;
    }

    /**
     * Equality needs the same runtime class and equal inherited state; the nested parts are
     * compared as builders, so the result depends on the builders' own equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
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
                    return Objects.equals(this.targetRevision, that.targetRevision);
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Mixes the inherited hash with all nine fields, the same fields equals compares, so equal
        // fluents hash alike.
        return Objects.hash(new Object[]{this.chart, this.directory, this.helm, this.kustomize, this.path, this.plugin, this.ref, this.repoURL, this.targetRevision, super.hashCode()});
    }

    public String toString() {
        // Lists only non-null fields, and every field except targetRevision ends with a comma; a
        // value with chart a and path p prints as {chart:a,path:p,}.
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
     * Edits a plugin through a PluginBuilder tied to this nested object, then hands the result
     * back to the enclosing fluent.
     */
    public class PluginNested<N> extends PluginFluent<SourcesFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginBuilder builder;

        PluginNested(Plugin item) {
            // The builder is given this object as its fluent and is seeded with item, so the
            // values set through this object are what build() reads back.
            this.builder = new PluginBuilder(this, item);
        }

        public N and() {
            // Builds the edited plugin and stores it through withPlugin, so it is re-wrapped and
            // registered; returns the enclosing fluent cast to N so the chain resumes there.
            return (N)SourcesFluent.this.withPlugin(this.builder.build());
        }

        /**
         * Alias for and() that names which nested part it closes.
         */
        public N endSourcesPlugin() {
            return this.and();
        }
    }

    /**
     * Kustomize counterpart of PluginNested; and() stores the result through withKustomize.
     */
    public class KustomizeNested<N> extends KustomizeFluent<SourcesFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeBuilder builder;

        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        public N and() {
            return (N)SourcesFluent.this.withKustomize(this.builder.build());
        }

        public N endSourcesKustomize() {
            return this.and();
        }
    }

    /**
     * Helm counterpart of PluginNested; and() stores the result through withHelm.
     */
    public class HelmNested<N> extends HelmFluent<SourcesFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmBuilder builder;

        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        public N and() {
            return (N)SourcesFluent.this.withHelm(this.builder.build());
        }

        public N endSourcesHelm() {
            return this.and();
        }
    }

    /**
     * Directory counterpart of PluginNested; and() stores the result through withDirectory.
     */
    public class DirectoryNested<N> extends DirectoryFluent<SourcesFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryBuilder builder;

        DirectoryNested(Directory item) {
            this.builder = new DirectoryBuilder(this, item);
        }

        /**
         * Until this runs, edits stay in the nested builder and the enclosing directory field is
         * unchanged.
         */
        public N and() {
            return (N)SourcesFluent.this.withDirectory(this.builder.build());
        }

        public N endSourcesDirectory() {
            return this.and();
        }
    }
}
