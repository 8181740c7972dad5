/*
 * Holds the mutable state for building a Source in an application's history. Plain string fields
 * are stored directly. Each nested object (directory, helm, kustomize, plugin) is kept as its own
 * builder and registered in the inherited visitable registry. Values come in through the with
 * methods or copyInstance and go out through the getters and build methods. The inner Nested
 * classes let a caller edit one nested object in a chained call and then return to this fluent
 * through and().
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.PluginFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * A is the concrete subclass type, so each with method can return (A) this, and chained calls keep
 * the caller's subclass type.
 */
public class SourceFluent<A extends SourceFluent<A>> extends BaseFluent<A> {
    public SourceFluent() {
    }

    public SourceFluent(Source instance) {
        this.copyInstance(instance);
    }

    /**
     * Copies each field of the given Source through the with methods, so nested objects are
     * wrapped in new builders and registered just as if they were set by hand. A null argument is
     * replaced by a new, empty Source.
     */
    protected void copyInstance(Source instance) {
        instance = instance != null ? instance : new Source();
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

    /**
     * Strings are held as given. The four nested values are held as builders so they can be edited
     * in place and reached by visitors. A null field means the value is unset.
     */
    private String chart;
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

    /**
     * Each has method reports only whether its field is non-null, so an empty string still counts
     * as set.
     */
    public boolean hasChart() {
        return this.chart != null;
    }

    /**
     * Asks the stored builder for a Directory on each call and returns null when no directory is
     * set.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    /**
     * Drops the registry entry under the "directory" key first, so a visitor cannot reach the
     * previous builder. A non-null value is then wrapped in its own DirectoryBuilder and
     * registered, while null clears the field.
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
     * Returns an editor for a new directory; nothing is stored until and() or
     * endHistoryDirectory() is called on it.
     */
    public SourceFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new DirectoryNested<>(null);
    }

    /**
     * The editor is seeded from item, and the current directory stays as it is until the editor's
     * and() replaces it.
     */
    public SourceFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new DirectoryNested<>(item);
    }

    /**
     * Seeds the editor from a copy of the current directory. When none is set, null is passed on
     * and the editor gets no seed, unlike editOrNewDirectory.
     */
    public SourceFluent<A>.DirectoryNested<A> editHistoryDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(null));
    }

    /**
     * When no directory is set, the editor is seeded from the Directory built by a new
     * DirectoryBuilder. For example, on a new fluent buildDirectory() returns null, so
     * editOrNewDirectory().and() stores that default Directory.
     */
    public SourceFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        return this.withNewDirectoryLike(
                (Directory) Optional.ofNullable(this.buildDirectory()).orElse((new DirectoryBuilder()).build()));
    }

    /**
     * Uses item only when no directory is set; an existing directory takes precedence over item.
     */
    public SourceFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * The helm members follow the directory pattern exactly, under the "helm" registry key.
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

    public SourceFluent<A>.HelmNested<A> withNewHelm() {
        return new HelmNested<>(null);
    }

    public SourceFluent<A>.HelmNested<A> withNewHelmLike(Helm item) {
        return new HelmNested<>(item);
    }

    public SourceFluent<A>.HelmNested<A> editHistoryHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(null));
    }

    public SourceFluent<A>.HelmNested<A> editOrNewHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse((new HelmBuilder()).build()));
    }

    public SourceFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(item));
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    /**
     * The kustomize members follow the directory pattern exactly, under the "kustomize" registry
     * key.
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

    public SourceFluent<A>.KustomizeNested<A> withNewKustomize() {
        return new KustomizeNested<>(null);
    }

    public SourceFluent<A>.KustomizeNested<A> withNewKustomizeLike(Kustomize item) {
        return new KustomizeNested<>(item);
    }

    public SourceFluent<A>.KustomizeNested<A> editHistoryKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(null));
    }

    public SourceFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        return this
                .withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse((new KustomizeBuilder())
                        .build()));
    }

    public SourceFluent<A>.KustomizeNested<A> editOrNewKustomizeLike(Kustomize item) {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(item));
    }

    public String getPath() {
        return this.path;
    }

    /**
     * The path is not checked: any string is accepted, and null marks it unset; ref, repoURL and
     * targetRevision behave the same way.
     */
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
     * The plugin members follow the directory pattern exactly, under the "plugin" registry key.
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

    public SourceFluent<A>.PluginNested<A> withNewPlugin() {
        return new PluginNested<>(null);
    }

    public SourceFluent<A>.PluginNested<A> withNewPluginLike(Plugin item) {
        return new PluginNested<>(item);
    }

    public SourceFluent<A>.PluginNested<A> editHistoryPlugin() {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse(null));
    }

    public SourceFluent<A>.PluginNested<A> editOrNewPlugin() {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse((new PluginBuilder()).build()));
    }

    public SourceFluent<A>.PluginNested<A> editOrNewPluginLike(Plugin item) {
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
     * Two fluents are equal only when they share a runtime class, pass the inherited comparison
     * and match in all nine fields. Nested fields are compared through their builders' equals, not
     * by their built values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                SourceFluent that = (SourceFluent) o;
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
     * Hashes the same nine fields plus the inherited hash, in line with equals, so equal fluents
     * hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.chart, this.directory, this.helm, this.kustomize, this.path, this.plugin,
                this.ref, this.repoURL, this.targetRevision, super.hashCode() });
    }

    /**
     * Lists only the non-null fields, in declaration order, as name:value. For example, chart "c"
     * and path "p" with nothing else give {chart:c,path:p,}, and an empty fluent gives {}.
     */
    @Override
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
     * This editor is itself a DirectoryFluent, so directory setters can be chained on it. It is
     * bound to the enclosing SourceFluent instance, which its and() writes back to.
     */
    public class DirectoryNested<N> extends DirectoryFluent<SourceFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryBuilder builder;

        /**
         * Passes itself to the builder as the fluent, together with the seed item, so the
         * builder's build() reads the values set on this editor.
         */
        DirectoryNested(Directory item) {
            this.builder = new DirectoryBuilder(this, item);
        }

        /**
         * Builds the edited directory and stores it through withDirectory, which wraps it in a new
         * builder. It then returns the outer fluent cast to N, so the chain continues at the
         * parent level.
         */
        public N and() {
            return (N) SourceFluent.this.withDirectory(this.builder.build());
        }

        /**
         * Same as and(), under a name that shows which nested edit is being closed.
         */
        public N endHistoryDirectory() {
            return this.and();
        }
    }

    /**
     * Helm editor that works like DirectoryNested and writes back through withHelm.
     */
    public class HelmNested<N> extends HelmFluent<SourceFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmBuilder builder;

        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        public N and() {
            return (N) SourceFluent.this.withHelm(this.builder.build());
        }

        public N endHistoryHelm() {
            return this.and();
        }
    }

    /**
     * Kustomize editor that works like DirectoryNested and writes back through withKustomize.
     */
    public class KustomizeNested<N> extends KustomizeFluent<SourceFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeBuilder builder;

        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        public N and() {
            return (N) SourceFluent.this.withKustomize(this.builder.build());
        }

        public N endHistoryKustomize() {
            return this.and();
        }
    }

    /**
     * Plugin editor that works like DirectoryNested and writes back through withPlugin.
     */
    public class PluginNested<N> extends PluginFluent<SourceFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginBuilder builder;

        PluginNested(Plugin item) {
            this.builder = new PluginBuilder(this, item);
        }

        public N and() {
            return (N) SourceFluent.this.withPlugin(this.builder.build());
        }

        public N endHistoryPlugin() {
            return this.and();
        }
    }
}
