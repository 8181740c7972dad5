/*
 * Builds Helm objects the same way: field values sit in a HelmFluent, either this builder or one
 * passed in, and build copies them into a new Helm. File parameters, parameters and the values
 * object are held as nested builders and are built at that point, while the other fields are
 * copied as stored.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class HelmBuilder extends HelmFluent<HelmBuilder> implements VisitableBuilder<Helm, HelmBuilder>{

  HelmFluent<?> fluent;

  public HelmBuilder() {
    this(new Helm());
  }

  public HelmBuilder(HelmFluent<?> fluent) {
    this(fluent, new Helm());
  }

  public HelmBuilder(HelmFluent<?> fluent, Helm instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public HelmBuilder(Helm instance) {
    // With this constructor the builder is its own fluent, so the values copied from the instance
    // are the ones build later reads.
    this.fluent = this;
    this.copyInstance(instance);
  }

  @Override
  public Helm build() {
    Helm buildable = new Helm();
    buildable.setFileParameters(this.fluent.buildFileParameters());
    buildable.setIgnoreMissingValueFiles(this.fluent.getIgnoreMissingValueFiles());
    buildable.setParameters(this.fluent.buildParameters());
    buildable.setPassCredentials(this.fluent.getPassCredentials());
    buildable.setReleaseName(this.fluent.getReleaseName());
    buildable.setSkipCrds(this.fluent.getSkipCrds());
    buildable.setValueFiles(this.fluent.getValueFiles());
    buildable.setValues(this.fluent.getValues());
    buildable.setValuesObject(this.fluent.buildValuesObject());
    buildable.setVersion(this.fluent.getVersion());
    return buildable;
  }
}
