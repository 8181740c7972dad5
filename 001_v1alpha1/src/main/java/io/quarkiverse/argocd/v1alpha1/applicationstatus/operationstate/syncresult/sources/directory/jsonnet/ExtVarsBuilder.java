/*
 * Produces ExtVars objects: build creates a new ExtVars and sets its code, name and value from the
 * getters of the fluent field. That field is this builder unless another fluent was passed to a
 * constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder>
        implements VisitableBuilder<ExtVars, ExtVarsBuilder> {
    public ExtVarsBuilder() {
        this(new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent) {
        this(fluent, new ExtVars());
    }

    /**
     * Here build reads the passed fluent, so setters called on this builder itself do not reach
     * the result.
     */
    public ExtVarsBuilder(ExtVarsFluent<?> fluent, ExtVars instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ExtVarsBuilder(ExtVars instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    ExtVarsFluent<?> fluent;

    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }
}
