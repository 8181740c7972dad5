/*
 * Builds Items records: the fluent base stores exp, iat and id, and build() copies those three
 * values onto a new Items.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectstatus.jwttokensbyrole;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ItemsBuilder extends ItemsFluent<ItemsBuilder> implements VisitableBuilder<Items, ItemsBuilder> {
    /**
     * This builder itself, unless a separate fluent was passed to the two-argument constructor.
     */
    ItemsFluent<?> fluent;

    public ItemsBuilder() {
        this(new Items());
    }

    public ItemsBuilder(ItemsFluent<?> fluent) {
        this(fluent, new Items());
    }

    /**
     * Loads instance into the given fluent, which build() later reads from.
     */
    public ItemsBuilder(ItemsFluent<?> fluent, Items instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ItemsBuilder(Items instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Items build() {
        Items buildable = new Items();
        // Each value comes from fluent, so a builder set up with another fluent builds from that
        // fluent's state.
        buildable.setExp(fluent.getExp());
        buildable.setIat(fluent.getIat());
        buildable.setId(fluent.getId());
        return buildable;
    }
}
