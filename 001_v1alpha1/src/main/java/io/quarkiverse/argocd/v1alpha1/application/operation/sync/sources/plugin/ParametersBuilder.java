/*
 * Assembles plugin Parameters objects from array, map, name and string values held in a backing
 * fluent, which is this builder itself unless another fluent is passed in.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.plugin;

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
   * The values of instance land in the external fluent, and build never reads this builder's own
   * inherited fields.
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
    buildable.setArray(fluent.getArray());
    buildable.setMap(fluent.getMap());
    buildable.setName(fluent.getName());
    buildable.setString(fluent.getString());
    return buildable;
  }

}
