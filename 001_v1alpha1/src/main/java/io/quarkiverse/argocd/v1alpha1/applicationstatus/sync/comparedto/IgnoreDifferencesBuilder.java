/*
 * Builds IgnoreDifferences objects. The builder inherits the fluent setters and reads values back
 * from a target fluent, which is either itself or another fluent passed in. Each build call copies
 * the seven fields into a new instance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class IgnoreDifferencesBuilder extends IgnoreDifferencesFluent<IgnoreDifferencesBuilder>
        implements VisitableBuilder<IgnoreDifferences, IgnoreDifferencesBuilder> {
    public IgnoreDifferencesBuilder() {
        this(new IgnoreDifferences());
    }

    public IgnoreDifferencesBuilder(IgnoreDifferencesFluent<?> fluent) {
        this(fluent, new IgnoreDifferences());
    }

    /**
     * Copies instance into the given fluent, not into this builder, so later build calls read
     * whatever that fluent holds.
     */
    public IgnoreDifferencesBuilder(IgnoreDifferencesFluent<?> fluent, IgnoreDifferences instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public IgnoreDifferencesBuilder(IgnoreDifferences instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    IgnoreDifferencesFluent<?> fluent;

    public IgnoreDifferences build() {
        IgnoreDifferences buildable = new IgnoreDifferences();
        buildable.setGroup(fluent.getGroup());
        buildable.setJqPathExpressions(fluent.getJqPathExpressions());
        buildable.setJsonPointers(fluent.getJsonPointers());
        buildable.setKind(fluent.getKind());
        buildable.setManagedFieldsManagers(fluent.getManagedFieldsManagers());
        buildable.setName(fluent.getName());
        buildable.setNamespace(fluent.getNamespace());
        return buildable;
    }

}
