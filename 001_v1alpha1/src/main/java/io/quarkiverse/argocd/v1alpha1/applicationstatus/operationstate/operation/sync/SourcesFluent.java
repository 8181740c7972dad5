/*
 * Collects the fields of one Sources entry step by step and keeps them mutable until a builder
 * turns them into an object. The text fields chart, path, ref, repoURL and targetRevision are
 * stored as given. The four nested parts (directory, helm, kustomize and plugin) are held as their
 * own builders and registered in the inherited _visitables map under their field name. Each nested
 * part can be set whole through its with method, or edited in place through a Nested editor whose
 * and() call builds the part and passes it back into this fluent. The type parameter A is the
 * concrete subclass, so every setter can return it for chaining.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.Directory;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.DirectoryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.Helm;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.HelmBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.HelmFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.Kustomize;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.KustomizeFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.Plugin;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.PluginBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.PluginFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * A is the self type: each with method ends with an unchecked cast of this to A, so a subclass
 * declared as X extends SourcesFluent<X> keeps its own type through a call chain.
 */
public class SourcesFluent <A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent < A >>
    extends BaseFluent <A> {

  private String chart;


  /**
   * The nested parts are held as builders, not as finished objects. The build methods call the
   * held builder's build() on each call, and equals, hashCode and toString work on the builders.
   */
  private DirectoryBuilder directory;
  private HelmBuilder helm;
  private KustomizeBuilder kustomize;

  private String path;


  private PluginBuilder plugin;

  private String ref;

  private String repoURL;

  private String targetRevision;

  public SourcesFluent () {
  }

  /**
   * Starts from the values of an existing Sources; passing null gives the same state as starting
   * from an empty Sources.
   */
  public SourcesFluent (Sources instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance (Sources instance) {
    // A null argument is replaced by a new Sources, so all nine fields are reset from that empty
    // object rather than left as they were.
    instance = instance != null ? instance : new Sources();
    if (instance != null) {
      // Goes through the with methods rather than the fields, so the nested parts are wrapped in
      // builders and registered in _visitables exactly as a caller's own calls would register
      // them.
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

  public String getChart () {
    return this.chart;
  }

  public A withChart (String chart) {
    this.chart = chart;
    return (A) this;
  }

  /**
   * Only null counts as unset; any other string, whatever its content, makes this true.
   */
  public boolean hasChart () {
    return this.chart != null;
  }

  public Directory buildDirectory () {
    // Returns null when no directory is set; otherwise it returns the result of the held builder's
    // build().
    return this.directory != null ? this.directory.build() : null;
  }

  public A withDirectory (Directory directory) {
    // Drops whatever was registered under the directory key before the new value is stored, so the
    // previous directory builder is no longer registered.
    _visitables.remove("directory");
    if (directory != null) {
      // The given Directory is taken into a new DirectoryBuilder, and that builder, not the
      // argument, is what this fluent keeps and registers.
      this.directory = new DirectoryBuilder(directory);
      _visitables.get("directory").add(this.directory);
    } else {
      // Passing null clears the directory, so hasDirectory becomes false and buildDirectory
      // returns null.
      this.directory = null;
      _visitables.get("directory").remove(this.directory);
    }
    return (A) this;
  }

  public boolean hasDirectory () {
    return this.directory != null;
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.DirectoryNested< A > withNewDirectory () {
    // Opens an editor with no starting item. Nothing is stored in this fluent until the editor's
    // and() is called, so dropping the editor leaves the current directory unchanged.
    return new DirectoryNested<>(null);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.DirectoryNested< A > withNewDirectoryLike (Directory item) {
    return new DirectoryNested<>(item);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.DirectoryNested< A > editSourcesDirectory () {
    // Optional.ofNullable(x).orElse(null) yields x itself, so with no directory set the editor
    // starts from a null item, the same as withNewDirectory.
    return this.withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(null));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.DirectoryNested< A > editOrNewDirectory () {
    // With a directory set, the editor starts from a build of it; otherwise it starts from new
    // DirectoryBuilder().build(), a Directory with nothing set.
    return this.withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(new DirectoryBuilder().build()));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.DirectoryNested< A > editOrNewDirectoryLike (Directory item) {
    // The current directory wins over item. For example, with a directory already set, item is
    // ignored; only when hasDirectory is false does the editor start from item.
    return this.withNewDirectoryLike(Optional.ofNullable(buildDirectory()).orElse(item));
  }

  /**
   * The helm, kustomize and plugin groups below follow the same steps as the directory group, each
   * under its own _visitables key and with its own builder type.
   */
  public Helm buildHelm () {
    return this.helm != null ? this.helm.build() : null;
  }

  public A withHelm (Helm helm) {
    _visitables.remove("helm");
    if (helm != null) {
      this.helm = new HelmBuilder(helm);
      _visitables.get("helm").add(this.helm);
    } else {
      this.helm = null;
      _visitables.get("helm").remove(this.helm);
    }
    return (A) this;
  }

  public boolean hasHelm () {
    return this.helm != null;
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.HelmNested< A > withNewHelm () {
    return new HelmNested<>(null);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.HelmNested< A > withNewHelmLike (Helm item) {
    return new HelmNested<>(item);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.HelmNested< A > editSourcesHelm () {
    return this.withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(null));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.HelmNested< A > editOrNewHelm () {
    return this.withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(new HelmBuilder().build()));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.HelmNested< A > editOrNewHelmLike (Helm item) {
    return this.withNewHelmLike(Optional.ofNullable(buildHelm()).orElse(item));
  }

  public Kustomize buildKustomize () {
    return this.kustomize != null ? this.kustomize.build() : null;
  }

  public A withKustomize (Kustomize kustomize) {
    // Setting kustomize leaves the other nested parts alone, since each part is registered under
    // its own key; nothing here stops several parts from being set at once.
    _visitables.remove("kustomize");
    if (kustomize != null) {
      this.kustomize = new KustomizeBuilder(kustomize);
      _visitables.get("kustomize").add(this.kustomize);
    } else {
      this.kustomize = null;
      _visitables.get("kustomize").remove(this.kustomize);
    }
    return (A) this;
  }

  public boolean hasKustomize () {
    return this.kustomize != null;
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.KustomizeNested< A > withNewKustomize () {
    return new KustomizeNested<>(null);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.KustomizeNested< A > withNewKustomizeLike (Kustomize item) {
    return new KustomizeNested<>(item);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.KustomizeNested< A > editSourcesKustomize () {
    return this.withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(null));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.KustomizeNested< A > editOrNewKustomize () {
    return this.withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(new KustomizeBuilder().build()));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.KustomizeNested< A > editOrNewKustomizeLike (Kustomize item) {
    return this.withNewKustomizeLike(Optional.ofNullable(buildKustomize()).orElse(item));
  }

  public String getPath () {
    return this.path;
  }

  public A withPath (String path) {
    this.path = path;
    return (A) this;
  }

  public boolean hasPath () {
    return this.path != null;
  }

  public Plugin buildPlugin () {
    return this.plugin != null ? this.plugin.build() : null;
  }

  public A withPlugin (Plugin plugin) {
    _visitables.remove("plugin");
    if (plugin != null) {
      this.plugin = new PluginBuilder(plugin);
      _visitables.get("plugin").add(this.plugin);
    } else {
      this.plugin = null;
      _visitables.get("plugin").remove(this.plugin);
    }
    return (A) this;
  }

  public boolean hasPlugin () {
    return this.plugin != null;
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.PluginNested< A > withNewPlugin () {
    return new PluginNested<>(null);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.PluginNested< A > withNewPluginLike (Plugin item) {
    return new PluginNested<>(item);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.PluginNested< A > editSourcesPlugin () {
    return this.withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(null));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.PluginNested< A > editOrNewPlugin () {
    return this.withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(new PluginBuilder().build()));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.PluginNested< A > editOrNewPluginLike (Plugin item) {
    return this.withNewPluginLike(Optional.ofNullable(buildPlugin()).orElse(item));
  }

  public String getRef () {
    return this.ref;
  }

  public A withRef (String ref) {
    this.ref = ref;
    return (A) this;
  }

  public boolean hasRef () {
    return this.ref != null;
  }

  public String getRepoURL () {
    return this.repoURL;
  }

  public A withRepoURL (String repoURL) {
    this.repoURL = repoURL;
    return (A) this;
  }

  public boolean hasRepoURL () {
    return this.repoURL != null;
  }

  public String getTargetRevision () {
    return this.targetRevision;
  }

  public A withTargetRevision (String targetRevision) {
    // The text fields are stored as given, with no check of format; null clears a field and makes
    // the matching has method return false.
    this.targetRevision = targetRevision;
    return (A) this;
  }

  public boolean hasTargetRevision () {
    return this.targetRevision != null;
  }

  /**
   * Two fluents are equal only if they have the exact same runtime class, equal inherited state
   * and all nine fields equal. The nested parts are compared as builders, so the outcome depends
   * on the builders' own equals.
   */
  @Override
  public boolean equals (Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;
    io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent that = (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent) o;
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

  @Override
  public int hashCode () {
    // Hashes the same nine fields plus the inherited hash, matching what equals compares.
    return Objects.hash(chart, directory, helm, kustomize, path, plugin, ref, repoURL, targetRevision, super.hashCode());
  }

  @Override
  public java.lang.String toString () {
    // Only non-null fields are written, each as name:value, and every one except targetRevision is
    // followed by a comma. For example, chart c and path p alone give {chart:c,path:p,}.
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (chart != null) {
      sb.append("chart:");
      sb.append(chart + ",");
    }
    if (directory != null) {
      sb.append("directory:");
      // Nested parts print through their builder's toString, not through a built object.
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
   * Editor for the directory inside this fluent. It offers the Directory setters through
   * DirectoryFluent and, on and(), writes the result back to the enclosing SourcesFluent.
   */
  public class DirectoryNested <N> extends DirectoryFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.DirectoryNested< N >>implements Nested< N > {

    DirectoryBuilder builder;

    DirectoryNested (Directory item) {
      // The builder is given this editor as its fluent, together with the starting item, which may
      // be null.
      this.builder = new DirectoryBuilder(this, item);
    }

    public N and () {
      // Builds the directory from the editor's builder, stores it in the outer fluent through
      // withDirectory and returns that outer fluent cast to N. For editors opened by this class's
      // methods, N is A.
      return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent.this.withDirectory(builder.build());
    }

    public N endSourcesDirectory () {
      // Alias of and() with a name that shows which editor is being closed in a chain that nests
      // several editors.
      return this.and();
    }

  }

  public class HelmNested <N> extends HelmFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.HelmNested< N >>implements Nested< N > {

    HelmBuilder builder;

    HelmNested (Helm item) {
      this.builder = new HelmBuilder(this, item);
    }

    public N and () {
      // As with the directory editor, helm values set here reach the outer fluent only through
      // this call.
      return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent.this.withHelm(builder.build());
    }

    public N endSourcesHelm () {
      return this.and();
    }

  }

  public class KustomizeNested <N> extends KustomizeFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.KustomizeNested< N >>implements Nested< N > {

    KustomizeBuilder builder;

    KustomizeNested (Kustomize item) {
      this.builder = new KustomizeBuilder(this, item);
    }

    public N and () {
      return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent.this.withKustomize(builder.build());
    }

    public N endSourcesKustomize () {
      return this.and();
    }

  }

  public class PluginNested <N> extends PluginFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent<A>.PluginNested< N >>implements Nested< N > {

    PluginBuilder builder;

    PluginNested (Plugin item) {
      this.builder = new PluginBuilder(this, item);
    }

    public N and () {
      // Calling and() again builds a fresh plugin, and withPlugin stores it in place of the one
      // stored before.
      return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent.this.withPlugin(builder.build());
    }

    public N endSourcesPlugin () {
      return this.and();
    }

  }

}
