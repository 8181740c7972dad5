/*
 * Assembles an ExtVars object from a fluent's code, name and value. The constructors first seed
 * that fluent from a starting instance, and build then copies the three fields into a new ExtVars.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder> implements VisitableBuilder<ExtVars, ExtVarsBuilder> {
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
        this.copyInstance(instance);
    }

    @Override
    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        // Values come through the fluent field, so a builder wrapped around another fluent builds
        // from that fluent's state, not from its own inherited fields.
        buildable.setCode(this.fluent.getCode());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
