/*
 * Builds Directory objects by holding field values in a DirectoryFluent and copying them into a
 * fresh Directory on each build call. A builder keeps values itself, or forwards them to another
 * fluent passed to its constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class DirectoryBuilder extends DirectoryFluent<DirectoryBuilder> implements VisitableBuilder<Directory, DirectoryBuilder>{

  DirectoryFluent<?> fluent;

  public DirectoryBuilder() {
    this(new Directory());
  }

  public DirectoryBuilder(DirectoryFluent<?> fluent) {
    this(fluent, new Directory());
  }

  public DirectoryBuilder(DirectoryFluent<?> fluent, Directory instance) {
    this.fluent = fluent;
    // The instance's values go into the passed fluent, not into this builder, and build reads them
    // back from that same fluent.
    fluent.copyInstance(instance);
  }

  public DirectoryBuilder(Directory instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  @Override
  public Directory build() {
    Directory buildable = new Directory();
    buildable.setExclude(this.fluent.getExclude());
    buildable.setInclude(this.fluent.getInclude());
    // Jsonnet is held as a nested builder, so it is produced here by that builder's build call, or
    // left null when none is set.
    buildable.setJsonnet(this.fluent.buildJsonnet());
    buildable.setRecurse(this.fluent.getRecurse());
    return buildable;
  }
}
