/*
 * Builds ExtVars objects through the fluent setter chain it inherits. Each constructor seeds a
 * fluent from an existing or fresh ExtVars, and each build call copies code, name and value from
 * that fluent into a new ExtVars.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder> implements VisitableBuilder<ExtVars,ExtVarsBuilder> {
    public ExtVarsBuilder() {
        this(new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent) {
        this(fluent, new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent,ExtVars instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ExtVarsBuilder(ExtVars instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    ExtVarsFluent<?> fluent;

    /**
     * Reads from the fluent field, which is this builder itself unless a fluent was passed to the
     * constructor.
     */
    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
