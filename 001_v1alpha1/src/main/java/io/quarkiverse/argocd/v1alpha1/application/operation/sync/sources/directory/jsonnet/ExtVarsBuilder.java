/*
 * Assembles ExtVars objects: code, name and value held in a backing fluent (either this builder or
 * one handed to the constructor) are read by build into a fresh ExtVars.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ExtVarsBuilder extends ExtVarsFluent<ExtVarsBuilder>
    implements VisitableBuilder<ExtVars, ExtVarsBuilder> {

  /**
   * Fluent whose state build reads; it is this builder itself unless the caller supplied another
   * fluent.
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
    fluent = this;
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
