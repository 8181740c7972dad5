/*
 * Assembles All objects from AllFluent state. The state is either this builder itself or another
 * fluent passed in, and build() copies that fluent's three lists into a fresh All.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class AllBuilder extends AllFluent<AllBuilder> implements VisitableBuilder<All, AllBuilder> {

    /**
     * build() reads from this fluent. It is either this builder or an outside fluent.
     */
    AllFluent<?> fluent;

    public AllBuilder() {
        this(new All());
    }

    public AllBuilder(AllFluent<?> fluent) {
        this(fluent, new All());
    }

    public AllBuilder(AllFluent<?> fluent, All instance) {
        this.fluent = fluent;
        // The instance's lists are loaded into the outside fluent, not into this builder's own
        // fields.
        fluent.copyInstance(instance);
    }

    public AllBuilder(All instance) {
        // Pointing fluent at this builder makes build() read the lists held by this builder.
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public All build() {
        final All buildable = new All();
        // The fluent's list references are passed as they are, so the built All shares its lists
        // with the fluent, and later addTo or remove calls on the fluent show up in it.
        buildable.setJqPathExpressions(fluent.getJqPathExpressions());
        buildable.setJsonPointers(fluent.getJsonPointers());
        buildable.setManagedFieldsManagers(fluent.getManagedFieldsManagers());
        return buildable;
    }
}
