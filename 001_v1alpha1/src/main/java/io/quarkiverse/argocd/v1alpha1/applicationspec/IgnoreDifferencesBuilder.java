/*
 * Turns the fields gathered in an IgnoreDifferencesFluent into a new IgnoreDifferences. build
 * reads all seven values from the fluent field, which is this builder itself unless another fluent
 * was passed in.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class IgnoreDifferencesBuilder extends IgnoreDifferencesFluent<IgnoreDifferencesBuilder> implements VisitableBuilder<IgnoreDifferences, IgnoreDifferencesBuilder> {
    IgnoreDifferencesFluent<?> fluent;

    public IgnoreDifferencesBuilder() {
        this(new IgnoreDifferences());
    }

    public IgnoreDifferencesBuilder(IgnoreDifferencesFluent<?> fluent) {
        this(fluent, new IgnoreDifferences());
    }

    public IgnoreDifferencesBuilder(IgnoreDifferencesFluent<?> fluent, IgnoreDifferences instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public IgnoreDifferencesBuilder(IgnoreDifferences instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public IgnoreDifferences build() {
        // Values are read at call time, so every call returns a new object. The lists it receives
        // are the fluent's own stored copies, shared with any other object built from the same
        // state.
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
