/*
 * Holds the mutable state behind a Directory builder and offers chainable setters that return the
 * concrete builder type A. Jsonnet is kept as a JsonnetBuilder and also registered under the
 * "jsonnet" key of the inherited _visitables map; it becomes a Jsonnet only when buildJsonnet is
 * called. The JsonnetNested inner class lets a caller set Jsonnet fields through a nested fluent
 * and then return to this one with and(), which builds the nested value and stores it back through
 * withJsonnet.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.Jsonnet;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.JsonnetFluent;

import java.util.Objects;
import java.util.Optional;

public class DirectoryFluent<A extends DirectoryFluent<A>> extends BaseFluent<A> {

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
        // A null instance is replaced by an empty Directory, so all four fields are reset to null
        // rather than kept.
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
        // The unchecked cast to A holds only because subclasses bind A to themselves, as
        // DirectoryBuilder does with DirectoryFluent<DirectoryBuilder>.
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
        // Clears the old "jsonnet" entry first, so a replaced Jsonnet builder is not left
        // registered next to the new one.
        this._visitables.remove("jsonnet");
        if (jsonnet != null) {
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
        // Nothing is stored in this fluent until and() is called on the returned object.
        return new DirectoryFluent.JsonnetNested(null);
    }

    public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnetLike(Jsonnet item) {
        return new DirectoryFluent.JsonnetNested(item);
    }

    public DirectoryFluent<A>.JsonnetNested<A> editApplicationspecJsonnet() {
        // Starts from the current Jsonnet; when none is set, orElse(null) passes null on
        // unchanged.
        return this.withNewJsonnetLike((Jsonnet) Optional.ofNullable(this.buildJsonnet()).orElse(null));
    }

    public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnet() {
        // When no Jsonnet is set, editing starts from an empty Jsonnet built by a fresh
        // JsonnetBuilder.
        return this
                .withNewJsonnetLike((Jsonnet) Optional.ofNullable(this.buildJsonnet()).orElse((new JsonnetBuilder()).build()));
    }

    public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnetLike(Jsonnet item) {
        // The given item is used only when no Jsonnet is already set; if one exists, item is
        // ignored and the existing value is edited.
        return this.withNewJsonnetLike((Jsonnet) Optional.ofNullable(this.buildJsonnet()).orElse(item));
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

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // Inherited base state must match before the four own fields are compared.
            if (!super.equals(o)) {
                return false;
            } else {
                DirectoryFluent that = (DirectoryFluent) o;
                if (!Objects.equals(this.exclude, that.exclude)) {
                    return false;
                } else if (!Objects.equals(this.include, that.include)) {
                    return false;
                } else if (!Objects.equals(this.jsonnet, that.jsonnet)) {
                    return false;
                } else {
                    return Objects.equals(this.recurse, that.recurse);
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[] { this.exclude, this.include, this.jsonnet, this.recurse, super.hashCode() });
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.exclude != null) {
            sb.append("exclude:");
            sb.append(this.exclude + ",");
        }

        if (this.include != null) {
            sb.append("include:");
            sb.append(this.include + ",");
        }

        if (this.jsonnet != null) {
            sb.append("jsonnet:");
            sb.append(this.jsonnet + ",");
        }

        if (this.recurse != null) {
            sb.append("recurse:");
            // recurse is the last field, so no comma follows it.
            sb.append(this.recurse);
        }

        sb.append("}");
        return sb.toString();
    }

    public A withRecurse() {
        // Shorthand for withRecurse(true), which sets the flag to Boolean.TRUE.
        return this.withRecurse(true);
    }

    public class JsonnetNested<N> extends JsonnetFluent<DirectoryFluent<A>.JsonnetNested<N>> implements Nested<N> {

        /**
         * Created with this nested object as its fluent, and read by and() to build the edited
         * Jsonnet.
         */
        JsonnetBuilder builder;

        JsonnetNested(Jsonnet item) {
            this.builder = new JsonnetBuilder(this, item);
        }

        public N and() {
            // Stores the built Jsonnet in the enclosing fluent and returns that fluent cast to N,
            // so chaining resumes at the parent level.
            return (N) DirectoryFluent.this.withJsonnet(this.builder.build());
        }

        public N endApplicationspecJsonnet() {
            return this.and();
        }
    }
}
