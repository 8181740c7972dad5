/*
 * Assembles Tlas objects by reading code, name and value from a backing fluent, either this
 * builder or one given to the constructor, into a new Tlas on each build call.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TlasBuilder extends TlasFluent<TlasBuilder>
    implements VisitableBuilder<Tlas, TlasBuilder> {

  TlasFluent<?> fluent;

  public TlasBuilder() {
    this(new Tlas());
  }

  public TlasBuilder(TlasFluent<?> fluent) {
    this(fluent, new Tlas());
  }

  /**
   * Copies instance into the given fluent rather than this builder, and build reads only that
   * fluent.
   */
  public TlasBuilder(TlasFluent<?> fluent, Tlas instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public TlasBuilder(Tlas instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  public Tlas build() {
    Tlas buildable = new Tlas();
    buildable.setCode(fluent.getCode());
    buildable.setName(fluent.getName());
    buildable.setValue(fluent.getValue());
    return buildable;
  }

}
