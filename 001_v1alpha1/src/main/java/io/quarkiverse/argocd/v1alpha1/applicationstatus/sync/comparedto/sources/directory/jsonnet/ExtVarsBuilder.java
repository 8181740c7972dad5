/*
 * Assembles ExtVars objects in two stages: a constructor chooses which fluent holds the field
 * state and seeds it from a starting instance, either this builder or a supplied ExtVarsFluent.
 * build() then reads code, name and value from that chosen fluent into a brand-new ExtVars.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet;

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

    public ExtVars build() {
        ExtVars buildable = new ExtVars();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }
}
