/*
 * Holds the editable state for a sync source and hands it out through chainable setters. String
 * fields are stored as given. The directory, helm, kustomize and plugin values are kept as child
 * builders, each registered in the inherited _visitables registry under its field name. Values
 * come in through copyInstance or the with* methods, or through a nested editor whose and() builds
 * the child and stores it back with the matching with* method, returning to this fluent. The
 * build* methods turn each child builder back into a new value object, or null when unset.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.PluginFluent;

import java.util.Objects;
import java.util.Optional;

public class SourceFluent<A extends SourceFluent<A>> extends BaseFluent<A> {
  public SourceFluent() {
  }

  public SourceFluent(Source instance) {
    // Copies every field of the given instance into this fluent; a null instance is treated as an
    // empty Source.
    copyInstance(instance);
  }

  protected void copyInstance(Source instance) {
    // Substituting a new Source for null lets a builder be created from nothing and still run
    // every setter below.
    instance = instance != null ? instance : new Source();
    if (instance != null) {
      this.withChart(instance.getChart());
      // Nested values go through their with* methods, so each one is wrapped in its own builder
      // and registered as a visitable, not stored by reference.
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
   * The nested fields hold builders, not built objects, so nested editors and visitors work on
   * mutable state; buildDirectory and the other build* methods convert them back.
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

  public Directory buildDirectory() {
    // Each call builds a new Directory from the builder's current state; it returns null when no
    // directory has been set.
    return this.directory != null ? this.directory.build() : null;
  }

  public A withDirectory(Directory directory) {
    // The old "directory" registration is dropped before the new builder is added, so visitors do
    // not keep reaching a builder that has been replaced.
    this._visitables.remove("directory");
    if (directory != null) {
      // The given Directory is copied into a new builder, so later edits go through the builder
      // and buildDirectory rather than through the passed object.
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

  public SourceFluent<A>.DirectoryNested<A> withNewDirectory() {
    // Opens an empty Directory editor; nothing is stored on this fluent until and() or
    // endOperationstateDirectory() is called.
    return new DirectoryNested<>(null);
  }

  public SourceFluent<A>.DirectoryNested<A> withNewDirectoryLike(Directory item) {
    return new DirectoryNested<>(item);
  }

  public SourceFluent<A>.DirectoryNested<A> editOperationstateDirectory() {
    // Edits a copy of the current directory; when none is set the copy is null, so this acts like
    // withNewDirectory.
    return withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(null));
  }

  public SourceFluent<A>.DirectoryNested<A> editOrNewDirectory() {
    // When no directory is set, editing starts from a freshly built empty Directory rather than
    // from null.
    return withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(new DirectoryBuilder().build()));
  }

  public SourceFluent<A>.DirectoryNested<A> editOrNewDirectoryLike(Directory item) {
    // The given item is only a fallback: an existing directory always wins over it.
    return withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(item));
  }

  public Helm buildHelm() {
    return this.helm != null ? this.helm.build() : null;
  }

  public A withHelm(Helm helm) {
    this._visitables.remove("helm");
    if (helm != null) {
      // Same wrapping as withDirectory: the Helm is copied into a builder that is registered under
      // "helm".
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

  public SourceFluent<A>.HelmNested<A> editOperationstateHelm() {
    // Starts from the built current helm value, or from null when helm is unset.
    return withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(null));
  }

  public SourceFluent<A>.HelmNested<A> editOrNewHelm() {
    return withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(new HelmBuilder().build()));
  }

  public SourceFluent<A>.HelmNested<A> editOrNewHelmLike(Helm item) {
    // Uses the given item only when no helm value has been set.
    return withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(item));
  }

  public Kustomize buildKustomize() {
    return this.kustomize != null ? this.kustomize.build() : null;
  }

  public A withKustomize(Kustomize kustomize) {
    this._visitables.remove("kustomize");
    if (kustomize != null) {
      // The Kustomize is held as a registered builder under "kustomize", replacing any earlier
      // one.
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

  public SourceFluent<A>.KustomizeNested<A> editOperationstateKustomize() {
    return withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(null));
  }

  public SourceFluent<A>.KustomizeNested<A> editOrNewKustomize() {
    // Falls back to an empty Kustomize built from a fresh builder when none is set yet.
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

  public A withPlugin(Plugin plugin) {
    this._visitables.remove("plugin");
    if (plugin != null) {
      // The Plugin is copied into a new builder registered under "plugin", so the caller's object
      // is not edited through this fluent.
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

  public SourceFluent<A>.PluginNested<A> editOperationstatePlugin() {
    return withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(null));
  }

  public SourceFluent<A>.PluginNested<A> editOrNewPlugin() {
    // Starts from the current plugin, or from an empty built Plugin when none is set.
    return withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(new PluginBuilder().build()));
  }

  public SourceFluent<A>.PluginNested<A> editOrNewPluginLike(Plugin item) {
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
    if (o == null || getClass() != o.getClass())
      return false;
    // Inherited state must match too, which keeps equals in line with the super.hashCode term used
    // in hashCode.
    if (!super.equals(o))
      return false;
    // The getClass check above guarantees that this raw cast succeeds.
    SourceFluent that = (SourceFluent) o;
    if (!Objects.equals(chart, that.chart))
      return false;
    // Nested fields are compared as builders, so equality depends on how the child builders
    // implement equals.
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
    // Combines the same nine fields that equals compares, plus the inherited hash.
    return Objects.hash(chart, directory, helm, kustomize, path, plugin, ref, repoURL, targetRevision, super.hashCode());
  }

  @Override
  public String toString() {
    // Lists only the non-null fields in declaration order; with chart "c" and path "p" set, the
    // output is "{chart:c,path:p,}", because every field except targetRevision appends a trailing
    // comma.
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
      // targetRevision is written without a comma because it is the last field listed.
      sb.append(targetRevision);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * Editor for a Directory nested in this source. It inherits the Directory setters, and and()
   * writes the built result back into the enclosing SourceFluent.
   */
  public class DirectoryNested<N> extends DirectoryFluent<SourceFluent<A>.DirectoryNested<N>>
      implements Nested<N> {
    DirectoryNested(Directory item) {
      // This editor is passed as the builder's fluent, so build() reads what was set here,
      // starting from item's values; SourcesBuilder's two-argument constructor follows the same
      // pattern.
      this.builder = new DirectoryBuilder(this, item);
    }

    DirectoryBuilder builder;

    public N and() {
      // withDirectory returns the outer fluent's type A, and every factory method here creates
      // DirectoryNested<A>, so the cast to N returns the caller to the outer chain.
      return (N) SourceFluent.this.withDirectory(builder.build());
    }

    public N endOperationstateDirectory() {
      return and();
    }
  }

  /**
   * Helm counterpart of DirectoryNested: its builder reads this editor's values, and and() stores
   * the result through withHelm.
   */
  public class HelmNested<N> extends HelmFluent<SourceFluent<A>.HelmNested<N>>
      implements Nested<N> {
    HelmNested(Helm item) {
      this.builder = new HelmBuilder(this, item);
    }

    HelmBuilder builder;

    public N and() {
      // Builds the edited Helm and replaces the outer helm builder with one wrapping it.
      return (N) SourceFluent.this.withHelm(builder.build());
    }

    public N endOperationstateHelm() {
      return and();
    }
  }

  /**
   * Kustomize editor that writes back through withKustomize when it is closed.
   */
  public class KustomizeNested<N> extends KustomizeFluent<SourceFluent<A>.KustomizeNested<N>>
      implements Nested<N> {
    KustomizeNested(Kustomize item) {
      this.builder = new KustomizeBuilder(this, item);
    }

    KustomizeBuilder builder;

    public N and() {
      // Replaces the outer kustomize value with the edited build and continues the outer chain.
      return (N) SourceFluent.this.withKustomize(builder.build());
    }

    public N endOperationstateKustomize() {
      return and();
    }
  }

  /**
   * Plugin editor that writes back through withPlugin.
   */
  public class PluginNested<N> extends PluginFluent<SourceFluent<A>.PluginNested<N>>
      implements Nested<N> {
    PluginNested(Plugin item) {
      this.builder = new PluginBuilder(this, item);
    }

    PluginBuilder builder;

    public N and() {
      // A built Plugin replaces any earlier plugin builder on the outer fluent.
      return (N) SourceFluent.this.withPlugin(builder.build());
    }

    public N endOperationstatePlugin() {
      return and();
    }
  }
}
