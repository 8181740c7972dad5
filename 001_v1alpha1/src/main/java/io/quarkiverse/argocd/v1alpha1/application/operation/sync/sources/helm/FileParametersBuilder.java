/*
 * Assembles helm FileParameters objects holding a name and a path, read from a backing fluent that
 * is either this builder or one passed to the constructor.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class FileParametersBuilder extends FileParametersFluent<FileParametersBuilder>
    implements VisitableBuilder<FileParameters, FileParametersBuilder> {

  FileParametersFluent<?> fluent;

  /**
   * Starts from a new FileParameters and, through the single-argument instance constructor, makes
   * this builder its own backing fluent.
   */
  public FileParametersBuilder() {
    this(new FileParameters());
  }

  public FileParametersBuilder(FileParametersFluent<?> fluent) {
    this(fluent, new FileParameters());
  }

  public FileParametersBuilder(FileParametersFluent<?> fluent, FileParameters instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public FileParametersBuilder(FileParameters instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  public FileParameters build() {
    FileParameters buildable = new FileParameters();
    buildable.setName(fluent.getName());
    buildable.setPath(fluent.getPath());
    return buildable;
  }

}
