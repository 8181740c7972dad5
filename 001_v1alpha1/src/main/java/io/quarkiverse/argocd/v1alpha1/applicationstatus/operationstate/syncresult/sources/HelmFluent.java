/*
 * Holds the fields of a Helm object in mutable form, so a caller can set them through chained
 * calls and later read them or build them back out. Nested list elements (file parameters and
 * parameters) and the values object are kept as builders. Each builder added to or removed from
 * those fields is also added to or removed from the matching list in the inherited _visitables
 * map, so the two must change together. Plain fields and the string list of value files are stored
 * directly. Three inner classes let a caller edit one nested element fluently and then return
 * through and(), which writes the result back.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The type parameter A is the concrete fluent subtype, so every setter can return (A) this and
 * keep a chain typed to the caller's class; those casts are what the warning suppression covers.
 */
@SuppressWarnings("unchecked")
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {
	public HelmFluent() {
	}

	/**
	 * Seeds the fluent with every field of the given Helm; a null instance gives the same state as
	 * copying a fresh Helm.
	 */
	public HelmFluent(Helm instance) {
		this.copyInstance(instance);
	}

	protected void copyInstance(Helm instance) {
		// A null argument is replaced by a new Helm, so each with-call below still runs and every
		// field takes that empty object's values rather than keeping earlier ones.
		instance = instance != null ? instance : new Helm();
		if (instance != null) {
			// List fields go through their with-methods so that a builder, and for builder lists a
			// visitable entry, is created for each copied element.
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
	 * Builders for the file parameters, in order; null means never set, which is distinct from an
	 * empty list, and each add or remove here is mirrored in the "fileParameters" visitable list.
	 */
	private ArrayList<FileParametersBuilder> fileParameters;
	/**
	 * The Boolean fields are tri-state: null means unset, so hasIgnoreMissingValueFiles is true
	 * for an explicit false as well as for true.
	 */
	private Boolean ignoreMissingValueFiles;
	private ArrayList<ParametersBuilder> parameters;
	private Boolean passCredentials;
	private String releaseName;
	private Boolean skipCrds;
	/**
	 * Plain strings with no builders, so the indexed methods for this list follow ArrayList bounds
	 * rules rather than the append fallback used for builder lists.
	 */
	private List<String> valueFiles;
	private String values;
	/**
	 * Null when no values object is set; buildValuesObject returns null in that case.
	 */
	private ValuesObjectBuilder valuesObject;
	private String version;

	/**
	 * An index below zero, or at or beyond the current size, appends instead of throwing; with two
	 * builders, index 5 lands at position 2 and index 1 inserts before the old second element. The
	 * same builder object goes into both lists so they stay in step.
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
	 * Same bounds rule as the indexed add: an out-of-range index, including the -1 used by the
	 * nested editors, appends, while a valid index replaces the builder at that position in both
	 * lists.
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
	 * Each item is wrapped in its own new builder and appended in argument order; a null array
	 * would throw when iterated.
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
	 * A fresh builder is made from each item and removed by equality, so this relies on builder
	 * equality matching the stored builder; ArrayList.remove drops only the first equal entry, so
	 * one item removes one duplicate, and items with no equal entry are ignored.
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

	/**
	 * Collection form of the remove above, with the same first-match-per-item behaviour.
	 */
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
	 * Removal goes through the iterator so the list can shrink while it is being walked; the
	 * visitable list is searched by equality for the same builder.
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

	/**
	 * Null when the list was never set or was reset to null; otherwise a list built from every
	 * builder, which may be empty.
	 */
	public List<FileParameters> buildFileParameters() {
		return fileParameters != null ? build(fileParameters) : null;
	}

	/**
	 * Builds a new object from the builder at that position; the list must exist and the index
	 * must be within it, or the call throws.
	 */
	public FileParameters buildFileParameter(int index) {
		return this.fileParameters.get(index).build();
	}

	public FileParameters buildFirstFileParameter() {
		return this.fileParameters.get(0).build();
	}

	/**
	 * An empty list gives index -1, so the call throws.
	 */
	public FileParameters buildLastFileParameter() {
		return this.fileParameters.get(fileParameters.size() - 1).build();
	}

	/**
	 * Returns the built form of the first builder the predicate accepts, or null when none does;
	 * the list must not be null.
	 */
	public FileParameters buildMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
		for (FileParametersBuilder item : fileParameters) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	/**
	 * Same scan as buildMatchingFileParameter, but it only reports whether a match exists and
	 * builds nothing.
	 */
	public boolean hasMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
		for (FileParametersBuilder item : fileParameters) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears the visitable list first, then starts a fresh builder list and adds each item through
	 * the varargs add, so old builders are dropped from both places. Passing null leaves the field
	 * null rather than empty, which hasFileParameters and buildFileParameters report as absent.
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
	 * Unlike the list form, old builders are cleared in place and the whole "fileParameters"
	 * visitable entry is removed. A null array leaves an existing list empty rather than null.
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

	/**
	 * False both for a null list and for an empty one.
	 */
	public boolean hasFileParameters() {
		return fileParameters != null && !fileParameters.isEmpty();
	}

	/**
	 * The -1 index makes the nested editor's and() append the built element.
	 */
	public HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
		return new FileParametersNested<>(-1, null);
	}

	/**
	 * Like addNewFileParameter, but passes the given item to the nested editor as its starting
	 * value.
	 */
	public HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
		return new FileParametersNested<>(-1, item);
	}

	/**
	 * With a valid index, and() replaces that element; an out-of-range one appends.
	 */
	public HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
		return new FileParametersNested<>(index, item);
	}

	/**
	 * Only an index at or past the size is rejected here. The element is built into a copy that
	 * seeds the editor, and and() later writes the edited copy back at the same index.
	 */
	public HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
		if (fileParameters.size() <= index)
			throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
		return setNewFileParameterLike(index, buildFileParameter(index));
	}

	/**
	 * Throws a RuntimeException for an empty list; a null list fails earlier, on size().
	 */
	public HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
		if (fileParameters.size() == 0)
			throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
		return setNewFileParameterLike(0, buildFileParameter(0));
	}

	/**
	 * For three builders the index is 2; an empty list gives -1, which is rejected.
	 */
	public HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
		int index = fileParameters.size() - 1;
		if (index < 0)
			throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
		return setNewFileParameterLike(index, buildFileParameter(index));
	}

	/**
	 * Finds the first builder the predicate accepts and opens an editor on it; with no match it
	 * throws instead of returning null.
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
		if (index < 0)
			throw new RuntimeException("Can't edit matching fileParameters. No match found.");
		return setNewFileParameterLike(index, buildFileParameter(index));
	}

	public Boolean getIgnoreMissingValueFiles() {
		return this.ignoreMissingValueFiles;
	}

	public A withIgnoreMissingValueFiles(Boolean ignoreMissingValueFiles) {
		this.ignoreMissingValueFiles = ignoreMissingValueFiles;
		return (A) this;
	}

	public boolean hasIgnoreMissingValueFiles() {
		return this.ignoreMissingValueFiles != null;
	}

	/**
	 * Same append-or-insert rule as addToFileParameters, applied to the parameters builders and
	 * their "parameters" visitable list.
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
	 * Out-of-range indexes, including -1 from ParametersNested, append; valid ones replace in both
	 * lists.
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

	/**
	 * Wraps each item in a new builder and appends it to both lists.
	 */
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
	 * Removal matches by builder equality and drops at most one equal entry per item.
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
	 * Iterator removal keeps the walk valid while the list shrinks.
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

	/**
	 * Null means the list was never set; an empty list builds to an empty result.
	 */
	public List<Parameters> buildParameters() {
		return parameters != null ? build(parameters) : null;
	}

	/**
	 * Throws if the list is null or the index is out of range.
	 */
	public Parameters buildParameter(int index) {
		return this.parameters.get(index).build();
	}

	public Parameters buildFirstParameter() {
		return this.parameters.get(0).build();
	}

	public Parameters buildLastParameter() {
		return this.parameters.get(parameters.size() - 1).build();
	}

	/**
	 * Returns the first match built, or null; the list must be non-null.
	 */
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
	 * Clears the visitable list, then rebuilds the builder list from the items; null leaves the
	 * field null.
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
	 * Clears existing builders and removes the "parameters" visitable entry; a null array then
	 * leaves an existing list empty rather than null.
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
		return parameters != null && !parameters.isEmpty();
	}

	/**
	 * The -1 index makes and() append.
	 */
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
	 * Edits a built copy of the element; and() puts the result back at this index.
	 */
	public HelmFluent<A>.ParametersNested<A> editParameter(int index) {
		if (parameters.size() <= index)
			throw new RuntimeException("Can't edit parameters. Index exceeds size.");
		return setNewParameterLike(index, buildParameter(index));
	}

	public HelmFluent<A>.ParametersNested<A> editFirstParameter() {
		if (parameters.size() == 0)
			throw new RuntimeException("Can't edit first parameters. The list is empty.");
		return setNewParameterLike(0, buildParameter(0));
	}

	/**
	 * An empty list gives index -1 and throws.
	 */
	public HelmFluent<A>.ParametersNested<A> editLastParameter() {
		int index = parameters.size() - 1;
		if (index < 0)
			throw new RuntimeException("Can't edit last parameters. The list is empty.");
		return setNewParameterLike(index, buildParameter(index));
	}

	/**
	 * Only the first matching builder is edited; no match throws.
	 */
	public HelmFluent<A>.ParametersNested<A> editMatchingParameter(Predicate<ParametersBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < parameters.size(); i++) {
			if (predicate.test(parameters.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0)
			throw new RuntimeException("Can't edit matching parameters. No match found.");
		return setNewParameterLike(index, buildParameter(index));
	}

	public Boolean getPassCredentials() {
		return this.passCredentials;
	}

	public A withPassCredentials(Boolean passCredentials) {
		this.passCredentials = passCredentials;
		return (A) this;
	}

	public boolean hasPassCredentials() {
		return this.passCredentials != null;
	}

	public String getReleaseName() {
		return this.releaseName;
	}

	public A withReleaseName(String releaseName) {
		this.releaseName = releaseName;
		return (A) this;
	}

	public boolean hasReleaseName() {
		return this.releaseName != null;
	}

	public Boolean getSkipCrds() {
		return this.skipCrds;
	}

	public A withSkipCrds(Boolean skipCrds) {
		this.skipCrds = skipCrds;
		return (A) this;
	}

	public boolean hasSkipCrds() {
		return this.skipCrds != null;
	}

	/**
	 * Unlike the builder lists, this goes straight to ArrayList.add, so an index outside 0..size
	 * throws IndexOutOfBoundsException instead of appending; an index equal to the size appends.
	 */
	public A addToValueFiles(int index, String item) {
		if (this.valueFiles == null) {
			this.valueFiles = new ArrayList<String>();
		}
		this.valueFiles.add(index, item);
		return (A) this;
	}

	/**
	 * ArrayList.set needs an existing position, so on a null or empty list any index throws after
	 * the empty list is created.
	 */
	public A setToValueFiles(int index, String item) {
		if (this.valueFiles == null) {
			this.valueFiles = new ArrayList<String>();
		}
		this.valueFiles.set(index, item);
		return (A) this;
	}

	/**
	 * Appends in argument order and keeps duplicates.
	 */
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
	 * Each string removes only its first equal entry; for ["a","b","a"], removing "a" leaves
	 * ["b","a"].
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
	 * Returns the field itself, not a copy, so changes made through it change this fluent; it is
	 * null when never set.
	 */
	public List<String> getValueFiles() {
		return this.valueFiles;
	}

	public String getValueFile(int index) {
		return this.valueFiles.get(index);
	}

	public String getFirstValueFile() {
		return this.valueFiles.get(0);
	}

	/**
	 * An empty list gives index -1 and throws.
	 */
	public String getLastValueFile() {
		return this.valueFiles.get(valueFiles.size() - 1);
	}

	/**
	 * Returns the first string the predicate accepts, or null; the list must be non-null.
	 */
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
	 * Builds a new list by appending each string, so later changes to the argument list do not
	 * reach this fluent; null sets the field to null.
	 */
	public A withValueFiles(List<String> valueFiles) {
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
	 * Clears any existing list in place and removes a "valueFiles" visitable entry; a null array
	 * leaves an existing list empty rather than null.
	 */
	public A withValueFiles(String... valueFiles) {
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
		return valueFiles != null && !valueFiles.isEmpty();
	}

	public String getValues() {
		return this.values;
	}

	public A withValues(String values) {
		this.values = values;
		return (A) this;
	}

	public boolean hasValues() {
		return this.values != null;
	}

	/**
	 * Builds a fresh object from the held builder on each call, or returns null when none is set.
	 */
	public ValuesObject buildValuesObject() {
		return this.valuesObject != null ? this.valuesObject.build() : null;
	}

	/**
	 * The "valuesObject" visitable entry is removed first; a non-null value is then wrapped in a
	 * new builder and added under that key, while null clears the field.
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

	/**
	 * Starts an editor with no seed; and() replaces any current values object.
	 */
	public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
		return new ValuesObjectNested<>(null);
	}

	public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
		return new ValuesObjectNested<>(item);
	}

	/**
	 * Optional.ofNullable(x).orElse(null) yields x itself, so with no values object set the editor
	 * starts unseeded, the same as withNewValuesObject.
	 */
	public HelmFluent<A>.ValuesObjectNested<A> editSourcesValuesObject() {
		return withNewValuesObjectLike(java.util.Optional.ofNullable(buildValuesObject()).orElse(null));
	}

	/**
	 * Seeds the editor with the current values object, or with an empty one built from a default
	 * builder when none is set.
	 */
	public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
		return withNewValuesObjectLike(
				java.util.Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
	}

	/**
	 * The given item is used only when no values object is set yet.
	 */
	public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
		return withNewValuesObjectLike(java.util.Optional.ofNullable(buildValuesObject()).orElse(item));
	}

	public String getVersion() {
		return this.version;
	}

	public A withVersion(String version) {
		this.version = version;
		return (A) this;
	}

	public boolean hasVersion() {
		return this.version != null;
	}

	/**
	 * Requires the same runtime class and equal inherited state, then compares each field; builder
	 * lists compare through builder equality, and a null list differs from an empty one.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;
		HelmFluent that = (HelmFluent) o;
		if (!Objects.equals(fileParameters, that.fileParameters))
			return false;
		if (!Objects.equals(ignoreMissingValueFiles, that.ignoreMissingValueFiles))
			return false;
		if (!Objects.equals(parameters, that.parameters))
			return false;
		if (!Objects.equals(passCredentials, that.passCredentials))
			return false;
		if (!Objects.equals(releaseName, that.releaseName))
			return false;
		if (!Objects.equals(skipCrds, that.skipCrds))
			return false;
		if (!Objects.equals(valueFiles, that.valueFiles))
			return false;
		if (!Objects.equals(values, that.values))
			return false;
		if (!Objects.equals(valuesObject, that.valuesObject))
			return false;
		if (!Objects.equals(version, that.version))
			return false;
		return true;
	}

	/**
	 * Hashes the same fields that equals compares, plus the inherited hash, so equal fluents give
	 * equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials, releaseName, skipCrds,
				valueFiles, values, valuesObject, version, super.hashCode());
	}

	/**
	 * Skips null fields and empty lists. Every field except version is followed by a comma, so
	 * with only releaseName "r" set, the result is "{releaseName:r,}".
	 */
	@Override
	public String toString() {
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
	 * Shorthand for setting the flag to true; the other two no-argument setters below do the same
	 * for their flags.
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
	 * Edits one file parameter through the inherited fluent setters and remembers the list
	 * position it came from.
	 */
	public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>>
			implements Nested<N> {
		/**
		 * The builder is given this nested object and the seed item, which is null for a blank
		 * element.
		 */
		FileParametersNested(int index, FileParameters item) {
			this.index = index;
			this.builder = new FileParametersBuilder(this, item);
		}

		FileParametersBuilder builder;
		/**
		 * -1 for appends; otherwise the position to replace.
		 */
		int index;

		/**
		 * Builds the element and passes it to setToFileParameters on the enclosing fluent, so -1
		 * or an index now out of range appends and a valid index replaces; the return is that
		 * enclosing fluent, cast to N.
		 */
		public N and() {
			return (N) HelmFluent.this.setToFileParameters(index, builder.build());
		}

		public N endSourcesFileParameter() {
			return and();
		}
	}

	/**
	 * Same pattern as FileParametersNested, applied to parameters.
	 */
	public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>> implements Nested<N> {
		ParametersNested(int index, Parameters item) {
			this.index = index;
			this.builder = new ParametersBuilder(this, item);
		}

		ParametersBuilder builder;
		int index;

		/**
		 * Writes back through setToParameters, with the same append-or-replace rule.
		 */
		public N and() {
			return (N) HelmFluent.this.setToParameters(index, builder.build());
		}

		public N endSourcesParameter() {
			return and();
		}
	}

	/**
	 * Editor for the single values object; it has no index because there is only one slot.
	 */
	public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>>
			implements Nested<N> {
		ValuesObjectNested(ValuesObject item) {
			this.builder = new ValuesObjectBuilder(this, item);
		}

		ValuesObjectBuilder builder;

		/**
		 * Replaces the enclosing fluent's values object with the built result, going through
		 * withValuesObject so the visitable entry is reset too.
		 */
		public N and() {
			return (N) HelmFluent.this.withValuesObject(builder.build());
		}

		public N endSourcesValuesObject() {
			return and();
		}
	}

}
