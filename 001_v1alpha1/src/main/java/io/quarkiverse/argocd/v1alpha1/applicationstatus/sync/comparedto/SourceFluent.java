/*
 * Collects the fields of a Source through chained with-calls so that a matching builder can read
 * them back and assemble the object. Plain string fields are stored as given. The directory, helm,
 * kustomize and plugin values are each held as their own builder and registered in the inherited
 * _visitables map under a fixed key. Each of those four parts can also be edited through an inner
 * Nested class. That class finishes with and(), which builds the part and stores it back on this
 * fluent. The type parameter A is the concrete subclass, so every with-call can return it for
 * chaining.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.PluginFluent;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings("checkstyle:all")
public class SourceFluent<A extends SourceFluent<A>> extends BaseFluent<A> {
    public SourceFluent() {
    }

    /**
     * Starts from a copy of an existing Source; passing null gives the same field values as a new,
     * empty Source.
     */
    public SourceFluent(Source instance) {
        this.copyInstance(instance);
    }

    private String chart;
    /**
     * The four structured parts are kept as builders rather than values, so a build-method creates
     * a new object from the stored state on each call.
     */
    private DirectoryBuilder directory;
    private HelmBuilder helm;
    private KustomizeBuilder kustomize;
    private String path;
    private PluginBuilder plugin;
    private String ref;
    private String repoURL;
    private String targetRevision;

    /**
     * A null instance is swapped for a new Source first, so every setter below still runs and each
     * field takes the empty object's value. Nested values go through their with-methods, which
     * wrap each one in a new builder and register it.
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

    public String getChart() {
        return this.chart;
    }

    public A withChart(String chart) {
        this.chart = chart;
        // The unchecked cast to A lets a subclass such as a builder keep its own type across
        // chained calls.
        return (A) this;
    }

    public boolean hasChart() {
        return this.chart != null;
    }

    public Directory buildDirectory() {
        // Returns null when no directory was set; otherwise it builds a new Directory from the
        // stored builder.
        return this.directory != null ? this.directory.build() : null;
    }

    /**
     * The old "directory" entry is removed from the visitables first, so a repeated call leaves at
     * most the newest builder registered. A non-null value is wrapped in a new DirectoryBuilder,
     * which is what both building and visiting later see.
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
     * No value is stored until and() or endComparedtoDirectory() is called on the returned object.
     */
    public SourceFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new DirectoryNested<A>(null);
    }

    public SourceFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new DirectoryNested<A>(item);
    }

    /**
     * Starts the nested editor from the currently built directory, or from null when none is set.
     */
    public SourceFluent<A>.DirectoryNested<A> editComparedtoDirectory() {
        return withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(null));
    }

    public SourceFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        // When no directory is set, the nested editor starts from an empty Directory made by a new
        // builder.
        return withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(new DirectoryBuilder().build()));
    }

    public SourceFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        // The stored directory wins over the argument: with a directory already set, item is
        // ignored, and item is used only when none is set.
        return withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Same replace-then-register steps as withDirectory, under the "helm" key.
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
        return new HelmNested<A>(null);
    }

    public SourceFluent<A>.HelmNested<A> withNewHelmLike(Helm item) {
        return new HelmNested<A>(item);
    }

    public SourceFluent<A>.HelmNested<A> editComparedtoHelm() {
        return withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(null));
    }

    public SourceFluent<A>.HelmNested<A> editOrNewHelm() {
        // Falls back to an empty Helm when none is set, so the nested edit never starts from null.
        return withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(new HelmBuilder().build()));
    }

    public SourceFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
        // The existing helm takes precedence over item; item is used only when hasHelm() is false.
        return withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(item));
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    /**
     * Same replace-then-register steps as withDirectory, under the "kustomize" key.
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
        return new KustomizeNested<A>(null);
    }

    public SourceFluent<A>.KustomizeNested<A> withNewKustomizeLike(Kustomize item) {
        return new KustomizeNested<A>(item);
    }

    public SourceFluent<A>.KustomizeNested<A> editComparedtoKustomize() {
        return withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(null));
    }

    public SourceFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        // Falls back to an empty Kustomize when none is set.
        return withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(new KustomizeBuilder().build()));
    }

    public SourceFluent<A>.KustomizeNested<A> editOrNewKustomizeLike(Kustomize item) {
        return withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(item));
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
     * Same replace-then-register steps as withDirectory, under the "plugin" key.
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
        return new PluginNested<A>(null);
    }

    public SourceFluent<A>.PluginNested<A> withNewPluginLike(Plugin item) {
        return new PluginNested<A>(item);
    }

    public SourceFluent<A>.PluginNested<A> editComparedtoPlugin() {
        return withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(null));
    }

    public SourceFluent<A>.PluginNested<A> editOrNewPlugin() {
        // Falls back to an empty Plugin when none is set.
        return withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(new PluginBuilder().build()));
    }

    public SourceFluent<A>.PluginNested<A> editOrNewPluginLike(Plugin item) {
        // The existing plugin takes precedence over item; item is used only when hasPlugin() is
        // false.
        return withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(item));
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

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality requires the exact same runtime class, so a subclass instance never equals a
        // plain SourceFluent that holds the same fields.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        SourceFluent that = (SourceFluent) o;
        if (!Objects.equals(chart, that.chart))
            return false;
        // The nested parts are compared as builders, so this result depends on how each builder
        // defines equality.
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

    @Override
    public int hashCode() {
        // Includes the inherited hash so that it stays consistent with equals, which also checks
        // super.equals.
        return Objects.hash(chart, directory, helm, kustomize, path, plugin, ref, repoURL, targetRevision, super.hashCode());
    }

    @Override
    public String toString() {
        // Only non-null fields are written, each followed by a comma except targetRevision. For
        // example, chart "a" and path "p" alone give "{chart:a,path:p,}", while an empty fluent
        // gives "{}".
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

    /**
     * Edits a Directory in place of the enclosing fluent; A is the outer chain type and N is what
     * and() returns to resume that chain.
     */
    public class DirectoryNested<N> extends DirectoryFluent<SourceFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryNested(Directory item) {
            // The builder is created with this nested object and the starting item, which may be
            // null when reached through withNewDirectory.
            this.builder = new DirectoryBuilder(this, item);
        }

        DirectoryBuilder builder;

        public N and() {
            // Builds the edited directory and stores it through withDirectory, which wraps it in
            // yet another builder. The enclosing fluent is then returned, cast to N, so chaining
            // continues on the outer object.
            return (N) SourceFluent.this.withDirectory(builder.build());
        }

        public N endComparedtoDirectory() {
            return and();
        }
    }

    public class HelmNested<N> extends HelmFluent<SourceFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        HelmBuilder builder;

        public N and() {
            // Builds the edited helm, stores it on the enclosing fluent and returns that fluent as
            // N.
            return (N) SourceFluent.this.withHelm(builder.build());
        }

        public N endComparedtoHelm() {
            return and();
        }
    }

    public class KustomizeNested<N> extends KustomizeFluent<SourceFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        KustomizeBuilder builder;

        public N and() {
            // Builds the edited kustomize, stores it on the enclosing fluent and returns that
            // fluent as N.
            return (N) SourceFluent.this.withKustomize(builder.build());
        }

        public N endComparedtoKustomize() {
            return and();
        }
    }

    public class PluginNested<N> extends PluginFluent<SourceFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginNested(Plugin item) {
            this.builder = new PluginBuilder(this, item);
        }

        PluginBuilder builder;

        public N and() {
            // Builds the edited plugin, stores it on the enclosing fluent and returns that fluent
            // as N.
            return (N) SourceFluent.this.withPlugin(builder.build());
        }

        public N endComparedtoPlugin() {
            return and();
        }
    }

}
