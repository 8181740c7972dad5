/*
 * Assembles ValuesObject instances whose only content is a map of additional properties, taken
 * from a backing fluent that is either this builder or one supplied to the constructor.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ValuesObjectBuilder extends ValuesObjectFluent<ValuesObjectBuilder>
    implements VisitableBuilder<ValuesObject, ValuesObjectBuilder> {

  ValuesObjectFluent<?> fluent;

  public ValuesObjectBuilder() {
    this(new ValuesObject());
  }

  public ValuesObjectBuilder(ValuesObjectFluent<?> fluent) {
    this(fluent, new ValuesObject());
  }

  public ValuesObjectBuilder(ValuesObjectFluent<?> fluent, ValuesObject instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  /**
   * Copies instance into this builder, which then serves as its own backing fluent.
   */
  public ValuesObjectBuilder(ValuesObject instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  public ValuesObject build() {
    ValuesObject buildable = new ValuesObject();
    buildable.setAdditionalProperties(fluent.getAdditionalProperties());
    return buildable;
  }

}
