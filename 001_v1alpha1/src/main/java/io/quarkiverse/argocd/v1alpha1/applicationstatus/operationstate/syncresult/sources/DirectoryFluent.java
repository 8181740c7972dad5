package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.Jsonnet;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.JsonnetFluent;

import java.util.Objects;
import java.util.Optional;

public class DirectoryFluent<A extends DirectoryFluent<A>> extends BaseFluent<A> {
    private java.lang.String exclude;
    private java.lang.String include;
    /**
     * Jsonnet is held as a JsonnetBuilder rather than a value, so visitors can reach it and it can
     * be edited in place through JsonnetNested.
     */
    private JsonnetBuilder jsonnet;
    private java.lang.Boolean recurse;

    /**
     * This method creates an empty DirectoryFluent
     */
    public DirectoryFluent() {
    }

    /**
     * This method creates a DirectoryFluent with the specified instance
     */
    public DirectoryFluent(Directory instance) {
        this.copyInstance(instance);
    }

    /**
     * This method defines how to copy the specified instance to this fluent
     */
    protected void copyInstance(Directory instance) {
        // A null instance is treated as an empty Directory, so copying null resets every field to
        // null instead of leaving earlier values in place.
        instance = (instance != null ? instance : new Directory());
        if (instance != null) {
            this.withExclude(instance.getExclude());
            this.withInclude(instance.getInclude());
            this.withJsonnet(instance.getJsonnet());
            this.withRecurse(instance.getRecurse());
        }
    }

    /**
     * This method returns Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation
     */
    public java.lang.String getExclude() {
        return this.exclude;
    }

    /**
     * This method sets Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation
     */
    public A withExclude(java.lang.String exclude) {
        this.exclude = exclude;
        return (A) this;
    }

    /**
     * This method checks if Exclude contains a glob pattern to match paths against that should be explicitly excluded from being used during manifest generation has been set
     */
    public boolean hasExclude() {
        return this.exclude != null;
    }

    /**
     * This method returns Include contains a glob pattern to match paths against that should be explicitly included during manifest generation
     */
    public java.lang.String getInclude() {
        return this.include;
    }

    /**
     * This method sets Include contains a glob pattern to match paths against that should be explicitly included during manifest generation
     */
    public A withInclude(java.lang.String include) {
        this.include = include;
        return (A) this;
    }

    /**
     * This method checks if Include contains a glob pattern to match paths against that should be explicitly included during manifest generation has been set
     */
    public boolean hasInclude() {
        return this.include != null;
    }

    /**
     * This method builds an instance of io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.Jsonnet from the builder
     */
    public Jsonnet buildJsonnet() {
        return this.jsonnet != null ? this.jsonnet.build() : null;
    }

    /**
     * This method defines Jsonnet holds options specific to Jsonnet
     */
    public A withJsonnet(Jsonnet jsonnet) {
        // The old entry is dropped first, so visitors only ever see the current Jsonnet builder
        // and never one that was replaced.
        _visitables.remove("jsonnet");
        if (jsonnet != null) {
            this.jsonnet = new JsonnetBuilder(jsonnet);
            _visitables.get("jsonnet").add(this.jsonnet);
        } else {
            this.jsonnet = null;
            _visitables.get("jsonnet").remove(this.jsonnet);
        }
        return (A) this;
    }

    /**
     * This method checks if Jsonnet holds options specific to Jsonnet has been set
     */
    public boolean hasJsonnet() {
        return this.jsonnet != null;
    }

    /**
     * This method initializes a nested builder for io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.Jsonnet
     */
    public JsonnetNested<A> withNewJsonnet() {
        // Nothing changes on this fluent until and() or endSourcesJsonnet() is called on the
        // returned nested builder.
        return new JsonnetNested<A>(null);
    }

    /**
     * This method defines a nested builder of type JsonnetNested with the specified instance
     */
    public JsonnetNested<A> withNewJsonnetLike(Jsonnet item) {
        return new JsonnetNested<A>(item);
    }

    /**
     * This method edits Jsonnet holds options specific to Jsonnet
     */
    public JsonnetNested<A> editSourcesJsonnet() {
        // When no Jsonnet is set, the nested builder starts from null rather than failing.
        return this.withNewJsonnetLike(
                Optional.ofNullable(buildJsonnet()).orElse(null));
    }

    /**
     * This method edits Jsonnet holds options specific to Jsonnet
     */
    public JsonnetNested<A> editOrNewJsonnet() {
        // Starts from the current Jsonnet if set, otherwise from an empty Jsonnet.
        return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(new JsonnetBuilder().build()));
    }

    /**
     * This method edits Jsonnet holds options specific to Jsonnet
     */
    public JsonnetNested<A> editOrNewJsonnetLike(Jsonnet item) {
        // An existing Jsonnet always wins, so item is used only when none is set.
        return this.withNewJsonnetLike(Optional.ofNullable(buildJsonnet()).orElse(item));
    }

    /**
     * This method returns Recurse specifies whether to scan a directory recursively for manifests
     */
    public java.lang.Boolean getRecurse() {
        return this.recurse;
    }

    /**
     * This method sets Recurse specifies whether to scan a directory recursively for manifests
     */
    public A withRecurse(java.lang.Boolean recurse) {
        this.recurse = recurse;
        return (A) this;
    }

    /**
     * This method checks if Recurse specifies whether to scan a directory recursively for manifests has been set
     */
    public boolean hasRecurse() {
        return this.recurse != null;
    }

    /**
     * This method compares this fluent to the specified object. The object is equal to this fluent if it's of the same type and all its attributes are equal to this one
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a DirectoryBuilder never equals a plain DirectoryFluent
        // with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DirectoryFluent that = (DirectoryFluent) o;
        if (!Objects.equals(exclude, that.exclude)) {
            return false;
        }
        if (!Objects.equals(include, that.include)) {
            return false;
        }
        // This compares the held JsonnetBuilder objects, not built Jsonnet values.
        if (!Objects.equals(jsonnet, that.jsonnet)) {
            return false;
        }
        if (!Objects.equals(recurse, that.recurse)) {
            return false;
        }
        return true;
    }

    /**
     * This method generates a hash code for this fluent
     */
    @Override
    public int hashCode() {
        // This includes the BaseFluent state to stay consistent with equals, which also checks
        // super.equals.
        return Objects.hash(exclude, include, jsonnet, recurse, super.hashCode());
    }

    /**
     * This method returns the string representation of this fluent
     */
    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Null fields are left out. For example, exclude "a" with recurse true prints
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

    /**
     * This method sets Recurse to true
     */
    public A withRecurse() {
        return withRecurse(true);
    }

    /**
     * This edits a separate JsonnetBuilder. Its result replaces the outer jsonnet only on and(),
     * and any edits made without and() are lost.
     */
    public class JsonnetNested<N> extends JsonnetFluent<DirectoryFluent<A>.JsonnetNested<N>> implements Nested<N> {
        JsonnetBuilder builder;

        /**
         * This method creates an instance of JsonnetNested with the specified instance
         */
        JsonnetNested(Jsonnet item) {
            // The builder reads through this nested fluent, so builder.build() sees every value
            // set on it.
            this.builder = new JsonnetBuilder(this, item);
        }

        /**
         * This method builds an instance of Jsonnet and sets it to sourcesjsonnet
         */
        public N and() {
            // The cast returns the outer fluent as N, so chaining continues on the parent.
            return (N) DirectoryFluent.this.withJsonnet(builder.build());
        }

        /**
         * This method: 1. Builds the nested instance 2. Sets it to sourcesjsonnet 3. Returns the root object
         */
        public N endSourcesJsonnet() {
            return and();
        }
    }
}
