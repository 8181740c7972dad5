/*
 * Assembles helm Parameters objects, copying forceString, name and value from a backing fluent
 * into a new instance on every build call.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ParametersBuilder extends ParametersFluent<ParametersBuilder>
    implements VisitableBuilder<Parameters, ParametersBuilder> {

  ParametersFluent<?> fluent;

  public ParametersBuilder() {
    this(new Parameters());
  }

  public ParametersBuilder(ParametersFluent<?> fluent) {
    this(fluent, new Parameters());
  }

  /**
   * Copies instance into the given fluent, so this builder's own inherited fields stay unused,
   * since build reads only that fluent.
   */
  public ParametersBuilder(ParametersFluent<?> fluent, Parameters instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public ParametersBuilder(Parameters instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  public Parameters build() {
    Parameters buildable = new Parameters();
    buildable.setForceString(fluent.getForceString());
    buildable.setName(fluent.getName());
    buildable.setValue(fluent.getValue());
    return buildable;
  }

}
