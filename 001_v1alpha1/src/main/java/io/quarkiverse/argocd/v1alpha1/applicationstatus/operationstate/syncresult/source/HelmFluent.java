/*
 * Holds the fields of a Helm source for a sync result while it is being built, and lets callers
 * change them one call at a time. Entries of the two object lists and the values object are each
 * kept as their own builder, so they can be edited before the final build. Each change to a
 * builder-held list is made in the inherited _visitables registry too, under the property's name
 * and at the same position as in the field list. The three nested classes edit one entry and then
 * write the built result back to the outer fluent through setTo or withValuesObject. The type
 * parameter A lets every setter return the concrete subclass, so calls can be chained.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete fluent type: every mutator ends with an unchecked cast of this to A, so
 * subclasses keep their own type across chained calls.
 */
public class HelmFluent<A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.HelmFluent<A>> extends BaseFluent<A> {

    /**
     * Stores builders rather than FileParameters values so single entries can be edited in place.
     * Null means the list was never set, which is kept separate from an empty list.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Plain strings need no builders, so valueFiles is never written to _visitables by the add,
     * set or remove methods.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * A single builder rather than a list. withValuesObject replaces it and its _visitables entry
     * together.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent() {
    }

    /**
     * Copies every property of the given Helm into this fluent through the same with-methods that
     * public callers use.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by a fresh Helm, so copying goes ahead with that object's
     * default values. Each field goes through its with-method, so list items and the values object
     * are wrapped in new builders and registered as visitables.
     */
    protected void copyInstance(Helm instance) {
        instance = instance != null ? instance : new Helm();
        if (instance != null) {
            withFileParameters(instance.getFileParameters());
            withIgnoreMissingValueFiles(instance.getIgnoreMissingValueFiles());
            withParameters(instance.getParameters());
            withPassCredentials(instance.getPassCredentials());
            withReleaseName(instance.getReleaseName());
            withSkipCrds(instance.getSkipCrds());
            withValueFiles(instance.getValueFiles());
            withValues(instance.getValues());
            withValuesObject(instance.getValuesObject());
            withVersion(instance.getVersion());
        }
    }

    /**
     * Wraps the item in a new builder. An index below zero or at or past the size appends rather
     * than throwing. For example, with two entries, index 5 or -1 puts the item at position 2. The
     * registry list gets the same insert, so positions in both lists stay matched.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<>();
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
     * Behaves like addToFileParameters but replaces the entry when the index is in range. An
     * out-of-range index, including the -1 used by the nested editors for new entries, appends
     * instead. FileParametersNested.and depends on this to both add and replace.
     */
    public A setToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<>();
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
     * Appends each item in argument order, wrapping each in its own builder and registering it.
     * The list is created first if it was still null.
     */
    public A addToFileParameters(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.FileParameters... items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<>();
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }
        return (A) this;
    }

    /**
     * The same as the varargs add, but it takes a Collection. A null collection fails in the
     * for-each loop.
     */
    public A addAllToSyncresultFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<>();
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }
        return (A) this;
    }

    /**
     * Each item is wrapped in a fresh builder, and the first equal element is removed from the
     * registry and from the field. So matching depends on how FileParametersBuilder defines
     * equals. If the list was never set, nothing is done.
     */
    public A removeFromFileParameters(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.FileParameters... items) {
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
     * Collection form of removeFromFileParameters, with the same equality-based matching and the
     * same early return when the list is null.
     */
    public A removeAllFromSyncresultFileParameters(Collection<FileParameters> items) {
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
     * Uses the iterator's own remove so the list can be changed during traversal without a
     * ConcurrentModificationException. Each matching builder is also removed from the registry,
     * which keeps the two lists in step.
     */
    public A removeMatchingFromSyncresultFileParameters(Predicate<FileParametersBuilder> predicate) {
        if (fileParameters == null) {
            return (A) this;
        }
        final Iterator<FileParametersBuilder> each = fileParameters.iterator();
        final List visitables = _visitables.get("fileParameters");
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
     * Builds every entry through the inherited build helper. It returns null, not an empty list,
     * when the list was never set, so the unset state carries through to the built object.
     */
    public List<FileParameters> buildFileParameters() {
        return this.fileParameters != null ? build(fileParameters) : null;
    }

    /**
     * Builds a new FileParameters from the stored builder at that index. It requires the list to
     * be set and the index to be within 0 to size-1, or the list access throws.
     */
    public FileParameters buildFileParameter(int index) {
        return this.fileParameters.get(index).build();
    }

    /**
     * Requires a set, non-empty list. If the list is empty, get(0) throws
     * IndexOutOfBoundsException.
     */
    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    /**
     * For a list of three entries this builds the one at index 2. An empty list gives index -1 and
     * throws.
     */
    public FileParameters buildLastFileParameter() {
        return this.fileParameters.get(fileParameters.size() - 1).build();
    }

    /**
     * Returns the built value of the first builder the predicate accepts, in list order, or null
     * if none match. The list must be set.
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
     * Tests the builders themselves, so the predicate can look at builder state without building.
     * The list must be set.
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
     * Replaces the whole list. The old registry entries are cleared first so stale builders do not
     * stay visitable. Then each item is added through addToFileParameters, which re-registers it.
     * A null argument leaves the field null, so hasFileParameters and buildFileParameters then
     * report it as unset.
     */
    public A withFileParameters(List<FileParameters> fileParameters) {
        if (this.fileParameters != null) {
            this._visitables.get("fileParameters").clear();
        }
        if (fileParameters != null) {
            this.fileParameters = new ArrayList<>();
            for (FileParameters item : fileParameters) {
                this.addToFileParameters(item);
            }
        } else {
            this.fileParameters = null;
        }
        return (A) this;
    }

    /**
     * The varargs form clears the existing list in place and drops the registry key, then appends
     * each item. Unlike the List form, passing null leaves an empty list rather than null if the
     * list had been set before.
     */
    public A withFileParameters(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.FileParameters... fileParameters) {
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
     * False both when the list is null and when it is empty.
     */
    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the editor's and() append, because setToFileParameters treats a negative
     * index as an append.
     */
    public HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested<>(-1, null);
    }

    public HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested<>(-1, item);
    }

    /**
     * For an in-range index, and() replaces that entry. For an out-of-range index, it appends.
     */
    public HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested<>(index, item);
    }

    /**
     * Starts the editor from a built copy of the entry, so changes reach the list only when and()
     * writes the result back over the same index. Only the upper bound is checked here. A negative
     * index fails later, in buildFileParameter.
     */
    public HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
        if (fileParameters.size() <= index) {
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        }
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    /**
     * For an empty list this throws before any builder is made. The edited copy replaces position
     * 0 on and().
     */
    public HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        if (fileParameters.size() == 0) {
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        }
        return setNewFileParameterLike(0, buildFileParameter(0));
    }

    /**
     * With three entries the index is 2, so and() replaces the last one. An empty list gives -1,
     * which is rejected here.
     */
    public HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        int index = fileParameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        }
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    /**
     * Finds the first builder the predicate accepts, then edits it like editFileParameter at that
     * position. If nothing matches, it throws rather than returning null.
     */
    public HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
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

    public Boolean getIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles;
    }

    /**
     * Null is allowed and marks the flag as unset, which hasIgnoreMissingValueFiles reports as
     * false.
     */
    public A withIgnoreMissingValueFiles(Boolean ignoreMissingValueFiles) {
        this.ignoreMissingValueFiles = ignoreMissingValueFiles;
        return (A) this;
    }

    public boolean hasIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles != null;
    }

    /**
     * The same positioning rule as addToFileParameters: an out-of-range or negative index appends,
     * and the registry list under "parameters" gets the matching insert.
     */
    public A addToParameters(int index, Parameters item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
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
     * An in-range index replaces the entry in both lists. Any other index appends, which
     * ParametersNested.and relies on for new entries opened with index -1.
     */
    public A setToParameters(int index, Parameters item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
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
     * Appends in argument order. It creates the list first if it is null.
     */
    public A addToParameters(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.Parameters... items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A) this;
    }

    /**
     * Collection form of the varargs add. Each element gets its own builder and registry entry.
     */
    public A addAllToSyncresultParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A) this;
    }

    /**
     * Removes the first element equal to a freshly wrapped builder, from both lists. It does
     * nothing if the list was never set.
     */
    public A removeFromParameters(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.Parameters... items) {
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
     * Collection form of removeFromParameters, with the same equality-based matching.
     */
    public A removeAllFromSyncresultParameters(Collection<Parameters> items) {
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
     * Removes through the iterator so the list can change during the loop, and drops each matched
     * builder from the registry as well.
     */
    public A removeMatchingFromSyncresultParameters(Predicate<ParametersBuilder> predicate) {
        if (parameters == null) {
            return (A) this;
        }
        final Iterator<ParametersBuilder> each = parameters.iterator();
        final List visitables = _visitables.get("parameters");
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
     * It returns null when the list was never set, and a built list otherwise, even if that list
     * is empty.
     */
    public List<Parameters> buildParameters() {
        return this.parameters != null ? build(parameters) : null;
    }

    /**
     * It requires a set list and an index from 0 to size-1.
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
     * Returns the first accepted builder, built, in list order, or null when none match.
     */
    public Parameters buildMatchingParameter(Predicate<ParametersBuilder> predicate) {
        for (ParametersBuilder item : parameters) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }

    /**
     * The predicate sees builders, not built values. The list must be set.
     */
    public boolean hasMatchingParameter(Predicate<ParametersBuilder> predicate) {
        for (ParametersBuilder item : parameters) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the old registry entries, then rebuilds the list through addToParameters so each new
     * builder is registered. A null argument makes the list unset again.
     */
    public A withParameters(List<Parameters> parameters) {
        if (this.parameters != null) {
            this._visitables.get("parameters").clear();
        }
        if (parameters != null) {
            this.parameters = new ArrayList<>();
            for (Parameters item : parameters) {
                this.addToParameters(item);
            }
        } else {
            this.parameters = null;
        }
        return (A) this;
    }

    /**
     * Clears in place and drops the registry key before appending. A null array after an earlier
     * set leaves an empty list, not null.
     */
    public A withParameters(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.helm.Parameters... parameters) {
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

    /**
     * The editor starts empty, and and() appends because its index is -1.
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
     * Edits a built copy. The stored entry is replaced only when and() runs. Only an index at or
     * past the size is rejected here.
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

    /**
     * With an empty list the index is -1, which throws here, before buildParameter would.
     */
    public HelmFluent<A>.ParametersNested<A> editLastParameter() {
        int index = parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        }
        return setNewParameterLike(index, buildParameter(index));
    }

    /**
     * The first match wins. With no match it throws instead of opening an editor.
     */
    public HelmFluent<A>.ParametersNested<A> editMatchingParameter(Predicate<ParametersBuilder> predicate) {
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
     * Unlike the builder lists, this passes the index straight to ArrayList.add. So an index below
     * zero or above the size throws IndexOutOfBoundsException instead of appending. For example,
     * with two items, index 2 appends but index 3 throws.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs an existing index, so on a list that is new or too short this throws
     * rather than appending.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        this.valueFiles.set(index, item);
        return (A) this;
    }

    public A addToValueFiles(java.lang.String... items) {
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
     * Each argument removes only its first equal occurrence. Duplicates need repeated arguments.
     */
    public A removeFromValueFiles(java.lang.String... items) {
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
     * Returns the stored list itself, so changes made through it change this fluent.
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
     * Returns the first accepted string, or null when nothing matches. The list must be set.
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
     * Builds a fresh list and copies the items through addToValueFiles, so later changes to the
     * argument do not affect this fluent. Null makes the list unset.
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
     * Clears the existing list in place and then appends the items. If the list was set before, a
     * null array leaves it empty rather than null.
     */
    public A withValueFiles(java.lang.String... valueFiles) {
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
     * It builds a new ValuesObject on each call, or returns null if none is set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * Drops the registry key first so at most one values object stays registered. A non-null
     * argument is wrapped in a new builder and registered. Null clears the field.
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
     * The editor starts with no values, and and() stores what was built through withValuesObject.
     */
    public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested<>(null);
    }

    public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested<>(item);
    }

    /**
     * If no values object is set, the nested editor starts from null rather than from an empty
     * object.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editSyncresultValuesObject() {
        return withNewValuesObjectLike(java.util.Optional.ofNullable(buildValuesObject()).orElse(null));
    }

    /**
     * Edits the current values object if one is set, otherwise an empty built one. Either way,
     * and() replaces the stored builder.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        return withNewValuesObjectLike(java.util.Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
    }

    /**
     * The given item is used only when no values object is set. Otherwise the current one is
     * edited.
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
     * Requires the exact same runtime class, so a subclass instance is never equal to a
     * HelmFluent. The inherited fluent state is compared first, and then each field. Builder lists
     * are compared element by element through their equals.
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
     * Uses the same fields as equals plus the inherited hash, so objects that are equal hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials,
                releaseName, skipCrds, valueFiles, values, valuesObject, version, super.hashCode());
    }

    /**
     * Skips unset properties, and also empty lists for the three list properties. Every printed
     * field except version gets a trailing comma. For example, with only releaseName "r" set, the
     * output is {releaseName:r,}.
     */
    @Override
    public java.lang.String toString() {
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
     * Shorthand that sets the flag to true. To unset it, call the Boolean overload with null.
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
     * Editor for one file-parameter entry. The index chooses between replacing the entry and
     * appending a new one when and() runs.
     */
    public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>> implements Nested<N> {

        FileParametersBuilder builder;
        int index;

        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            // The builder is given this nested object as its fluent, so setters called on the
            // editor change this builder's state.
            this.builder = new FileParametersBuilder(this, item);
        }

        /**
         * Builds the edited entry and passes it to setToFileParameters. An in-range index replaces
         * that entry, and -1 or any other out-of-range index appends. The return is the outer
         * fluent, cast to N.
         */
        public N and() {
            return (N) HelmFluent.this.setToFileParameters(index, builder.build());
        }

        public N endSyncresultFileParameter() {
            return and();
        }
    }

    /**
     * Editor for one parameter entry. It works like FileParametersNested and uses the same index
     * rules.
     */
    public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>> implements Nested<N> {

        ParametersBuilder builder;
        int index;

        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        /**
         * Writes back through setToParameters. For example, editParameter(1) on three entries
         * replaces position 1, while addNewParameter, with index -1, appends.
         */
        public N and() {
            return (N) HelmFluent.this.setToParameters(index, builder.build());
        }

        public N endSyncresultParameter() {
            return and();
        }
    }

    /**
     * Editor for the single values object. It has no index because and() always replaces the whole
     * property.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>> implements Nested<N> {

        ValuesObjectBuilder builder;

        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        /**
         * Passes the built result to withValuesObject, which drops the old registry entry and
         * registers a new builder, then returns the outer fluent.
         */
        public N and() {
            return (N) HelmFluent.this.withValuesObject(builder.build());
        }

        public N endSyncresultValuesObject() {
            return and();
        }
    }

}
