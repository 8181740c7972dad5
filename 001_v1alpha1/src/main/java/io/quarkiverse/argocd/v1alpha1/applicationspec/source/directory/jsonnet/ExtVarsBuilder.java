/*
 * Assembles an ExtVars by gathering code, name and value on a fluent and copying them into a new
 * ExtVars each time build runs, so every call returns a fresh object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder> implements VisitableBuilder<ExtVars, ExtVarsBuilder> {
    public ExtVarsBuilder() {
        this(new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent) {
        this(fluent, new ExtVars());
    }

    /**
     * With a fluent passed in, build reads that fluent and not this builder's own inherited
     * fields, which then stay unused.
     */
    public ExtVarsBuilder(ExtVarsFluent<?> fluent, ExtVars instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public ExtVarsBuilder(ExtVars instance) {
        this.fluent = this;
        copyInstance(instance);
    }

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
