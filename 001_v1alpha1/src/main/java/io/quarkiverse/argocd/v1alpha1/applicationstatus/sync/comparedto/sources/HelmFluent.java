/*
 * Holds the editable state of a Helm source and builds it into values. Scalar options are kept as
 * plain fields. The file-parameter, parameter and values-object children are kept as their own
 * builders. Each child builder is stored in its field and also registered in the inherited
 * _visitables map under the field's name, and the add, set and remove methods change both
 * together. The Nested inner classes let a caller edit one child through that child's fluent API,
 * then call and() to write the built child back here, either at an index or appended.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Helm holds helm specific options
 */
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {
  /**
   * Null until the first add or with call; null and empty are kept apart, so buildFileParameters
   * returns null for the former and an empty list for the latter.
   */
  private ArrayList<FileParametersBuilder> fileParameters;

  private Boolean ignoreMissingValueFiles;

  /**
   * Same null-versus-empty rule as fileParameters, holding one builder per parameter entry.
   */
  private ArrayList<ParametersBuilder> parameters;

  private Boolean passCredentials;

  private String releaseName;

  private Boolean skipCrds;

  /**
   * Plain strings with no builders, so unlike the child lists these are never added to _visitables
   * by the add methods.
   */
  private List<String> valueFiles;

  private String values;

  /**
   * Builder for the single values object, or null when none is set; replaced as a whole by
   * withValuesObject.
   */
  private ValuesObjectBuilder valuesObject;

  private String version;

  public HelmFluent() {
  }

  public HelmFluent(Helm instance) {
    this.copyInstance(instance);
  }

  /**
   * A null instance is swapped for a fresh Helm, so copying null resets every field to whatever a
   * new Helm holds. Each value goes through its with method so that list and object children are
   * wrapped in builders and registered, not stored as given.
   */
  protected void copyInstance(Helm instance) {
    instance = (instance != null ? instance : new Helm());
    if (instance != null) {
      this.withFileParameters(instance.getFileParameters());
      this.withIgnoreMissingValueFiles(instance.getIgnoreMissingValueFiles());
      this.withParameters(instance.getParameters());
      this.withPassCredentials(instance.getPassCredentials());
      this.withReleaseName(instance.getReleaseName());
      this.withSkipCrds(instance.getSkipCrds());
      this.withValueFiles(instance.getValueFiles());
      this.withValues(instance.getValues());
      this.withValuesObject(instance.getValuesObject());
      this.withVersion(instance.getVersion());
    }
  }

  /**
   * An index outside 0..size-1 appends rather than throwing. For example, with two entries, index
   * 5 or -1 adds a third at the end, and index 1 inserts before the old second entry. The
   * visitables list gets the same operation at the same position.
   */
  public A addToFileParameters(int index, FileParameters item) {
    if (this.fileParameters == null) {
      this.fileParameters = new ArrayList<FileParametersBuilder>();
    }

    FileParametersBuilder builder = new FileParametersBuilder(item);
    if (index < 0 || index >= fileParameters.size()) {
      _visitables.get("fileParameters").add(builder);
      fileParameters.add(builder);
    } else {
      _visitables.get("fileParameters").add(index, builder);
      fileParameters.add(index, builder);
    }
    return (A) this;
  }

  /**
   * Only an index inside 0..size-1 replaces an entry. Any other index appends, which is how a
   * nested editor started with index -1 adds a new element.
   */
  public A setToFileParameters(int index, FileParameters item) {
    if (this.fileParameters == null) {
      this.fileParameters = new ArrayList<FileParametersBuilder>();
    }

    FileParametersBuilder builder = new FileParametersBuilder(item);
    if (index < 0 || index >= fileParameters.size()) {
      _visitables.get("fileParameters").add(builder);
      fileParameters.add(builder);
    } else {
      _visitables.get("fileParameters").set(index, builder);
      fileParameters.set(index, builder);
    }
    return (A) this;
  }

  /**
   * Each item is wrapped in a new builder and appended in argument order to both the field list
   * and the visitables list.
   */
  public A addToFileParameters(FileParameters... items) {
    if (this.fileParameters == null) {
      this.fileParameters = new ArrayList<FileParametersBuilder>();
    }

    for (FileParameters item : items) {
      FileParametersBuilder builder = new FileParametersBuilder(item);
      _visitables.get("fileParameters").add(builder);
      this.fileParameters.add(builder);
    }
    return (A) this;
  }

  /**
   * Works like the varargs add but takes a collection; a null collection fails in the loop.
   */
  public A addAllToSourcesFileParameters(Collection<FileParameters> items) {
    if (this.fileParameters == null) {
      this.fileParameters = new ArrayList<FileParametersBuilder>();
    }

    for (FileParameters item : items) {
      FileParametersBuilder builder = new FileParametersBuilder(item);
      _visitables.get("fileParameters").add(builder);
      this.fileParameters.add(builder);
    }
    return (A) this;
  }

  /**
   * Removal builds a fresh builder from the item and relies on it comparing equal to a stored
   * builder. List.remove drops only the first equal entry, and an item with no equal entry leaves
   * both lists unchanged.
   */
  public A removeFromFileParameters(FileParameters... items) {
    if (this.fileParameters == null) {
      return (A) this;
    }

    for (FileParameters item : items) {
      FileParametersBuilder builder = new FileParametersBuilder(item);
      _visitables.get("fileParameters").remove(builder);
      this.fileParameters.remove(builder);
    }
    return (A) this;
  }

  public A removeAllFromSourcesFileParameters(Collection<FileParameters> items) {
    if (this.fileParameters == null) {
      return (A) this;
    }

    for (FileParameters item : items) {
      FileParametersBuilder builder = new FileParametersBuilder(item);
      _visitables.get("fileParameters").remove(builder);
      this.fileParameters.remove(builder);
    }
    return (A) this;
  }

  /**
   * The iterator's own remove is used so the field list can shrink while it is walked. The
   * matching builder is taken out of the visitables list by equality.
   */
  public A removeMatchingFromSourcesFileParameters(Predicate<FileParametersBuilder> predicate) {
    if (fileParameters == null) {
      return (A) this;
    }

    Iterator<FileParametersBuilder> each = fileParameters.iterator();
    List visitables = _visitables.get("fileParameters");
    while (each.hasNext()) {
      FileParametersBuilder builder = each.next();
      if (predicate.test(builder)) {
        visitables.remove(builder);
        each.remove();
      }
    }
    return (A) this;
  }

  public List<FileParameters> buildFileParameters() {
    // Uses the inherited build helper to turn every stored builder into a value.
    return fileParameters != null ? build(fileParameters) : null;
  }

  public FileParameters buildFileParameter(int index) {
    // Builds a new value on each call, so changes to the returned object do not reach the stored
    // builder. A missing list or a bad index fails in the list access.
    return this.fileParameters.get(index).build();
  }

  public FileParameters buildFirstFileParameter() {
    return this.fileParameters.get(0).build();
  }

  public FileParameters buildLastFileParameter() {
    return this.fileParameters.get(fileParameters.size() - 1).build();
  }

  /**
   * Returns the first match in list order, or null when nothing matches. The list must already
   * exist.
   */
  public FileParameters buildMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
    for (FileParametersBuilder item : fileParameters) {
      if (predicate.test(item)) {
        return item.build();
      }
    }
    return null;
  }

  public boolean hasMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
    for (FileParametersBuilder item : fileParameters) {
      if (predicate.test(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the registered visitables, then starts a new field list and re-adds each item so every
   * one is wrapped and registered again. An empty list leaves an empty non-null field, and null
   * sets the field back to null.
   */
  public A withFileParameters(List<FileParameters> fileParameters) {
    if (this.fileParameters != null) {
      _visitables.get("fileParameters").clear();
    }
    if (fileParameters != null) {
      this.fileParameters = new ArrayList<FileParametersBuilder>();
      for (FileParameters item : fileParameters) {
        this.addToFileParameters(item);
      }
    } else {
      this.fileParameters = null;
    }
    return (A) this;
  }

  /**
   * Unlike the List overload, this drops the whole visitables entry and reuses the cleared field
   * list. When no list existed and no items are given, the field stays null.
   */
  public A withFileParameters(FileParameters... fileParameters) {
    if (this.fileParameters != null) {
      this.fileParameters.clear();
      _visitables.remove("fileParameters");
    }
    if (fileParameters != null) {
      for (FileParameters item : fileParameters) {
        this.addToFileParameters(item);
      }
    }
    return (A) this;
  }

  public boolean hasFileParameters() {
    return this.fileParameters != null && !this.fileParameters.isEmpty();
  }

  /**
   * The nested editor starts from an empty item with index -1, so its and() appends the result.
   */
  public HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
    return new FileParametersNested<>(-1, null);
  }

  public HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
    return new FileParametersNested<>(-1, item);
  }

  public HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
    return new FileParametersNested<>(index, item);
  }

  /**
   * Only an index that is too high is rejected here. A negative index passes this check and fails
   * later in the list access. The nested editor starts from a built copy of the entry, and its
   * and() replaces that entry at the same index.
   */
  public HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
    if (fileParameters.size() <= index) {
      throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
    }
    return setNewFileParameterLike(index, buildFileParameter(index));
  }

  public HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
    if (fileParameters.size() == 0) {
      throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
    }
    return setNewFileParameterLike(0, buildFileParameter(0));
  }

  /**
   * For an empty list the computed index is -1, which is why the check is index < 0 rather than a
   * size test.
   */
  public HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
    int index = fileParameters.size() - 1;
    if (index < 0) {
      throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
    }
    return setNewFileParameterLike(index, buildFileParameter(index));
  }

  /**
   * Finds the first matching position so the edited copy can replace that same entry later. A
   * predicate that matches nothing throws rather than appending.
   */
  public HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(
      Predicate<FileParametersBuilder> predicate) {
    int index = -1;
    for (int i = 0; i < fileParameters.size(); i++) {
      if (predicate.test(fileParameters.get(i))) {
        index = i;
        break;
      }
    }
    if (index < 0) {
      throw new RuntimeException("Can't edit matching fileParameters. No match found.");
    }
    return setNewFileParameterLike(index, buildFileParameter(index));
  }

  /**
   * @return The value.
   */
  public Boolean getIgnoreMissingValueFiles() {
    return this.ignoreMissingValueFiles;
  }

  /**
   * @param ignoreMissingValueFiles The value to set.
   * @return The builder instance.
   */
  public A withIgnoreMissingValueFiles(Boolean ignoreMissingValueFiles) {
    this.ignoreMissingValueFiles = ignoreMissingValueFiles;
    return (A) this;
  }

  /**
   * True only when a value has been set, including an explicit false.
   */
  public boolean hasIgnoreMissingValueFiles() {
    return this.ignoreMissingValueFiles != null;
  }

  /**
   * Mirrors addToFileParameters for parameters: an out-of-range or negative index appends, and an
   * index in range inserts at that position in both lists.
   */
  public A addToParameters(int index, Parameters item) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<ParametersBuilder>();
    }

    ParametersBuilder builder = new ParametersBuilder(item);
    if (index < 0 || index >= parameters.size()) {
      _visitables.get("parameters").add(builder);
      parameters.add(builder);
    } else {
      _visitables.get("parameters").add(index, builder);
      parameters.add(index, builder);
    }
    return (A) this;
  }

  /**
   * Replaces only for an index in 0..size-1 and appends otherwise, which lets
   * ParametersNested.and() with index -1 add a new entry.
   */
  public A setToParameters(int index, Parameters item) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<ParametersBuilder>();
    }

    ParametersBuilder builder = new ParametersBuilder(item);
    if (index < 0 || index >= parameters.size()) {
      _visitables.get("parameters").add(builder);
      parameters.add(builder);
    } else {
      _visitables.get("parameters").set(index, builder);
      parameters.set(index, builder);
    }
    return (A) this;
  }

  public A addToParameters(Parameters... items) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<ParametersBuilder>();
    }

    for (Parameters item : items) {
      ParametersBuilder builder = new ParametersBuilder(item);
      _visitables.get("parameters").add(builder);
      this.parameters.add(builder);
    }
    return (A) this;
  }

  public A addAllToSourcesParameters(Collection<Parameters> items) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<ParametersBuilder>();
    }

    for (Parameters item : items) {
      ParametersBuilder builder = new ParametersBuilder(item);
      _visitables.get("parameters").add(builder);
      this.parameters.add(builder);
    }
    return (A) this;
  }

  /**
   * Works by equality between a freshly built builder and the stored ones. Only the first equal
   * entry goes, and no error is raised when nothing matches.
   */
  public A removeFromParameters(Parameters... items) {
    if (this.parameters == null) {
      return (A) this;
    }

    for (Parameters item : items) {
      ParametersBuilder builder = new ParametersBuilder(item);
      _visitables.get("parameters").remove(builder);
      this.parameters.remove(builder);
    }
    return (A) this;
  }

  public A removeAllFromSourcesParameters(Collection<Parameters> items) {
    if (this.parameters == null) {
      return (A) this;
    }

    for (Parameters item : items) {
      ParametersBuilder builder = new ParametersBuilder(item);
      _visitables.get("parameters").remove(builder);
      this.parameters.remove(builder);
    }
    return (A) this;
  }

  /**
   * Goes through the iterator so entries can be removed during the walk, and keeps visitables in
   * step by removing the same builder object.
   */
  public A removeMatchingFromSourcesParameters(Predicate<ParametersBuilder> predicate) {
    if (parameters == null) {
      return (A) this;
    }

    Iterator<ParametersBuilder> each = parameters.iterator();
    List visitables = _visitables.get("parameters");
    while (each.hasNext()) {
      ParametersBuilder builder = each.next();
      if (predicate.test(builder)) {
        visitables.remove(builder);
        each.remove();
      }
    }
    return (A) this;
  }

  public List<Parameters> buildParameters() {
    return parameters != null ? build(parameters) : null;
  }

  public Parameters buildParameter(int index) {
    return this.parameters.get(index).build();
  }

  public Parameters buildFirstParameter() {
    return this.parameters.get(0).build();
  }

  public Parameters buildLastParameter() {
    return this.parameters.get(parameters.size() - 1).build();
  }

  public Parameters buildMatchingParameter(Predicate<ParametersBuilder> predicate) {
    for (ParametersBuilder item : parameters) {
      if (predicate.test(item)) {
        return item.build();
      }
    }
    return null;
  }

  public boolean hasMatchingParameter(Predicate<ParametersBuilder> predicate) {
    for (ParametersBuilder item : parameters) {
      if (predicate.test(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * An empty input gives an empty, non-null list, while null input clears the field to null. Every
   * item is wrapped in a new builder.
   */
  public A withParameters(List<Parameters> parameters) {
    if (this.parameters != null) {
      _visitables.get("parameters").clear();
    }
    if (parameters != null) {
      this.parameters = new ArrayList<ParametersBuilder>();
      for (Parameters item : parameters) {
        this.addToParameters(item);
      }
    } else {
      this.parameters = null;
    }
    return (A) this;
  }

  /**
   * Reuses and clears any existing list and removes the visitables entry before adding the new
   * items.
   */
  public A withParameters(Parameters... parameters) {
    if (this.parameters != null) {
      this.parameters.clear();
      _visitables.remove("parameters");
    }
    if (parameters != null) {
      for (Parameters item : parameters) {
        this.addToParameters(item);
      }
    }
    return (A) this;
  }

  public boolean hasParameters() {
    return this.parameters != null && !this.parameters.isEmpty();
  }

  public HelmFluent<A>.ParametersNested<A> addNewParameter() {
    return new ParametersNested<>(-1, null);
  }

  public HelmFluent<A>.ParametersNested<A> addNewParameterLike(Parameters item) {
    return new ParametersNested<>(-1, item);
  }

  public HelmFluent<A>.ParametersNested<A> setNewParameterLike(int index, Parameters item) {
    return new ParametersNested<>(index, item);
  }

  /**
   * Rejects only indexes at or beyond the size. The editor is seeded with a built copy so edits
   * stay separate until and() writes them back at this index.
   */
  public HelmFluent<A>.ParametersNested<A> editParameter(int index) {
    if (parameters.size() <= index) {
      throw new RuntimeException("Can't edit parameters. Index exceeds size.");
    }
    return setNewParameterLike(index, buildParameter(index));
  }

  public HelmFluent<A>.ParametersNested<A> editFirstParameter() {
    if (parameters.size() == 0) {
      throw new RuntimeException("Can't edit first parameters. The list is empty.");
    }
    return setNewParameterLike(0, buildParameter(0));
  }

  public HelmFluent<A>.ParametersNested<A> editLastParameter() {
    int index = parameters.size() - 1;
    if (index < 0) {
      throw new RuntimeException("Can't edit last parameters. The list is empty.");
    }
    return setNewParameterLike(index, buildParameter(index));
  }

  /**
   * Locates the first match by position. A predicate that matches nothing throws instead of
   * creating a new entry.
   */
  public HelmFluent<A>.ParametersNested<A> editMatchingParameter(
      Predicate<ParametersBuilder> predicate) {
    int index = -1;
    for (int i = 0; i < parameters.size(); i++) {
      if (predicate.test(parameters.get(i))) {
        index = i;
        break;
      }
    }
    if (index < 0) {
      throw new RuntimeException("Can't edit matching parameters. No match found.");
    }
    return setNewParameterLike(index, buildParameter(index));
  }

  /**
   * @return The value.
   */
  public Boolean getPassCredentials() {
    return this.passCredentials;
  }

  /**
   * @param passCredentials The value to set.
   * @return The builder instance.
   */
  public A withPassCredentials(Boolean passCredentials) {
    this.passCredentials = passCredentials;
    return (A) this;
  }

  public boolean hasPassCredentials() {
    return this.passCredentials != null;
  }

  /**
   * @return The value.
   */
  public String getReleaseName() {
    return this.releaseName;
  }

  /**
   * @param releaseName The value to set.
   * @return The builder instance.
   */
  public A withReleaseName(String releaseName) {
    this.releaseName = releaseName;
    return (A) this;
  }

  public boolean hasReleaseName() {
    return this.releaseName != null;
  }

  /**
   * @return The value.
   */
  public Boolean getSkipCrds() {
    return this.skipCrds;
  }

  /**
   * @param skipCrds The value to set.
   * @return The builder instance.
   */
  public A withSkipCrds(Boolean skipCrds) {
    this.skipCrds = skipCrds;
    return (A) this;
  }

  public boolean hasSkipCrds() {
    return this.skipCrds != null;
  }

  /**
   * Unlike the child-object lists, this goes straight to List.add(index, ...), so an index below 0
   * or above the size throws IndexOutOfBoundsException. For example, an empty list accepts only
   * index 0.
   */
  public A addToValueFiles(int index, String item) {
    if (this.valueFiles == null) {
      this.valueFiles = new ArrayList<String>();
    }

    this.valueFiles.add(index, item);
    return (A) this;
  }

  /**
   * List.set needs an existing position, so on a new or empty list any index throws instead of
   * appending.
   */
  public A setToValueFiles(int index, String item) {
    if (this.valueFiles == null) {
      this.valueFiles = new ArrayList<String>();
    }

    this.valueFiles.set(index, item);
    return (A) this;
  }

  public A addToValueFiles(String... items) {
    if (this.valueFiles == null) {
      this.valueFiles = new ArrayList<String>();
    }

    for (String item : items) {
      this.valueFiles.add(item);
    }
    return (A) this;
  }

  public A addAllToValueFiles(Collection<String> items) {
    if (this.valueFiles == null) {
      this.valueFiles = new ArrayList<String>();
    }

    for (String item : items) {
      this.valueFiles.add(item);
    }
    return (A) this;
  }

  /**
   * Each string removes only its first equal entry. For example, ["a","a"] minus "a" leaves ["a"].
   */
  public A removeFromValueFiles(String... items) {
    if (this.valueFiles == null) {
      return (A) this;
    }

    for (String item : items) {
      this.valueFiles.remove(item);
    }
    return (A) this;
  }

  public A removeAllFromValueFiles(Collection<String> items) {
    if (this.valueFiles == null) {
      return (A) this;
    }

    for (String item : items) {
      this.valueFiles.remove(item);
    }
    return (A) this;
  }

  /**
   * @return The value.
   */
  public List<String> getValueFiles() {
    // Returns the internal list itself, so changes made through it change this builder.
    return this.valueFiles;
  }

  public String getValueFile(int index) {
    return this.valueFiles.get(index);
  }

  public String getFirstValueFile() {
    return this.valueFiles.get(0);
  }

  public String getLastValueFile() {
    // An empty or missing list fails here, since the computed index would be -1 or the list null.
    return this.valueFiles.get(valueFiles.size() - 1);
  }

  public String getMatchingValueFile(Predicate<String> predicate) {
    for (String item : valueFiles) {
      if (predicate.test(item)) {
        return item;
      }
    }
    return null;
  }

  public boolean hasMatchingValueFile(Predicate<String> predicate) {
    for (String item : valueFiles) {
      if (predicate.test(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @param valueFiles The value to set.
   * @return The builder instance.
   */
  public A withValueFiles(List<String> valueFiles) {
    // Copies the strings into a new list, so later changes to the caller's list do not show here.
    // Null input sets the field to null.
    if (valueFiles != null) {
      this.valueFiles = new ArrayList<String>();
      for (String item : valueFiles) {
        this.addToValueFiles(item);
      }
    } else {
      this.valueFiles = null;
    }
    return (A) this;
  }

  /**
   * @param valueFiles The value to set.
   * @return The builder instance.
   */
  public A withValueFiles(String... valueFiles) {
    // Keeps and clears any existing list. With no existing list and no strings given, the field
    // stays null.
    if (this.valueFiles != null) {
      this.valueFiles.clear();
      _visitables.remove("valueFiles");
    }
    if (valueFiles != null) {
      for (String item : valueFiles) {
        this.addToValueFiles(item);
      }
    }
    return (A) this;
  }

  public boolean hasValueFiles() {
    return this.valueFiles != null && !this.valueFiles.isEmpty();
  }

  /**
   * @return The value.
   */
  public String getValues() {
    return this.values;
  }

  /**
   * @param values The value to set.
   * @return The builder instance.
   */
  public A withValues(String values) {
    this.values = values;
    return (A) this;
  }

  public boolean hasValues() {
    return this.values != null;
  }

  public ValuesObject buildValuesObject() {
    return this.valuesObject != null ? this.valuesObject.build() : null;
  }

  /**
   * The old registration is always dropped first. A non-null value is wrapped in a new builder and
   * registered in its place.
   */
  public A withValuesObject(ValuesObject valuesObject) {
    _visitables.remove("valuesObject");
    if (valuesObject != null) {
      this.valuesObject = new ValuesObjectBuilder(valuesObject);
      _visitables.get("valuesObject").add(this.valuesObject);
    } else {
      this.valuesObject = null;
      _visitables.get("valuesObject").remove(this.valuesObject);
    }
    return (A) this;
  }

  public boolean hasValuesObject() {
    return this.valuesObject != null;
  }

  public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
    return new ValuesObjectNested<>(null);
  }

  public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
    return new ValuesObjectNested<>(item);
  }

  /**
   * Optional.ofNullable(x).orElse(null) yields x, so with no values object set the editor starts
   * from a null item.
   */
  public HelmFluent<A>.ValuesObjectNested<A> editSourcesValuesObject() {
    return withNewValuesObjectLike(
        java.util.Optional.ofNullable(buildValuesObject()).orElse(null));
  }

  /**
   * Keeps the current values object when one is set; otherwise it starts from an empty one built
   * by a default builder.
   */
  public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
    return withNewValuesObjectLike(
        java.util.Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
  }

  /**
   * The existing values object takes priority, and the given item is used only when none is set.
   */
  public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
    return withNewValuesObjectLike(
        java.util.Optional.ofNullable(buildValuesObject()).orElse(item));
  }

  /**
   * @return The value.
   */
  public String getVersion() {
    return this.version;
  }

  /**
   * @param version The value to set.
   * @return The builder instance.
   */
  public A withVersion(String version) {
    this.version = version;
    return (A) this;
  }

  public boolean hasVersion() {
    return this.version != null;
  }

  /**
   * Needs the exact same runtime class and equal base state. The lists are then compared builder
   * by builder, so equality rests on the child builders' own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HelmFluent that = (HelmFluent) o;
    if (!java.util.Objects.equals(fileParameters, that.fileParameters)) {
      return false;
    }
    if (!java.util.Objects.equals(ignoreMissingValueFiles, that.ignoreMissingValueFiles)) {
      return false;
    }
    if (!java.util.Objects.equals(parameters, that.parameters)) {
      return false;
    }
    if (!java.util.Objects.equals(passCredentials, that.passCredentials)) {
      return false;
    }
    if (!java.util.Objects.equals(releaseName, that.releaseName)) {
      return false;
    }
    if (!java.util.Objects.equals(skipCrds, that.skipCrds)) {
      return false;
    }
    if (!java.util.Objects.equals(valueFiles, that.valueFiles)) {
      return false;
    }
    if (!java.util.Objects.equals(values, that.values)) {
      return false;
    }
    if (!java.util.Objects.equals(valuesObject, that.valuesObject)) {
      return false;
    }
    if (!java.util.Objects.equals(version, that.version)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals compares, plus the base hash, so equal builders give
    // equal hashes.
    return java.util.Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials, releaseName,
        skipCrds, valueFiles, values, valuesObject, version, super.hashCode());
  }

  @Override
  public String toString() {
    // Only non-null scalars and non-empty lists are printed. Each entry except version ends with a
    // comma, so releaseName "r" with version "1" gives {releaseName:r,version:1}, while
    // releaseName alone gives {releaseName:r,}.
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (fileParameters != null && !fileParameters.isEmpty()) {
      sb.append("fileParameters:");
      sb.append(fileParameters + ",");
    }
    if (ignoreMissingValueFiles != null) {
      sb.append("ignoreMissingValueFiles:");
      sb.append(ignoreMissingValueFiles + ",");
    }
    if (parameters != null && !parameters.isEmpty()) {
      sb.append("parameters:");
      sb.append(parameters + ",");
    }
    if (passCredentials != null) {
      sb.append("passCredentials:");
      sb.append(passCredentials + ",");
    }
    if (releaseName != null) {
      sb.append("releaseName:");
      sb.append(releaseName + ",");
    }
    if (skipCrds != null) {
      sb.append("skipCrds:");
      sb.append(skipCrds + ",");
    }
    if (valueFiles != null && !valueFiles.isEmpty()) {
      sb.append("valueFiles:");
      sb.append(valueFiles + ",");
    }
    if (values != null) {
      sb.append("values:");
      sb.append(values + ",");
    }
    if (valuesObject != null) {
      sb.append("valuesObject:");
      sb.append(valuesObject + ",");
    }
    if (version != null) {
      sb.append("version:");
      sb.append(version);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * The shorthand sets the flag to true. There is no matching no-argument form for false.
   */
  public A withIgnoreMissingValueFiles() {
    return withIgnoreMissingValueFiles(true);
  }

  public A withPassCredentials() {
    return withPassCredentials(true);
  }

  public A withSkipCrds() {
    return withSkipCrds(true);
  }

  /**
   * Editor for one file-parameter entry that remembers which position it came from. Its builder is
   * given this nested fluent together with the starting item.
   */
  public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>>
      implements Nested<N> {
    FileParametersNested(int index, FileParameters item) {
      this.index = index;
      this.builder = new FileParametersBuilder(this, item);
    }

    FileParametersBuilder builder;

    /**
     * Either -1, meaning append, or the position of the entry being edited. setToFileParameters
     * treats any out-of-range value as append.
     */
    int index;

    /**
     * Builds the edited entry and passes it through setToFileParameters, which replaces at a valid
     * index or appends otherwise. It then returns the outer builder cast to N to continue the
     * chain.
     */
    public N and() {
      return (N) HelmFluent.this.setToFileParameters(index, builder.build());
    }

    public N endSourcesFileParameter() {
      return and();
    }
  }

  /**
   * Editor for one parameter entry, built the same way as FileParametersNested with a builder
   * given this nested fluent and the starting item.
   */
  public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>>
      implements Nested<N> {
    ParametersNested(int index, Parameters item) {
      this.index = index;
      this.builder = new ParametersBuilder(this, item);
    }

    ParametersBuilder builder;

    int index;

    /**
     * Writes the built parameter back through setToParameters, which replaces at a valid index or
     * appends when the index is -1 or out of range, and returns the outer builder.
     */
    public N and() {
      return (N) HelmFluent.this.setToParameters(index, builder.build());
    }

    public N endSourcesParameter() {
      return and();
    }
  }

  /**
   * Editor for the single values object. It needs no index because withValuesObject replaces the
   * whole value.
   */
  public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>>
      implements Nested<N> {
    ValuesObjectNested(ValuesObject item) {
      this.builder = new ValuesObjectBuilder(this, item);
    }

    ValuesObjectBuilder builder;

    /**
     * Builds the edited object and hands it to withValuesObject, which re-registers a new builder,
     * then returns the outer builder.
     */
    public N and() {
      return (N) HelmFluent.this.withValuesObject(builder.build());
    }

    public N endSourcesValuesObject() {
      return and();
    }
  }
}
