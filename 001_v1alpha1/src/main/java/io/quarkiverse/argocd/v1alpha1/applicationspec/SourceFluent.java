/*
 * Accumulates the fields of a Source as a fluent builder base whose setters return the self type A
 * for chaining: five plain strings plus four nested parts (directory, helm, kustomize, plugin).
 * Nested parts are held as their own builders and registered under a named key in the inherited
 * _visitables map. The build methods turn those builders back into objects on demand. The inner
 * Nested classes let a caller edit one part inline: they gather values in a child builder and, on
 * and(), build it and hand it to the matching with method of this outer instance, returning to the
 * outer chain.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.PluginFluent;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class SourceFluent<A extends SourceFluent<A>> extends BaseFluent<A> {
    public SourceFluent() {
    }

    // Seeds the fields from instance through copyInstance; a null instance is treated as a new,
    // empty Source.
    public SourceFluent(Source instance) {
        this.copyInstance(instance);
    }

    // Copies each field through its with method rather than assigning it directly, so the four
    // nested parts are wrapped in builders and registered in _visitables exactly as a caller's own
    // with call would do it.
    protected void copyInstance(Source instance) {
        instance = instance != null
                ? instance
                : new Source();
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

    // Plain string fields are stored as given, and the has methods only test for null, so an empty
    // string counts as set.
    private String chart;
    // Nested parts are kept as builders rather than finished objects, so they can be edited
    // further and are also listed in _visitables; each matching build method returns null while
    // its part is unset.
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

    // Builds a Directory from the stored builder on each call, or returns null when no directory
    // is set; the edit methods below use that null to tell a set part from an unset one.
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    // First removes the "directory" key from _visitables. A non-null arg is then wrapped in a new
    // DirectoryBuilder, kept as the field and added under the same key. A null arg leaves the
    // field null, so hasDirectory turns false and buildDirectory returns null.
    public A withDirectory(Directory arg) {
        this._visitables.remove("directory");
        if (arg != null) {
            this.directory = new DirectoryBuilder(arg);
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

    // Opens an inline editor that starts with no Directory. Nothing on this instance changes until
    // the editor's and() is called, so an abandoned editor leaves the current directory as it was.
    public SourceFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new DirectoryNested<>(null);
    }

    // Like withNewDirectory, but the editor is seeded with item; its final and() replaces whatever
    // directory was set before rather than merging with it.
    public SourceFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new DirectoryNested<>(item);
    }

    // Seeds the editor with a build of the stored directory; when none is set it passes null,
    // which makes it behave like withNewDirectory.
    public SourceFluent<A>.DirectoryNested<A> editApplicationspecDirectory() {
        return SourceFluent.this.withNewDirectoryLike(
                Optional
                        .ofNullable(
                                buildDirectory())
                        .orElse(null));
    }

    // Seeds the editor with the current directory, or with an empty Directory from a fresh
    // DirectoryBuilder when none is set. Optional.orElse evaluates its argument eagerly, so that
    // empty Directory is built on every call, even when a directory already exists.
    public SourceFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        return SourceFluent.this.withNewDirectoryLike(
                Optional
                        .ofNullable(
                                buildDirectory())
                        .orElse(
                                new DirectoryBuilder().build()));
    }

    // Falls back to the caller's item instead of an empty Directory; item is ignored whenever a
    // directory is already set. Example: with no directory set, passing d opens an editor seeded
    // with d; with a directory set, d is dropped.
    public SourceFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        return SourceFluent.this.withNewDirectoryLike(
                Optional
                        .ofNullable(
                                buildDirectory())
                        .orElse(
                                item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    // Same remove, wrap and register steps as withDirectory, under the "helm" key.
    public A withHelm(Helm arg) {
        this._visitables.remove("helm");
        if (arg != null) {
            this.helm = new HelmBuilder(arg);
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

    // The helm editors mirror the directory ones: this one seeds with the current helm or null,
    // editOrNewHelm falls back to an empty Helm, and editOrNewHelmLike falls back to the given
    // item.
    public SourceFluent<A>.HelmNested<A> editApplicationspecHelm() {
        return SourceFluent.this.withNewHelmLike(
                Optional
                        .ofNullable(
                                buildHelm())
                        .orElse(null));
    }

    public SourceFluent<A>.HelmNested<A> editOrNewHelm() {
        return SourceFluent.this.withNewHelmLike(
                Optional
                        .ofNullable(
                                buildHelm())
                        .orElse(
                                new HelmBuilder().build()));
    }

    public SourceFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
        return SourceFluent.this.withNewHelmLike(
                Optional
                        .ofNullable(
                                buildHelm())
                        .orElse(
                                item));
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    // Same remove, wrap and register steps as withDirectory, under the "kustomize" key.
    public A withKustomize(Kustomize arg) {
        this._visitables.remove("kustomize");
        if (arg != null) {
            this.kustomize = new KustomizeBuilder(arg);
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

    // The kustomize editors follow the same three fallbacks as the directory editors: null, an
    // empty Kustomize, or the given item.
    public SourceFluent<A>.KustomizeNested<A> editApplicationspecKustomize() {
        return SourceFluent.this.withNewKustomizeLike(
                Optional
                        .ofNullable(
                                buildKustomize())
                        .orElse(null));
    }

    public SourceFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        return SourceFluent.this.withNewKustomizeLike(
                Optional
                        .ofNullable(
                                buildKustomize())
                        .orElse(
                                new KustomizeBuilder().build()));
    }

    public SourceFluent<A>.KustomizeNested<A> editOrNewKustomizeLike(Kustomize item) {
        return SourceFluent.this.withNewKustomizeLike(
                Optional
                        .ofNullable(
                                buildKustomize())
                        .orElse(
                                item));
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

    // Same remove, wrap and register steps as withDirectory, under the "plugin" key.
    public A withPlugin(Plugin arg) {
        this._visitables.remove("plugin");
        if (arg != null) {
            this.plugin = new PluginBuilder(arg);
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

    // The plugin editors follow the same three fallbacks as the directory editors: null, an empty
    // Plugin, or the given item.
    public SourceFluent<A>.PluginNested<A> editApplicationspecPlugin() {
        return SourceFluent.this.withNewPluginLike(
                Optional
                        .ofNullable(
                                buildPlugin())
                        .orElse(null));
    }

    public SourceFluent<A>.PluginNested<A> editOrNewPlugin() {
        return SourceFluent.this.withNewPluginLike(
                Optional
                        .ofNullable(
                                buildPlugin())
                        .orElse(
                                new PluginBuilder().build()));
    }

    public SourceFluent<A>.PluginNested<A> editOrNewPluginLike(Plugin item) {
        return SourceFluent.this.withNewPluginLike(
                Optional
                        .ofNullable(
                                buildPlugin())
                        .orElse(
                                item));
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

    // Equality requires the same runtime class, super.equals to hold, and equal values in all nine
    // fields. The nested parts are compared as builders, so the result depends on how those
    // builder classes define equals.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SourceFluent that = (SourceFluent) o;
        if (!Objects.equals(chart, that.chart))
            return false;
        if (!Objects.equals(directory, that.directory))
            return false;
        if (!Objects.equals(helm, that.helm))
            return false;
        if (!Objects.equals(kustomize, that.kustomize))
            return false;
        if (!Objects.equals(path, that.path))
            return false;
        if (!Objects.equals(plugin, that.plugin))
            return false;
        if (!Objects.equals(ref, that.ref))
            return false;
        if (!Objects.equals(repoURL, that.repoURL))
            return false;
        if (!Objects.equals(targetRevision, that.targetRevision))
            return false;
        return true;
    }

    // Covers the same nine fields that equals compares, plus super.hashCode().
    @Override
    public int hashCode() {
        return Objects.hash(
                chart,
                directory,
                helm,
                kustomize,
                path,
                plugin,
                ref,
                repoURL,
                targetRevision,
                super.hashCode());
    }

    // Lists only the non-null fields, in declaration order, each as name:value followed by a
    // comma, except targetRevision. Example: chart "c" and path "p" give {chart:c,path:p,}, while
    // also setting targetRevision "main" gives {chart:c,path:p,targetRevision:main}. Nested parts
    // print through their builders' toString.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (chart != null) {
            sb.append("chart:");
            sb.append(chart + ",");
        }
        if (directory != null) {
            sb.append("directory:");
            sb.append(directory + ",");
        }
        if (helm != null) {
            sb.append("helm:");
            sb.append(helm + ",");
        }
        if (kustomize != null) {
            sb.append("kustomize:");
            sb.append(kustomize + ",");
        }
        if (path != null) {
            sb.append("path:");
            sb.append(path + ",");
        }
        if (plugin != null) {
            sb.append("plugin:");
            sb.append(plugin + ",");
        }
        if (ref != null) {
            sb.append("ref:");
            sb.append(ref + ",");
        }
        if (repoURL != null) {
            sb.append("repoURL:");
            sb.append(repoURL + ",");
        }
        if (targetRevision != null) {
            sb.append("targetRevision:");
            sb.append(targetRevision);
        }
        sb.append("}");
        return sb.toString();
    }

    // Inline editor for the directory part. It is itself a DirectoryFluent, so the Directory
    // setters can be chained on it, and and() returns the enclosing chain typed as N.
    public class DirectoryNested<N> extends DirectoryFluent<SourceFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryNested(Directory item) {
            // The builder is given this editor as its fluent together with the starting item,
            // which may be null; and() builds from it.
            this.builder = new DirectoryBuilder(this, item);
        }

        DirectoryBuilder builder;

        /**
         * Builds the edited Directory and passes it to the outer withDirectory, which replaces any
         * earlier directory; the outer instance is returned cast to N.
         */
        public N and() {
            return (N) SourceFluent.this.withDirectory(builder.build());
        }

        public N endApplicationspecDirectory() {
            return and();
        }
    }

    // Same pattern as DirectoryNested; and() commits through withHelm.
    public class HelmNested<N> extends HelmFluent<SourceFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        HelmBuilder builder;

        public N and() {
            return (N) SourceFluent.this.withHelm(builder.build());
        }

        public N endApplicationspecHelm() {
            return and();
        }
    }

    // Same pattern as DirectoryNested; and() commits through withKustomize.
    public class KustomizeNested<N> extends KustomizeFluent<SourceFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        KustomizeBuilder builder;

        public N and() {
            return (N) SourceFluent.this.withKustomize(builder.build());
        }

        public N endApplicationspecKustomize() {
            return and();
        }
    }

    // Same pattern as DirectoryNested; and() commits through withPlugin.
    public class PluginNested<N> extends PluginFluent<SourceFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginNested(Plugin item) {
            this.builder = new PluginBuilder(this, item);
        }

        PluginBuilder builder;

        public N and() {
            return (N) SourceFluent.this.withPlugin(builder.build());
        }

        public N endApplicationspecPlugin() {
            return and();
        }
    }
}
