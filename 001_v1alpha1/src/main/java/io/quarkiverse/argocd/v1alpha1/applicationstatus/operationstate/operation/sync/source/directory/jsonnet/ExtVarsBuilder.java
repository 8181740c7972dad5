/*
 * Builds ExtVars objects from a fluent holder of code, name and value. Constructors seed the
 * holder by copying an existing or new ExtVars, and build() creates a fresh ExtVars from the
 * holder's current getters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder> implements VisitableBuilder<ExtVars, ExtVarsBuilder> {
    ExtVarsFluent<?> fluent;

    public ExtVarsBuilder() {
        this(new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent) {
        this(fluent, new ExtVars());
    }

    /**
     * The given fluent, not this builder, is filled here and later read by build(), so setters
     * called on this builder itself are then ignored.
     */
    public ExtVarsBuilder(ExtVarsFluent<?> fluent, ExtVars instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ExtVarsBuilder(ExtVars instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(this.fluent.getCode());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
