/*
 * Holds the editable state behind a Directory builder, with a self type A so each with-method
 * returns the concrete builder for chaining. The jsonnet value is kept as a JsonnetBuilder and
 * registered in the inherited _visitables map under "jsonnet", so visitors can reach it.
 * JsonnetNested edits a Jsonnet through its own builder and, on and(), writes the result back
 * through withJsonnet.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.Jsonnet;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.JsonnetFluent;

import java.util.Objects;
import java.util.Optional;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DirectoryFluent<A extends DirectoryFluent<A>> extends BaseFluent<A> {

    public DirectoryFluent() {
    }

    public DirectoryFluent(Directory instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Directory instance) {
        // A null instance is treated as an empty Directory, so copying it resets every field to
        // null instead of failing.
        instance = (instance != null ? instance : new Directory());
        if (instance != null) {
            this.withExclude(instance.getExclude());
            this.withInclude(instance.getInclude());
            this.withJsonnet(instance.getJsonnet());
            this.withRecurse(instance.getRecurse());
        }
    }

    private java.lang.String exclude;
    private java.lang.String include;
    private JsonnetBuilder jsonnet;
    private java.lang.Boolean recurse;

    public java.lang.String getExclude() {
        return this.exclude;
    }

    public A withExclude(java.lang.String exclude) {
        this.exclude = exclude;
        return (A) this;
    }

    public boolean hasExclude() {
        return this.exclude != null;
    }

    public java.lang.String getInclude() {
        return this.include;
    }

    public A withInclude(java.lang.String include) {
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
        // The old builder is dropped from the visitables first, so a replaced or cleared jsonnet
        // is no longer reached by visitors.
        this._visitables.remove("jsonnet");
        if (jsonnet != null) {
            // Wrapping the value in a builder lets buildJsonnet() and visitors work on it.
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

    // Nothing is stored until the returned editor's and() is called; dropping the editor leaves
    // the current jsonnet unchanged.
    public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnet() {
        return new DirectoryFluent.JsonnetNested(null);
    }

    public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnetLike(Jsonnet item) {
        return new DirectoryFluent.JsonnetNested(item);
    }

    public DirectoryFluent<A>.JsonnetNested<A> editSourcesJsonnet() {
        return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(null));
    }

    // Starts from the current jsonnet if one is set, otherwise from an empty Jsonnet built by a
    // fresh JsonnetBuilder.
    public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnet() {
        return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(new JsonnetBuilder().build()));
    }

    // The given item is used only when no jsonnet is set; an existing one always wins.
    public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnetLike(Jsonnet item) {
        return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(item));
    }

    public java.lang.Boolean getRecurse() {
        return this.recurse;
    }

    public A withRecurse(java.lang.Boolean recurse) {
        this.recurse = recurse;
        return (A) this;
    }

    public boolean hasRecurse() {
        return this.recurse != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Besides the same runtime class, the inherited BaseFluent state must match; jsonnet is
        // compared as builders.
        if (!super.equals(o))
            return false;
        DirectoryFluent that = (DirectoryFluent) o;
        if (!Objects.equals(exclude, that.exclude))
            return false;
        if (!Objects.equals(include, that.include))
            return false;
        if (!Objects.equals(jsonnet, that.jsonnet))
            return false;
        if (!Objects.equals(recurse, that.recurse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(exclude, include, jsonnet, recurse, super.hashCode());
    }

    // Only non-null fields are printed, each but recurse followed by a comma; exclude "*.yaml"
    // with recurse true gives {exclude:*.yaml,recurse:true}, and with recurse null gives
    // {exclude:*.yaml,}.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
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

    // Clearing or unsetting the flag needs the one-argument form with false or null.
    public A withRecurse() {
        return withRecurse(true);
    }

    public class JsonnetNested<N> extends JsonnetFluent<DirectoryFluent<A>.JsonnetNested<N>> implements Nested<N> {
        JsonnetBuilder builder;

        /**
         * The builder gets this nested object as its fluent, so the JsonnetFluent setters called
         * on this editor are what build() reads.
         */
        JsonnetNested(Jsonnet item) {
            this.builder = new JsonnetBuilder(this, item);
        }

        public N and() {
            // withJsonnet copies the built Jsonnet into a fresh builder and returns the outer
            // fluent, which is cast to the caller's type N.
            return (N) DirectoryFluent.this.withJsonnet(this.builder.build());
        }

        public N endSourcesJsonnet() {
            return this.and();
        }
    }

}
