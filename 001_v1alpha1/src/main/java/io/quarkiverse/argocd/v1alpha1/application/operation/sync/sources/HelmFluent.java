/*
 * Collects the fields of a Helm value through chained calls that each return the self-type A, so a
 * subclass keeps its own type across the chain. File parameters, parameters and the values object
 * are stored as per-item builders and mirrored into the inherited _visitables map under their
 * field names; scalar fields and the value-file strings are stored directly. The build* methods
 * turn stored builders back into value objects. The nested editor classes work on one item and
 * write it back only when and() is called, through setToFileParameters, setToParameters or
 * withValuesObject. equals, hashCode and toString cover the same ten fields.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * The unchecked warnings come from the (A) this casts in every mutator; those casts hold as long
 * as a subclass binds A to its own type.
 */
@SuppressWarnings("unchecked")
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {

    /**
     * Every field starts null, so each has* method reports false and each list build method
     * returns null until something is set.
     */
    public HelmFluent() {
    }

    /**
     * A null instance is replaced by a freshly constructed Helm before copying, so this
     * constructor accepts null.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    /**
     * Each of the ten fields goes through its with* setter rather than a plain assignment, so list
     * entries and the values object are wrapped in new builders and registered in _visitables,
     * just as a caller's own with* calls would do.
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
     * Holds builders rather than finished values, so a nested editor can rebuild one entry in
     * place; null means never set, which buildFileParameters reports as null rather than as an
     * empty list.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Plain strings; unlike the builder-backed lists, the add, set and remove methods for this
     * list do not touch _visitables.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Null when no values object is set; withValuesObject replaces this builder as a whole.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    /**
     * An index below zero or at or past the end appends instead of throwing, which is why the
     * nested editors use -1 as "add new". With two entries, index 5 appends at position 2, and
     * index 1 inserts before the old second entry. The same builder goes into both the field list
     * and the _visitables list at the same position, keeping the two in step.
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
     * Replaces in place when the index names an existing entry, otherwise appends: with three
     * entries, index 1 overwrites the second, while index 3 or -1 appends and gives four.
     * FileParametersNested.and() relies on this to handle both new and edited entries.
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
     * The list is created before the loop, so even a call with no items turns an unset list into
     * an empty one and buildFileParameters then returns an empty list instead of null. The array
     * itself must not be null, because the for-each loop would throw NullPointerException.
     */
    public A addToFileParameters(io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.FileParameters... items) {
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
     * Appends in the collection's iteration order and mirrors each new builder into _visitables,
     * like the varargs form.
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
     * A fresh builder is made from each item and removed by equality, so removal depends on
     * FileParametersBuilder equality matching a stored builder. List.remove drops only the first
     * equal entry, so a value stored twice needs to be passed twice.
     */
    public A removeFromFileParameters(
            io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.FileParameters... items) {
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
     * The iterator's own remove lets the list shrink during the walk without a
     * ConcurrentModificationException, and each matched builder is also removed from the
     * _visitables list. The predicate receives builders, not built values.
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
     * Builds every stored entry in list order through the inherited build helper; an unset list
     * gives null.
     */
    public List<FileParameters> buildFileParameters() {
        return fileParameters != null ? build(fileParameters) : null;
    }

    /**
     * Each call builds a new value from the stored builder. An index outside 0 to size-1 makes
     * List.get throw IndexOutOfBoundsException.
     */
    public FileParameters buildFileParameter(int index) {
        return this.fileParameters.get(index).build();
    }

    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    /**
     * On an empty list size()-1 is -1, so get throws.
     */
    public FileParameters buildLastFileParameter() {
        return this.fileParameters.get(fileParameters.size() - 1).build();
    }

    /**
     * Returns the first entry in list order whose builder passes the predicate, or null when none
     * does. The list must have been set, since the loop iterates the field directly.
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
     * Stops at the first match; false when every builder fails the predicate or the list is empty.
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
     * Existing _visitables entries are cleared first, then a new list is filled through the
     * single-item add, so stored builders are always new and never share the caller's list.
     * Passing null returns the field to unset.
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
     * Clears the existing list in place and drops the fileParameters key from _visitables before
     * adding again. A null array leaves an existing list empty rather than null, unlike the List
     * form.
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
     * True only when the list is set and holds at least one entry.
     */
    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the nested editor's and() append a new entry built from scratch.
     */
    public FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested<A>(-1, null);
    }

    /**
     * Seeds the editor with a copy of item; and() appends it because the index is -1.
     */
    public FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested<A>(-1, item);
    }

    /**
     * and() on the returned editor replaces the entry at index, or appends if index is out of
     * range.
     */
    public FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested<A>(index, item);
    }

    /**
     * Builds a snapshot of the entry and opens an editor on it; and() writes a new builder over
     * the old one at the same index, so the old builder is replaced, not changed.
     */
    public FileParametersNested<A> editFileParameter(int index) {
        if (fileParameters.size() <= index)
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    public FileParametersNested<A> editFirstFileParameter() {
        if (fileParameters.size() == 0)
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        return setNewFileParameterLike(0, buildFileParameter(0));
    }

    /**
     * For an empty list the computed index is -1, which the guard rejects before any get.
     */
    public FileParametersNested<A> editLastFileParameter() {
        int index = fileParameters.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    /**
     * Takes the first matching index only: if entries 1 and 3 both match, entry 1 is edited. The
     * predicate sees the stored builders.
     */
    public FileParametersNested<A> editMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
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

    /**
     * Only null counts as unset; an explicit false makes this return true.
     */
    public boolean hasIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles != null;
    }

    /**
     * Same append-on-out-of-range rule as addToFileParameters: with one entry, index 0 inserts
     * before it and index -1 or 1 appends after it.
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
     * With an index in range the builder replaces the old one in both the field list and
     * _visitables; otherwise it is appended. ParametersNested.and() depends on this.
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
     * Creates the list even when no items are given, turning an unset list into an empty one.
     */
    public A addToParameters(io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.Parameters... items) {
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
     * Matching is by ParametersBuilder equality on a new builder per item; only the first equal
     * entry goes for each item.
     */
    public A removeFromParameters(io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.helm.Parameters... items) {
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
     * Removes through the iterator so the list can shrink mid-walk, and mirrors each removal in
     * _visitables.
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
     * Null when never set, otherwise a freshly built list in stored order.
     */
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

    /**
     * First match in list order, or null; the list must have been set.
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
     * Clears registered visitables, then rebuilds into a new list, so the caller's list is never
     * aliased; null returns the field to unset.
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
     * A null array keeps an existing list but empties it, and the parameters key is dropped from
     * _visitables before adding again.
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

    public ParametersNested<A> addNewParameter() {
        return new ParametersNested<A>(-1, null);
    }

    public ParametersNested<A> addNewParameterLike(Parameters item) {
        return new ParametersNested<A>(-1, item);
    }

    public ParametersNested<A> setNewParameterLike(int index, Parameters item) {
        return new ParametersNested<A>(index, item);
    }

    /**
     * The edited copy is written back at the same index by and(); the old builder is discarded.
     */
    public ParametersNested<A> editParameter(int index) {
        if (parameters.size() <= index)
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        return setNewParameterLike(index, buildParameter(index));
    }

    public ParametersNested<A> editFirstParameter() {
        if (parameters.size() == 0)
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        return setNewParameterLike(0, buildParameter(0));
    }

    /**
     * An empty list gives index -1, which the guard rejects.
     */
    public ParametersNested<A> editLastParameter() {
        int index = parameters.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        return setNewParameterLike(index, buildParameter(index));
    }

    /**
     * Only the first match is edited, even when several builders pass the predicate.
     */
    public ParametersNested<A> editMatchingParameter(Predicate<ParametersBuilder> predicate) {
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

    /**
     * Null means unset; an explicit false still counts as present.
     */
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
     * Unlike the builder-backed lists there is no append fallback: the index goes straight to
     * List.add and must lie in 0 to size. On an empty list index 0 works, while -1 or 1 throws
     * IndexOutOfBoundsException.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        ((List<String>) this.valueFiles).add(index, item);
        return (A) this;
    }

    /**
     * The index must name an existing entry (0 to size-1); List.set throws otherwise and never
     * appends.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        ((List<String>) this.valueFiles).set(index, item);
        return (A) this;
    }

    /**
     * Creates the list even for an empty call, so hasValueFiles stays false but getValueFiles
     * returns an empty list instead of null.
     */
    public A addToValueFiles(java.lang.String... items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        for (String item : items) {
            ((List<String>) this.valueFiles).add(item);
        }
        return (A) this;
    }

    public A addAllToValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        for (String item : items) {
            ((List<String>) this.valueFiles).add(item);
        }
        return (A) this;
    }

    /**
     * Each item removes only its first equal string: removing "a" from [a, b, a] leaves [b, a].
     */
    public A removeFromValueFiles(java.lang.String... items) {
        if (this.valueFiles == null) {
            return (A) this;
        }
        for (String item : items) {
            ((List<String>) this.valueFiles).remove(item);
        }
        return (A) this;
    }

    public A removeAllFromValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            return (A) this;
        }
        for (String item : items) {
            ((List<String>) this.valueFiles).remove(item);
        }
        return (A) this;
    }

    /**
     * Returns the stored list itself, so changes made through it change this builder's state
     * directly.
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
        // On an empty list the index is -1 and get throws.
        return this.valueFiles.get(valueFiles.size() - 1);
    }

    /**
     * First string in list order that passes the predicate, or null; the list must have been set.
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
     * Copies into a new list, so later changes to the caller's list do not reach this builder;
     * null returns the field to unset.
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
     * Clears an existing list in place; a null array then leaves it empty rather than null.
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
     * Builds a fresh ValuesObject on each call; null when none is set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The old valuesObject key is dropped from _visitables first, so only the new builder is
     * registered afterwards. A non-null value is wrapped in a new builder.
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
     * Opens an editor on a blank values object; and() replaces whatever is currently set.
     */
    public ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested<A>(null);
    }

    public ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested<A>(item);
    }

    /**
     * Optional.ofNullable(...).orElse(null) passes the current value through unchanged, so when
     * nothing is set the editor starts from a null item, the same as withNewValuesObject.
     */
    public ValuesObjectNested<A> editSourcesValuesObject() {
        return withNewValuesObjectLike(Optional.ofNullable(buildValuesObject()).orElse(null));
    }

    /**
     * orElse evaluates its argument eagerly, so an empty ValuesObject is built even when a current
     * one exists; it is used only when buildValuesObject returns null.
     */
    public ValuesObjectNested<A> editOrNewValuesObject() {
        return withNewValuesObjectLike(Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
    }

    /**
     * item seeds the editor only when no values object is set; otherwise the current one is
     * edited.
     */
    public ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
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
     * Requires the exact same runtime class, so a subclass instance never equals a HelmFluent of
     * another class. Lists and the values object are compared through their builders' equals, and
     * super.equals adds the base state.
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
        if (!java.util.Objects.equals(fileParameters, that.fileParameters))
            return false;
        if (!java.util.Objects.equals(ignoreMissingValueFiles, that.ignoreMissingValueFiles))
            return false;
        if (!java.util.Objects.equals(parameters, that.parameters))
            return false;
        if (!java.util.Objects.equals(passCredentials, that.passCredentials))
            return false;
        if (!java.util.Objects.equals(releaseName, that.releaseName))
            return false;
        if (!java.util.Objects.equals(skipCrds, that.skipCrds))
            return false;
        if (!java.util.Objects.equals(valueFiles, that.valueFiles))
            return false;
        if (!java.util.Objects.equals(values, that.values))
            return false;
        if (!java.util.Objects.equals(valuesObject, that.valuesObject))
            return false;
        if (!java.util.Objects.equals(version, that.version))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields plus the base hash, so objects equal under equals get equal
        // hashes.
        return java.util.Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials, releaseName,
                skipCrds, valueFiles, values, valuesObject, version, super.hashCode());
    }

    @Override
    public String toString() {
        // Null scalars and null or empty lists are skipped. Every present field except version is
        // followed by a comma, so a value with only releaseName "x" prints as {releaseName:x,}.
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
     * The no-argument boolean forms set the flag to true; the Boolean overloads are needed to set
     * false or clear it with null.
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
     * Bound to the enclosing HelmFluent, so and() can write back into it. Index -1 means append;
     * any in-range index means replace that entry.
     */
    public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>>
            implements Nested<N> {
        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            this.builder = new FileParametersBuilder(this, item);
        }

        FileParametersBuilder builder;
        int index;

        /**
         * Nothing reaches the outer list until this runs; an editor that is dropped without
         * calling and() leaves the list unchanged. The built value is wrapped once more in a new
         * builder by setToFileParameters, and the outer fluent is returned cast to N.
         */
        public N and() {
            return (N) HelmFluent.this.setToFileParameters(index, builder.build());
        }

        public N endSourcesFileParameter() {
            return and();
        }

    }

    /**
     * Same write-back scheme as FileParametersNested: index -1 appends, an in-range index
     * replaces.
     */
    public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>> implements Nested<N> {
        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        ParametersBuilder builder;
        int index;

        /**
         * Builds the edited parameter, stores it through setToParameters and returns the outer
         * fluent cast to N.
         */
        public N and() {
            return (N) HelmFluent.this.setToParameters(index, builder.build());
        }

        public N endSourcesParameter() {
            return and();
        }

    }

    /**
     * Carries no index because there is only one values object.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>> implements Nested<N> {
        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        ValuesObjectBuilder builder;

        /**
         * Replaces the whole values object through withValuesObject, which also re-registers the
         * new builder in _visitables.
         */
        public N and() {
            return (N) HelmFluent.this.withValuesObject(builder.build());
        }

        public N endSourcesValuesObject() {
            return and();
        }

    }

}
