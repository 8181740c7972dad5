/*
 * Holds the editable state of one Sources object: the scalar fields as plain strings, and
 * directory, helm, kustomize and plugin as child builders, so a caller can set values through
 * chained calls and later turn them back into objects. Each with method stores its value and
 * returns this object cast to the self type A, which keeps chained calls typed as the concrete
 * subclass. Object-valued fields are wrapped in a fresh builder and registered under a string key
 * in the inherited _visitables, and the build methods turn that builder back into an object on
 * demand. The four inner Nested classes let a caller edit one child and return here with and(),
 * which writes the built child back through the matching with method.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.PluginFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * A is the self type, so a subclass such as a builder gets its own type back from every chained
 * with call without casting.
 */
public class SourcesFluent<A extends SourcesFluent<A>> extends BaseFluent<A> {
    public SourcesFluent() {
    }

    /**
     * Starts from an existing Sources by copying each of its fields through the with methods, so
     * nested values are wrapped in builders exactly as if set by hand.
     */
    public SourcesFluent(Sources instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Sources instance) {
        // A null instance is replaced by a new Sources, so copying goes ahead from that default
        // object instead of failing on the getter calls below.
        instance = (instance != null ? instance : new Sources());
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
     * Nested values are kept as builders rather than finished objects; build methods produce a new
     * object from the builder on each call.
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
     * Returns null when no directory was set; otherwise it builds a new Directory from the stored
     * builder each time it is called.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    public A withDirectory(Directory directory) {
        // Clears the directory entry in the visitable set first, so only the builder created below
        // remains registered for this field.
        this._visitables.remove("directory");
        if (directory != null) {
            // Wraps the given Directory in its own builder, so later edits through the builder are
            // made on that builder's state and not on the caller's object.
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
     * Opens a nested editor with no starting Directory; nothing reaches this fluent until and() or
     * endSourcesDirectory() is called on it.
     */
    public SourcesFluent<A>.DirectoryNested<A> withNewDirectory() {
        return new DirectoryNested(null);
    }

    public SourcesFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
        return new DirectoryNested(item);
    }

    /**
     * Edits the current directory: the nested editor starts from a freshly built copy, or from
     * null when none is set.
     */
    public SourcesFluent<A>.DirectoryNested<A> editSourcesDirectory() {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(null));
    }

    /**
     * The fallback empty Directory is built eagerly by Java argument evaluation, even when a
     * current directory exists and the fallback is discarded.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectory() {
        return this
                .withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(new DirectoryBuilder().build()));
    }

    /**
     * Like editOrNewDirectory, but the caller supplies the starting item used when no directory is
     * set yet.
     */
    public SourcesFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
        return this.withNewDirectoryLike((Directory) Optional.ofNullable(this.buildDirectory()).orElse(item));
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Same replace-and-register steps as withDirectory, under the visitable key "helm"; passing
     * null leaves the field null.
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
        return new HelmNested(null);
    }

    public SourcesFluent<A>.HelmNested<A> withNewHelmLike(Helm item) {
        return new HelmNested(item);
    }

    /**
     * Starts the nested Helm editor from a built copy of the current helm, or from null when helm
     * is unset.
     */
    public SourcesFluent<A>.HelmNested<A> editSourcesHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(null));
    }

    /**
     * Starts from the current helm when set, otherwise from a new empty Helm built before the
     * choice is made.
     */
    public SourcesFluent<A>.HelmNested<A> editOrNewHelm() {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(new HelmBuilder().build()));
    }

    public SourcesFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
        return this.withNewHelmLike((Helm) Optional.ofNullable(this.buildHelm()).orElse(item));
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    /**
     * Same replace-and-register steps as withDirectory, under the key "kustomize".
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
        return new KustomizeNested(null);
    }

    public SourcesFluent<A>.KustomizeNested<A> withNewKustomizeLike(Kustomize item) {
        return new KustomizeNested(item);
    }

    /**
     * Starts the nested Kustomize editor from a built copy of the current kustomize, or from null
     * when none is set.
     */
    public SourcesFluent<A>.KustomizeNested<A> editSourcesKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(null));
    }

    /**
     * Starts from the current kustomize when set, otherwise from a new empty Kustomize.
     */
    public SourcesFluent<A>.KustomizeNested<A> editOrNewKustomize() {
        return this.withNewKustomizeLike((Kustomize) Optional.ofNullable(this.buildKustomize()).orElse(new KustomizeBuilder().build()));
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
     * Same replace-and-register steps as withDirectory, under the key "plugin".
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
        return new PluginNested(null);
    }

    public SourcesFluent<A>.PluginNested<A> withNewPluginLike(Plugin item) {
        return new PluginNested(item);
    }

    /**
     * Starts the nested Plugin editor from a built copy of the current plugin, or from null when
     * none is set.
     */
    public SourcesFluent<A>.PluginNested<A> editSourcesPlugin() {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse(null));
    }

    /**
     * Starts from the current plugin when set, otherwise from a new empty Plugin.
     */
    public SourcesFluent<A>.PluginNested<A> editOrNewPlugin() {
        return this.withNewPluginLike((Plugin) Optional.ofNullable(this.buildPlugin()).orElse(new PluginBuilder().build()));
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
     * Equal only for the exact same runtime class with equal inherited state and all nine fields
     * equal; nested fields are compared as builders, so their equality follows the builder
     * classes' equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // Inherited state is checked before any field here, so a difference there ends the
            // comparison at once.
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
     * Hashes the same nine fields plus the inherited hash, matching the fields that equals
     * compares.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.chart, this.directory, this.helm, this.kustomize, this.path, this.plugin, this.ref,
                this.repoURL, this.targetRevision, super.hashCode() });
    }

    /**
     * Lists only non-null fields in declaration order, each as name:value followed by a comma,
     * except targetRevision, which is written last with no comma.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // For chart "c" and path "p" with everything else null, the result traced through these
        // steps is "{chart:c,path:p,}".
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
     * Inner class bound to its enclosing SourcesFluent; it inherits every Directory setter and
     * keeps its own builder until the edit is finished.
     */
    public class DirectoryNested<N> extends DirectoryFluent<SourcesFluent<A>.DirectoryNested<N>> implements Nested<N> {
        DirectoryBuilder builder;

        DirectoryNested(Directory item) {
            // Passes this nested object to the builder together with the starting item, which may
            // be null when no Directory was given.
            this.builder = new DirectoryBuilder(this, item);
        }

        /**
         * Builds the edited Directory, stores it on the enclosing fluent through withDirectory and
         * returns that fluent cast to N, so the chain goes on at the parent level.
         */
        public N and() {
            return (N) SourcesFluent.this.withDirectory(this.builder.build());
        }

        /**
         * Alias of and() with a name that shows which nested block is being closed.
         */
        public N endSourcesDirectory() {
            return this.and();
        }
    }

    /**
     * Same pattern as DirectoryNested for the helm field; the built Helm reaches the parent only
     * when and() is called.
     */
    public class HelmNested<N> extends HelmFluent<SourcesFluent<A>.HelmNested<N>> implements Nested<N> {
        HelmBuilder builder;

        HelmNested(Helm item) {
            this.builder = new HelmBuilder(this, item);
        }

        /**
         * Stores the built Helm through withHelm, which replaces any earlier helm builder and its
         * visitable entry.
         */
        public N and() {
            return (N) SourcesFluent.this.withHelm(this.builder.build());
        }

        public N endSourcesHelm() {
            return this.and();
        }
    }

    /**
     * Same pattern as DirectoryNested for the kustomize field.
     */
    public class KustomizeNested<N> extends KustomizeFluent<SourcesFluent<A>.KustomizeNested<N>> implements Nested<N> {
        KustomizeBuilder builder;

        KustomizeNested(Kustomize item) {
            this.builder = new KustomizeBuilder(this, item);
        }

        /**
         * Stores the built Kustomize through withKustomize and returns the enclosing fluent as N.
         */
        public N and() {
            return (N) SourcesFluent.this.withKustomize(this.builder.build());
        }

        public N endSourcesKustomize() {
            return this.and();
        }
    }

    /**
     * Same pattern as DirectoryNested for the plugin field.
     */
    public class PluginNested<N> extends PluginFluent<SourcesFluent<A>.PluginNested<N>> implements Nested<N> {
        PluginBuilder builder;

        PluginNested(Plugin item) {
            this.builder = new PluginBuilder(this, item);
        }

        /**
         * Stores the built Plugin through withPlugin and returns the enclosing fluent as N.
         */
        public N and() {
            return (N) SourcesFluent.this.withPlugin(this.builder.build());
        }

        public N endSourcesPlugin() {
            return this.and();
        }
    }
}
