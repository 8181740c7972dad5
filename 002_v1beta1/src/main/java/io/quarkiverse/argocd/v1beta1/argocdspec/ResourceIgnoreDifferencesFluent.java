/*
 * Keeps the editable state behind ResourceIgnoreDifferences as nested builders rather than plain
 * values. The with and add methods wrap each incoming object in its own builder and register it
 * under a key in the inherited visitable map, so visitors given to accept reach those builders.
 * The build methods then turn the builders back into fresh objects, and copyInstance loads an
 * existing object through the same setters.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.All;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.AllBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.ResourceIdentifiers;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.ResourceIdentifiersBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class ResourceIgnoreDifferencesFluent<A extends ResourceIgnoreDifferencesFluent<A>> extends BaseFluent<A> {
    private AllBuilder all;
    /**
     * Null means the list was never set. It is kept apart from an empty list, so building gives
     * null rather than an empty list.
     */
    private ArrayList<ResourceIdentifiersBuilder> resourceIdentifiers;

    public ResourceIgnoreDifferencesFluent() {
    }

    public ResourceIgnoreDifferencesFluent(ResourceIgnoreDifferences instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ResourceIgnoreDifferences instance) {
        instance = instance != null ? instance : new ResourceIgnoreDifferences();
        this.withAll(instance.getAll());
        this.withResourceIdentifiers(instance.getResourceIdentifiers());
    }

    public All buildAll() {
        return this.all != null ? this.all.build() : null;
    }

    public A withAll(All all) {
        // Drops the previous builder from the visit set first, so after withAll(null) a visitor no
        // longer reaches the old value.
        this._visitables.remove("all");
        if (all != null) {
            this.all = new AllBuilder(all);
            this._visitables.get("all").add(this.all);
        } else {
            this.all = null;
        }
        return (A) this;
    }

    public List<ResourceIdentifiers> buildResourceIdentifiers() {
        return this.resourceIdentifiers != null ? build(this.resourceIdentifiers) : null;
    }

    public A withResourceIdentifiers(List<ResourceIdentifiers> resourceIdentifiers) {
        this._visitables.remove("resourceIdentifiers");
        if (resourceIdentifiers != null) {
            // A new list replaces the old one, so items are not appended to earlier ones. An empty
            // input list gives an empty, non-null list.
            this.resourceIdentifiers = new ArrayList<>();
            for (ResourceIdentifiers item : resourceIdentifiers) {
                this.addToResourceIdentifiers(item);
            }
        } else {
            this.resourceIdentifiers = null;
        }
        return (A) this;
    }

    public A addToResourceIdentifiers(ResourceIdentifiers... items) {
        if (this.resourceIdentifiers == null) {
            this.resourceIdentifiers = new ArrayList<>();
        }
        for (ResourceIdentifiers item : items) {
            ResourceIdentifiersBuilder builder = new ResourceIdentifiersBuilder(item);
            // Each builder is both registered for visiting and kept in the list, so visitors
            // change the very builders that build later uses. Two items add two builders, in
            // order.
            this._visitables.get("resourceIdentifiers").add(builder);
            this.resourceIdentifiers.add(builder);
        }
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
        ResourceIgnoreDifferencesFluent<?> that = (ResourceIgnoreDifferencesFluent<?>) o;
        return Objects.equals(this.all, that.all)
                && Objects.equals(this.resourceIdentifiers, that.resourceIdentifiers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(all, resourceIdentifiers, super.hashCode());
    }
}
