/*
 * Holds the items of a JwtTokensByRole under construction as ItemsBuilder objects, each also
 * registered under the "items" key of the inherited visitable map so a visitor can change them
 * before build. withItems replaces the whole list, addToItems appends to it, and buildItems builds
 * every stored builder back into an Items in list order.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectstatus;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectstatus.jwttokensbyrole.Items;
import io.quarkiverse.argocd.v1alpha1.appprojectstatus.jwttokensbyrole.ItemsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class JwtTokensByRoleFluent<A extends JwtTokensByRoleFluent<A>> extends BaseFluent<A> {
    /**
     * Null means no list was set, which stays distinct from an empty list when built.
     */
    private ArrayList<ItemsBuilder> items;

    public JwtTokensByRoleFluent() {
    }

    public JwtTokensByRoleFluent(JwtTokensByRole instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(JwtTokensByRole instance) {
        // A null instance counts as an empty JwtTokensByRole, so the items list becomes null.
        instance = instance != null ? instance : new JwtTokensByRole();
        this.withItems(instance.getItems());
    }

    public List<Items> buildItems() {
        // Example: with two items added, ids a then b, this returns a two-element list in that
        // same order.
        return this.items != null ? build(this.items) : null;
    }

    public A withItems(List<Items> items) {
        // Removes builders registered for the replaced list so visitors only see the new entries.
        this._visitables.remove("items");
        if (items != null) {
            this.items = new ArrayList<>();
            for (Items item : items) {
                this.addToItems(item);
            }
        } else {
            this.items = null;
        }
        return (A) this;
    }

    public A addToItems(Items... items) {
        // Creates the list on first use, so calling with no arguments turns a null list into an
        // empty one.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        for (Items item : items) {
            ItemsBuilder builder = new ItemsBuilder(item);
            // The builder registered here is the same object stored in the list, so a visitor's
            // edits reach buildItems.
            this._visitables.get("items").add(builder);
            this.items.add(builder);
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
        JwtTokensByRoleFluent<?> that = (JwtTokensByRoleFluent<?>) o;
        // Compares the builder lists, so the result rests on how ItemsBuilder defines equals.
        return Objects.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, super.hashCode());
    }
}
