/*
 * Builds ExtVars objects through a fluent. Each constructor copies an existing or new ExtVars into
 * the fluent, and build() copies code, name and value back out into a new ExtVars, so every call
 * returns a separate object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder> implements VisitableBuilder<ExtVars, ExtVarsBuilder> {
    public ExtVarsBuilder() {
        this(new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent) {
        this(fluent, new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent, ExtVars instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ExtVarsBuilder(ExtVars instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * This is the fluent that build() reads. It is this builder itself unless another fluent was
     * passed in, and in that case the passed fluent receives the copied values.
     */
    ExtVarsFluent<?> fluent;

    @Override
    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
