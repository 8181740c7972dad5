/*
 * Turns fluent state into ExtVars values: the fluent field points at this builder or at a caller's
 * fluent. Each build() call reads code, name and value from that fluent into a new ExtVars.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet;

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
     * The instance goes to the given fluent's copyInstance, so build() reads that fluent rather
     * than the fields this builder inherits.
     */
    public ExtVarsBuilder(ExtVarsFluent<?> fluent, ExtVars instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Pointing fluent at this makes build() read the state this builder holds.
     */
    public ExtVarsBuilder(ExtVars instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(this.fluent.getCode());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
