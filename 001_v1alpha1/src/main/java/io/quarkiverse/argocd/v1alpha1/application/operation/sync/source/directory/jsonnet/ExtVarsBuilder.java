/*
 * Assembles ExtVars objects: a constructor copies a starting instance into a fluent, and setters
 * on that fluent change the values. build() then creates a new ExtVars from the fluent's code,
 * name and value.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder> implements VisitableBuilder<ExtVars, ExtVarsBuilder> {

    /**
     * Holds the state that build() reads: this builder itself, unless another fluent was passed
     * in.
     */
    ExtVarsFluent<?> fluent;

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
        copyInstance(instance);

    }

    @Override
    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
