/*
 * Collects the settings of one Helm source in mutable form and builds typed values from them.
 * Plain properties (flags, strings and the list of value-file strings) are stored directly. File
 * parameters, parameters and the values object are held as builders and registered in
 * `_visitables` under their property names, so each builder list stays in step with its registered
 * list. The nested editor classes at the end start from an optional existing item, let the caller
 * chain changes, and write the result back through `setTo...` or `withValuesObject` when `and()`
 * is called.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Each mutator returns `this` cast to the self type `A`, so chained calls keep the subclass type;
 * those casts are what the unchecked warning covers.
 */
@SuppressWarnings("unchecked")
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {
    /**
     * Null means the list was never set, which differs from an empty list: `buildFileParameters`
     * then returns null, not an empty list.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Value files are plain strings, held without builders and never registered in `_visitables`.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Holds a builder rather than a `ValuesObject`, so `buildValuesObject` produces a fresh object
     * on every call.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent() {
    }

    /**
     * Fills every property from the given `Helm` through the same `with...` methods a caller would
     * use, so list items are wrapped and registered exactly as if they had been added one by one.
     */
    public HelmFluent(Helm instance) {
        copyInstance(instance);
    }

    /**
     * A null instance is replaced by a fresh `Helm`, so copying null gives the fluent whatever
     * that default object's getters return instead of failing.
     */
    protected void copyInstance(Helm instance) {
        instance = instance != null ? instance : new Helm();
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
     * Out-of-range indexes append rather than throw. With two stored items, index 5 or -1 appends
     * at position 2, while index 1 inserts before the current second item. The registered list
     * gets the same insert at the same position, keeping both lists aligned.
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
     * Replaces in place only when 0 <= index < size; any other index appends. Nested editors rely
     * on this, because they pass -1 to mean "add".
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
     * Each item is wrapped in its own new builder and appended to both the field list and the
     * registered list, in argument order.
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
     * Removal wraps each item in a fresh builder and removes the first stored builder equal to it.
     * Whether anything matches therefore depends on the builders' equality. Items with no match
     * are skipped silently.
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
     * Uses the iterator's own `remove` so the list can shrink during the walk. Each removed
     * builder is also taken out of the registered list, so the two stay aligned.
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
     * Builds every stored item anew. Returns null when the list was never set and an empty list
     * when it was set to empty.
     */
    public List<FileParameters> buildFileParameters() {
        return this.fileParameters != null ? build(fileParameters) : null;
    }

    /**
     * Builds a new object from the stored builder at that exact index, with no append fallback.
     * The list must already exist, and a negative or too-large index fails in `ArrayList.get`.
     */
    public FileParameters buildFileParameter(int index) {
        return this.fileParameters.get(index).build();
    }

    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    public FileParameters buildLastFileParameter() {
        return this.fileParameters.get(fileParameters.size() - 1).build();
    }

    /**
     * Returns the first item whose builder passes the predicate, or null if none does. The list
     * must have been set before this is called.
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
     * Clears the registered builders, then re-adds each item through the varargs
     * `addToFileParameters`, so every item gets a new builder. Passing null leaves the property
     * unset rather than empty.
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
     * Unlike the list form, this drops the whole `fileParameters` entry from `_visitables` and
     * reuses the existing field list. Calling it with no arguments leaves an existing list empty.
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
        return this.fileParameters != null && !(this.fileParameters.isEmpty());
    }

    /**
     * Returns an editor for a blank item. Its index of -1 makes `and()` append the result.
     */
    public HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested<A>(-1, null);
    }

    public HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested<A>(-1, item);
    }

    public HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested<A>(index, item);
    }

    /**
     * Only an index at or beyond the size is rejected here. The current item is built and copied
     * into the editor, so edits do not touch the stored builder until `and()` replaces it at the
     * same index.
     */
    public HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
        if (this.fileParameters.size() <= index)
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    public HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        if (this.fileParameters.size() == 0)
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        return setNewFileParameterLike(0, buildFileParameter(0));
    }

    /**
     * For a list of three items the index is 2; an empty list gives -1 and throws before any
     * build.
     */
    public HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        int index = this.fileParameters.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    /**
     * Picks the first builder that passes the predicate. With builders A, B and C, where B and C
     * both match, B at index 1 is edited.
     */
    public HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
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

    /**
     * Null is allowed and clears the flag, so `hasIgnoreMissingValueFiles` then reports false.
     */
    public A withIgnoreMissingValueFiles(Boolean ignoreMissingValueFiles) {
        this.ignoreMissingValueFiles = ignoreMissingValueFiles;
        return (A) this;
    }

    public boolean hasIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles != null;
    }

    /**
     * Same index rule as for file parameters. With an empty list, any index appends at position 0.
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
     * A `ParametersNested` built with -1 reaches here from `and()` and takes the append branch.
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
     * Each argument is matched by equality of a newly wrapped builder. The removal is applied to
     * both lists.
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
     * Removes every matching builder, not just the first, from both the field list and the
     * registered list.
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
     * Returns null when parameters were never set, so callers must tell an unset list apart from
     * an empty one.
     */
    public List<Parameters> buildParameters() {
        return this.parameters != null ? build(parameters) : null;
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
     * Resets the registered list, then wraps each item afresh. A null argument ends with the field
     * null and `hasParameters` false.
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
     * Removes the `parameters` key from `_visitables` rather than clearing it, then appends each
     * argument through `addToParameters`.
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
        return this.parameters != null && !(this.parameters.isEmpty());
    }

    public HelmFluent<A>.ParametersNested<A> addNewParameter() {
        return new ParametersNested<A>(-1, null);
    }

    public HelmFluent<A>.ParametersNested<A> addNewParameterLike(Parameters item) {
        return new ParametersNested<A>(-1, item);
    }

    public HelmFluent<A>.ParametersNested<A> setNewParameterLike(int index, Parameters item) {
        return new ParametersNested<A>(index, item);
    }

    /**
     * A stored list of size 3 allows index 0 to 2; index 3 throws the size message here. The
     * editor receives a built copy of the item at that index.
     */
    public HelmFluent<A>.ParametersNested<A> editParameter(int index) {
        if (this.parameters.size() <= index)
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        return setNewParameterLike(index, buildParameter(index));
    }

    public HelmFluent<A>.ParametersNested<A> editFirstParameter() {
        if (this.parameters.size() == 0)
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        return setNewParameterLike(0, buildParameter(0));
    }

    public HelmFluent<A>.ParametersNested<A> editLastParameter() {
        int index = this.parameters.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        return setNewParameterLike(index, buildParameter(index));
    }

    /**
     * The loop stops at the first match. If nothing matches, the method throws instead of
     * returning an editor.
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
     * The index goes straight to `ArrayList.add`, so unlike the builder lists it must lie between
     * 0 and size. On a new empty list only index 0 works; anything else throws
     * `IndexOutOfBoundsException`.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * On a list that was just created here, every index is out of range and `ArrayList.set`
     * throws. The list must already hold an element at that index.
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
     * `List.remove(Object)` drops only the first equal string per argument. If `valueFiles` holds
     * "a", "a", removing "a" once leaves one "a".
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
     * Returns the internal list itself, so a caller who changes it changes this fluent's state.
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

    public String getLastValueFile() {
        return this.valueFiles.get(valueFiles.size() - 1);
    }

    /**
     * Returns the first string that passes the predicate, or null. The list must have been set.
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
     * Copies the strings into a new list, so later changes to the caller's list do not reach this
     * fluent. Null leaves the property unset.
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
     * Reuses and clears the existing list. If none exists yet, the first `addToValueFiles` call
     * creates it.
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
        return this.valueFiles != null && !(this.valueFiles.isEmpty());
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
     * Returns null when no values object is held; otherwise it builds a new one from the stored
     * builder.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The previous registration is dropped before the new builder is registered, so at most one
     * values-object builder is tracked. Passing null leaves only the field cleared.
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
        return new ValuesObjectNested<A>(null);
    }

    public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested<A>(item);
    }

    /**
     * With no current values object the editor starts from null. With one, it starts from a built
     * copy, and `and()` replaces the stored builder.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editSourcesValuesObject() {
        return withNewValuesObjectLike(Optional.ofNullable(buildValuesObject()).orElse(null));
    }

    /**
     * Falls back to an object built from a blank `ValuesObjectBuilder`, so the editor always
     * starts from a non-null item.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        return withNewValuesObjectLike(
                Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
    }

    /**
     * The current value wins: the given item is used only when no values object is held.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
        return withNewValuesObjectLike(Optional.ofNullable(buildValuesObject()).orElse(item));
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
     * Requires the exact same runtime class and equal base state. List properties are compared
     * through the lists' own equality, which compares builders element by element.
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
     * Includes the base class hash, keeping it consistent with `equals`, which also checks
     * `super.equals`.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials, releaseName, skipCrds,
                valueFiles, values, valuesObject, version, super.hashCode());
    }

    /**
     * Skips null properties and empty lists. Every printed property but `version` gets a trailing
     * comma, so a fluent with only releaseName "r" and skipCrds true prints
     * "{releaseName:r,skipCrds:true,}".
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
        // The last property is printed without a comma; when it is absent, the previous comma
        // stays before the closing brace.
        if (version != null) {
            sb.append("version:");
            sb.append(version);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand for setting the flag to true; to clear it, use the Boolean overload with null.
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
     * Editor for one file-parameters item: it carries the target index and its own builder, and
     * writes back only when `and()` runs.
     */
    public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>>
            implements Nested<N> {
        /**
         * The builder is created with this editor as its fluent, so chained setters on the editor
         * fill that builder, starting from `item` or from nothing when `item` is null.
         */
        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            this.builder = new FileParametersBuilder(this, item);
        }

        FileParametersBuilder builder;
        int index;

        /**
         * Builds the edited item and hands it to `setToFileParameters`. An index of -1 appends and
         * a valid index replaces. The parent fluent is returned cast to `N` so chaining continues
         * on it.
         */
        public N and() {
            return (N) HelmFluent.this.setToFileParameters(index, builder.build());
        }

        public N endSourcesFileParameter() {
            return and();
        }
    }

    /**
     * Same pattern as the file-parameters editor, applied to the parameters list.
     */
    public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>> implements Nested<N> {
        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        ParametersBuilder builder;
        int index;

        public N and() {
            return (N) HelmFluent.this.setToParameters(index, builder.build());
        }

        public N endSourcesParameter() {
            return and();
        }
    }

    /**
     * Holds no index because the values object is a single property; the write-back replaces it as
     * a whole.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>>
            implements Nested<N> {
        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        ValuesObjectBuilder builder;

        /**
         * Replaces the stored values object through `withValuesObject`, which re-registers the new
         * builder before the parent is returned.
         */
        public N and() {
            return (N) HelmFluent.this.withValuesObject(builder.build());
        }

        public N endSourcesValuesObject() {
            return and();
        }
    }
}
