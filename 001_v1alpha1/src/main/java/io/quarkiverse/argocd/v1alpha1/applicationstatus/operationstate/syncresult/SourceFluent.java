/*
 * Holds the editable state for a Source: strings are stored directly, while the Directory, Helm,
 * Kustomize and Plugin sections are each wrapped in their own builder and registered under a key
 * in the inherited _visitables map so visitors can reach them. copyInstance fills every field
 * through the with methods, the build methods turn the nested builders back into objects, and
 * equals and hashCode compare the stored builders along with the base class state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.PluginBuilder;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class SourceFluent<A extends SourceFluent<A>> extends BaseFluent<A> {
    private String chart;
    /**
     * Nested sections are kept as builders, not objects, so they stay visitable until build.
     */
    private DirectoryBuilder directory;
    private HelmBuilder helm;
    private KustomizeBuilder kustomize;
    private String path;
    private PluginBuilder plugin;
    private String ref;
    private String repoURL;
    private String targetRevision;

    public SourceFluent() {
    }

    public SourceFluent(Source instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is swapped for an empty Source, so copying null resets every field to null
     * rather than throwing.
     */
    protected void copyInstance(Source instance) {
        instance = instance != null ? instance : new Source();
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

    public String getChart() {
        return this.chart;
    }

    /**
     * Strings are stored as given, with no trimming or validation; every with method returns this
     * cast to A so calls chain in the subclass's type.
     */
    public A withChart(String chart) {
        this.chart = chart;
        return (A) this;
    }

    /**
     * Returns null when no directory was set; otherwise it delegates to the stored builder's build
     * on each call.
     */
    public Directory buildDirectory() {
        return this.directory != null ? this.directory.build() : null;
    }

    /**
     * Replaces any earlier directory: its key is cleared from _visitables first and the new
     * builder is then added under that key, so visitors never see a stale entry. Passing null just
     * clears it.
     */
    public A withDirectory(Directory directory) {
        this._visitables.remove("directory");
        if (directory != null) {
            this.directory = new DirectoryBuilder(directory);
            this._visitables.get("directory").add(this.directory);
        } else {
            this.directory = null;
        }
        return (A) this;
    }

    public Helm buildHelm() {
        return this.helm != null ? this.helm.build() : null;
    }

    /**
     * Same replace-then-register steps as withDirectory, under the helm key.
     */
    public A withHelm(Helm helm) {
        this._visitables.remove("helm");
        if (helm != null) {
            this.helm = new HelmBuilder(helm);
            this._visitables.get("helm").add(this.helm);
        } else {
            this.helm = null;
        }
        return (A) this;
    }

    public Kustomize buildKustomize() {
        return this.kustomize != null ? this.kustomize.build() : null;
    }

    /**
     * Same replace-then-register steps, under the kustomize key.
     */
    public A withKustomize(Kustomize kustomize) {
        this._visitables.remove("kustomize");
        if (kustomize != null) {
            this.kustomize = new KustomizeBuilder(kustomize);
            this._visitables.get("kustomize").add(this.kustomize);
        } else {
            this.kustomize = null;
        }
        return (A) this;
    }

    public String getPath() {
        return this.path;
    }

    public A withPath(String path) {
        this.path = path;
        return (A) this;
    }

    public Plugin buildPlugin() {
        return this.plugin != null ? this.plugin.build() : null;
    }

    /**
     * Same replace-then-register steps, under the plugin key.
     */
    public A withPlugin(Plugin plugin) {
        this._visitables.remove("plugin");
        if (plugin != null) {
            this.plugin = new PluginBuilder(plugin);
            this._visitables.get("plugin").add(this.plugin);
        } else {
            this.plugin = null;
        }
        return (A) this;
    }

    public String getRef() {
        return this.ref;
    }

    public A withRef(String ref) {
        this.ref = ref;
        return (A) this;
    }

    public String getRepoURL() {
        return this.repoURL;
    }

    public A withRepoURL(String repoURL) {
        this.repoURL = repoURL;
        return (A) this;
    }

    public String getTargetRevision() {
        return this.targetRevision;
    }

    public A withTargetRevision(String targetRevision) {
        this.targetRevision = targetRevision;
        return (A) this;
    }

    /**
     * Equality needs the same runtime class and equal base state, then compares the builders, not
     * built objects, so it depends on the nested builders' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        SourceFluent<?> that = (SourceFluent<?>) o;
        return Objects.equals(this.chart, that.chart)
                && Objects.equals(this.directory, that.directory)
                && Objects.equals(this.helm, that.helm)
                && Objects.equals(this.kustomize, that.kustomize)
                && Objects.equals(this.path, that.path)
                && Objects.equals(this.plugin, that.plugin)
                && Objects.equals(this.ref, that.ref)
                && Objects.equals(this.repoURL, that.repoURL)
                && Objects.equals(this.targetRevision, that.targetRevision);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode so it stays consistent with equals, which also checks the base
        // class.
        return Objects.hash(chart, directory, helm, kustomize, path, plugin, ref, repoURL, targetRevision, super.hashCode());
    }
}
