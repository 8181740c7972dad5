/*
 * Produces ExtVars objects from values held in a fluent, which is either this builder or one
 * passed to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder>
        implements
            VisitableBuilder<ExtVars, ExtVarsBuilder> {
    public ExtVarsBuilder() {
        this(new ExtVars());
    }

    public ExtVarsBuilder(ExtVarsFluent<?> fluent) {
        this(fluent, new ExtVars());
    }

    /**
     * build reads from the supplied fluent, not from this builder, so setters called on this
     * builder itself are not seen.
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

    /**
     * Each call yields a new ExtVars from the fluent's current code, name and value.
     */
    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }
}
