/*
 * Holds the editable state of a Directory for its builder, keeping the scalar fields as plain
 * values and the Jsonnet part as a JsonnetBuilder so it can be edited in place. copyInstance loads
 * a Directory through the with* setters, buildJsonnet turns the held builder back into a Jsonnet,
 * and the JsonnetNested inner class lets a caller edit Jsonnet fluently and then return to this
 * fluent through and(). Setters return A so chained calls keep the concrete subclass type, such as
 * DirectoryBuilder.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.Jsonnet;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.JsonnetFluent;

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

    /**
     * A null instance is replaced by an empty Directory, so every field is reset to null rather
     * than keeping its earlier value.
     */
    protected void copyInstance(Directory instance) {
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

    /**
     * Builds a Jsonnet from the held builder on each call, or returns null when no Jsonnet is set.
     */
    public Jsonnet buildJsonnet() {
        return this.jsonnet != null ? this.jsonnet.build() : null;
    }

    /**
     * A non-null Jsonnet is wrapped in a new JsonnetBuilder and registered under the "jsonnet" key
     * of the inherited _visitables after any earlier entry there is removed; passing null clears
     * the field.
     */
    public A withJsonnet(Jsonnet jsonnet) {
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

    /**
     * Starts a nested editor on an empty Jsonnet; nothing is stored in this fluent until and() is
     * called on it.
     */
    public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnet() {
        return new JsonnetNested((Jsonnet) null);
    }

    public DirectoryFluent<A>.JsonnetNested<A> withNewJsonnetLike(Jsonnet item) {
        return new JsonnetNested(item);
    }

    public DirectoryFluent<A>.JsonnetNested<A> editSourcesJsonnet() {
        return this.withNewJsonnetLike((Jsonnet) Optional.ofNullable(this.buildJsonnet()).orElse(null));
    }

    /**
     * Edits the current Jsonnet when one is set, otherwise starts from a Jsonnet built by a fresh
     * JsonnetBuilder.
     */
    public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnet() {
        return this.withNewJsonnetLike((Jsonnet) Optional.ofNullable(this.buildJsonnet()).orElse((new JsonnetBuilder()).build()));
    }

    /**
     * Edits the current Jsonnet when one is set, otherwise starts from the given item.
     */
    public DirectoryFluent<A>.JsonnetNested<A> editOrNewJsonnetLike(Jsonnet item) {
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

    /**
     * Equal only to an object of the exact same class with equal inherited state and equal fields;
     * jsonnet is compared through its builder.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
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
        return Objects.hash(new Object[]{this.exclude, this.include, this.jsonnet, this.recurse, super.hashCode()});
    }

    /**
     * Lists only non-null fields, each except recurse followed by a comma; for example include
     * "*.yaml" and recurse true give {include:*.yaml,recurse:true}, while only exclude "a" gives
     * {exclude:a,}.
     */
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
            sb.append(this.recurse);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand that sets recurse to true.
     */
    public A withRecurse() {
        return this.withRecurse(true);
    }

    /**
     * Edits a Jsonnet through its own JsonnetBuilder bound to this nested fluent, and writes the
     * result back to the enclosing DirectoryFluent only when and() or endSourcesJsonnet() is
     * called.
     */
    public class JsonnetNested<N> extends JsonnetFluent<DirectoryFluent<A>.JsonnetNested<N>> implements Nested<N> {
        JsonnetBuilder builder;

        JsonnetNested(Jsonnet item) {
            this.builder = new JsonnetBuilder(this, item);
        }

        public N and() {
            // Builds the edited Jsonnet and stores it with withJsonnet, replacing any Jsonnet held
            // before, then returns the enclosing fluent cast to N.
            return (N) DirectoryFluent.this.withJsonnet(this.builder.build());
        }

        public N endSourcesJsonnet() {
            return this.and();
        }
    }
}
