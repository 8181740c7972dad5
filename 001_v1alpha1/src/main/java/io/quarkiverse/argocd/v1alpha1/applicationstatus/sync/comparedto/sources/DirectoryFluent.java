/*
 * Mutable, chainable state for building Directory objects: exclude, include and recurse are kept
 * as plain values, while the nested Jsonnet is held as a JsonnetBuilder. withJsonnet keeps that
 * builder registered in the inherited _visitables map, so visitors on this fluent also reach it.
 * buildJsonnet converts it back when DirectoryBuilder.build runs. copyInstance seeds all four
 * fields from a Directory, and equals and hashCode combine them with the inherited base state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.Jsonnet;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.JsonnetBuilder;

import java.util.Objects;

@SuppressWarnings("unchecked")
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
        // A null Directory is replaced with an empty one, so every field, jsonnet included, is
        // cleared.
        instance = instance != null ? instance : new Directory();
        this.withExclude(instance.getExclude());
        this.withInclude(instance.getInclude());
        this.withJsonnet(instance.getJsonnet());
        this.withRecurse(instance.getRecurse());
    }

    public String getExclude() {
        return this.exclude;
    }

    public A withExclude(String exclude) {
        this.exclude = exclude;
        return (A) this;
    }

    public String getInclude() {
        return this.include;
    }

    public A withInclude(String include) {
        this.include = include;
        return (A) this;
    }

    public Jsonnet buildJsonnet() {
        // Null when no Jsonnet was set; DirectoryBuilder copies that null straight into the built
        // Directory.
        return this.jsonnet != null ? this.jsonnet.build() : null;
    }

    public A withJsonnet(Jsonnet jsonnet) {
        // Removing the old registration first means that replacing or clearing jsonnet does not
        // leave the previous builder reachable by visitors.
        this._visitables.remove("jsonnet");
        if (jsonnet != null) {
            this.jsonnet = new JsonnetBuilder(jsonnet);
            this._visitables.get("jsonnet").add(this.jsonnet);
        } else {
            this.jsonnet = null;
        }
        return (A) this;
    }

    public Boolean getRecurse() {
        return this.recurse;
    }

    public A withRecurse(Boolean recurse) {
        this.recurse = recurse;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        DirectoryFluent<?> that = (DirectoryFluent<?>) o;
        return Objects.equals(this.exclude, that.exclude)
                && Objects.equals(this.include, that.include)
                && Objects.equals(this.jsonnet, that.jsonnet)
                && Objects.equals(this.recurse, that.recurse);
    }

    @Override
    public int hashCode() {
        return Objects.hash(exclude, include, jsonnet, recurse, super.hashCode());
    }
}
