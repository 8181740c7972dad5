/*
 * Holds the editable fields of a Directory for fluent construction, with setters returning the
 * subtype A so calls chain. The jsonnet value is kept as a JsonnetBuilder and registered under the
 * "jsonnet" key of the inherited visitables, so visitors of this fluent also reach it.
 * JsonnetNested lets a caller fill in a Jsonnet through its own fluent methods and then call and()
 * to store the result here and return to the parent chain.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.Jsonnet;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.JsonnetFluent;

import java.util.Objects;
import java.util.Optional;

public class DirectoryFluent<A extends DirectoryFluent<A>> extends BaseFluent<A>{

  private String exclude;
  private String include;
  private JsonnetBuilder jsonnet;
  private Boolean recurse;

  public DirectoryFluent() {
  }

  public DirectoryFluent(Directory instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(Directory instance) {
    // A null instance becomes an empty Directory, so copying it clears every field to null.
    instance = instance != null ? instance : new Directory();
    if (instance != null) {
      this.withExclude(instance.getExclude());
      this.withInclude(instance.getInclude());
      this.withJsonnet(instance.getJsonnet());
      this.withRecurse(instance.getRecurse());
    }
  }

  public String getExclude() {
    return this.exclude;
  }

  public A withExclude(String exclude) {
    this.exclude = exclude;
    return (A) this;
  }

  public boolean hasExclude() {
    return this.exclude != null;
  }

  public String getInclude() {
    return this.include;
  }

  public A withInclude(String include) {
    this.include = include;
    return (A) this;
  }

  public boolean hasInclude() {
    return this.include != null;
  }

  public Jsonnet buildJsonnet() {
    return this.jsonnet != null ? this.jsonnet.build() : null;
  }

  public A withJsonnet(Jsonnet jsonnet) {
    // The previous registration is dropped before a new one is added, so a replaced Jsonnet
    // builder is no longer visited.
    this._visitables.remove("jsonnet");
    if (jsonnet != null) {
      // The given Jsonnet is wrapped in a new builder; from then on buildJsonnet produces the
      // value from that builder.
      this.jsonnet = new JsonnetBuilder(jsonnet);
      this._visitables.get("jsonnet").add(this.jsonnet);
    } else {
      this.jsonnet = null;
      this._visitables.get("jsonnet").remove(this.jsonnet);
    }
    return (A) this;
  }

  public boolean hasJsonnet() {
    return this.jsonnet != null;
  }

  public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnet() {
    return new JsonnetNested<>(null);
  }

  public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnetLike(Jsonnet item) {
    return new JsonnetNested<>(item);
  }

  /**
   * Starts a nested edit seeded with the current Jsonnet, or with no starting values when none is
   * set.
   */
  public DirectoryFluent<A>.JsonnetNested<A> editSyncresultJsonnet() {
    return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(null));
  }

  /**
   * Unlike editSyncresultJsonnet, a missing Jsonnet is replaced by an empty one built from a fresh
   * JsonnetBuilder.
   */
  public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnet() {
    return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(new JsonnetBuilder().build()));
  }

  /**
   * The given item is used only when no Jsonnet is set; an existing one takes precedence.
   */
  public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnetLike(Jsonnet item) {
    return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(item));
  }

  public Boolean getRecurse() {
    return this.recurse;
  }

  public A withRecurse(Boolean recurse) {
    this.recurse = recurse;
    return (A) this;
  }

  public boolean hasRecurse() {
    return this.recurse != null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class must match exactly, so a subclass instance never equals a plain DirectoryFluent
    // even with equal fields.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    DirectoryFluent that = (DirectoryFluent) o;
    if (!java.util.Objects.equals(exclude, that.exclude)) return false;
    if (!java.util.Objects.equals(include, that.include)) return false;
    // This compares the JsonnetBuilder objects, not the Jsonnet values they would build.
    if (!java.util.Objects.equals(jsonnet, that.jsonnet)) return false;
    if (!java.util.Objects.equals(recurse, that.recurse)) return false;
    return true;
  }

  public int hashCode() {
    return java.util.Objects.hash(exclude, include, jsonnet, recurse, super.hashCode());
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    // Only non-null fields are printed; for example exclude "a" and recurse true give
    // {exclude:a,recurse:true}.
    if (exclude != null) {
      sb.append("exclude:");
      sb.append(exclude + ",");
    }
    if (include != null) {
      sb.append("include:");
      sb.append(include + ",");
    }
    if (jsonnet != null) {
      sb.append("jsonnet:");
      sb.append(jsonnet + ",");
    }
    if (recurse != null) {
      sb.append("recurse:");
      sb.append(recurse);
    }
    sb.append("}");
    return sb.toString();
  }

  public A withRecurse() {
    return this.withRecurse(true);
  }

  public class JsonnetNested<N> extends JsonnetFluent<DirectoryFluent<A>.JsonnetNested<N>>implements Nested<N>{

    JsonnetNested(Jsonnet item) {
      // The nested object is handed to the JsonnetBuilder as its fluent, with item supplying the
      // starting values.
      this.builder = new JsonnetBuilder(this, item);
    }

    JsonnetBuilder builder;

    public N and() {
      // Builds the edited Jsonnet, stores it through withJsonnet, and returns the parent fluent
      // cast to N.
      return (N) DirectoryFluent.this.withJsonnet(this.builder.build());
    }

    public N endSyncresultJsonnet() {
      return and();
    }
  }
}
