/*
 * Holds the editable state of one Sources value for a fluent builder chain. The five string fields
 * are kept as given. Directory, helm, kustomize and plugin are each kept as their own builder and
 * registered under a named key in the base fluent's visitables. Values enter through copyInstance
 * or the with* setters, and the build* methods turn the nested builders back into objects. The
 * inner *Nested classes let a caller edit one nested value and return here through and(), which
 * stores the built result with the matching with* setter; A is the concrete subclass, so setters
 * can return it for chaining.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.Plugin;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.PluginFluent;

import java.util.Objects;
import java.util.Optional;

public class SourcesFluent<A extends SourcesFluent<A>> extends BaseFluent<A> {
    public SourcesFluent() {
    }

    public SourcesFluent(Sources instance) {
        this.copyInstance(instance);
    }

    /**
     * A null argument is replaced by an empty Sources, so all nine fields still pass through their
     * with* setters. On a fluent that already holds values, this overwrites every field, including
     * clearing any that the source leaves null.
     */
    protected void copyInstance(Sources instance) {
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
     * Nested values are held as builders and listed in _visitables, so each build* call produces
     * its result from the current builder state.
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

    /**
     * String fields are stored by reference and get no visitables entry; null is accepted and
     * makes hasChart() return false.
     */
    public A withChart(String chart) {
        this.chart = chart;
        return (A) this;
    }

    public boolean hasChart() {
        return this.chart != null;
    }

    /**
     * Builds a Directory from the stored builder on each call, or returns null when none is set.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    /**
     * The entry under the "directory" key is removed first, so only the builder created here stays
     * listed. A non-null value is copied into a new DirectoryBuilder; null clears the field.
     */
    public A withDirectory(Directory directory) {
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
     * Starts a nested edit with a null starting item. Nothing is stored in this fluent until and()
     * is called on the returned object.
     */
    public SourcesFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new SourcesFluent.DirectoryNested((Directory) null);
    }

    public SourcesFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new SourcesFluent.DirectoryNested(item);
    }

    /**
     * The nested edit starts from a copy built from the current builder, so changes show up here
     * only once and() writes them back. With no directory set, null is passed as the starting
     * item.
     */
    public SourcesFluent<A>.DirectoryNested<A> editSourcesDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(null));
    }

    /**
     * Unlike editSourcesDirectory, when no directory is set this starts from a Directory freshly
     * built by an empty DirectoryBuilder rather than from null.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse((new DirectoryBuilder()).build()));
    }

    /**
     * The given item is used only when hasDirectory() is false; otherwise the current directory is
     * the starting point and item is ignored.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Follows the same steps as withDirectory under the "helm" key: null clears the builder, and
     * any other value is copied into a new HelmBuilder.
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

    /**
     * With no helm set, the nested edit gets null as its starting item; editOrNewHelm below
     * substitutes an empty built Helm instead.
     */
    public SourcesFluent<A>.HelmNested<A> editSourcesHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(null));
    }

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
     * Follows the same steps as withDirectory under the "kustomize" key, replacing any earlier
     * registered builder.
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
     * Follows the same steps as withDirectory under the "plugin" key, replacing any earlier
     * registered builder.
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

    /**
     * Falls back to item only when no plugin is set; an existing plugin always wins.
     */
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
     * Requires the exact same runtime class, so instances of two different subclasses are never
     * equal even with matching fields. Nested values are compared through their builders' equals,
     * and super.equals must also agree.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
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

    /**
     * Includes super.hashCode() alongside the nine fields, matching the super.equals check in
     * equals.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.chart, this.directory, this.helm, this.kustomize, this.path, this.plugin, this.ref, this.repoURL, this.targetRevision, super.hashCode()});
    }

    /**
     * Prints only non-null fields, in declaration order, and the nested ones use their builders'
     * toString. Every field except targetRevision is followed by a comma, so chart "c" and path
     * "p" alone give {chart:c,path:p,}, while an empty fluent gives {}.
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
     * As an inner class, each instance is bound to the SourcesFluent that created it. Its builder
     * is built with this nested object as the fluent, so builder.build() reads back the setter
     * calls made here.
     */
    public class PluginNested<N> extends PluginFluent<SourcesFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginBuilder builder;

        PluginNested(Plugin item) {
            this.builder = new PluginBuilder(this, item);
        }

        /**
         * Builds the edited plugin and hands it to the outer withPlugin, which copies it into a
         * new PluginBuilder. The result is the outer fluent, cast to N so the chain can continue.
         */
        public N and() {
            return (N) SourcesFluent.this.withPlugin(this.builder.build());
        }

        public N endSourcesPlugin() {
            return this.and();
        }
    }

    public class KustomizeNested<N> extends KustomizeFluent<SourcesFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeBuilder builder;

        /**
         * Follows the same flow as PluginNested: the starting item is copied into this object, and
         * and() writes the built Kustomize back through withKustomize.
         */
        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        public N and() {
            return (N) SourcesFluent.this.withKustomize(this.builder.build());
        }

        public N endSourcesKustomize() {
            return this.and();
        }
    }

    public class HelmNested<N> extends HelmFluent<SourcesFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmBuilder builder;

        /**
         * Follows the same flow as PluginNested, writing the built Helm back through withHelm.
         */
        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        public N and() {
            return (N) SourcesFluent.this.withHelm(this.builder.build());
        }

        public N endSourcesHelm() {
            return this.and();
        }
    }

    public class DirectoryNested<N> extends DirectoryFluent<SourcesFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryBuilder builder;

        /**
         * Follows the same flow as PluginNested, writing the built Directory back through
         * withDirectory.
         */
        DirectoryNested(Directory item) {
            this.builder = new DirectoryBuilder(this, item);
        }

        public N and() {
            return (N) SourcesFluent.this.withDirectory(this.builder.build());
        }

        public N endSourcesDirectory() {
            return this.and();
        }
    }
}
