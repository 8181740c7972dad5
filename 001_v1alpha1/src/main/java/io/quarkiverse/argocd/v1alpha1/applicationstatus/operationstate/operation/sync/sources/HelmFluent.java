/*
 * Holds the editable state of a Helm source while it is being built, and hands out typed views for
 * changing its child lists and its values object. The two lists of file parameters and parameters
 * are stored as child builders. The values object is also stored as a child builder. Each child
 * builder is also registered under its field name in the inherited _visitables map, and every list
 * change updates both places together. Scalars and the valueFiles strings are stored directly. The
 * inner Nested classes copy one child, let the caller change it, and write it back into this
 * fluent through setTo or withValuesObject when and() is called. copyInstance fills every property
 * from an existing Helm.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the concrete fluent subtype; every mutator casts this to A, so chained calls keep the
 * caller's own type instead of falling back to HelmFluent.
 */
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {
    public HelmFluent() {
    }

    /**
     * Seeds the builder from an existing Helm through copyInstance, so the result starts as a copy
     * of that instance.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Helm instance) {
        // A null argument is replaced by a freshly constructed Helm, so the builder takes that
        // object's defaults and the copy calls below never see a null source.
        instance = instance != null ? instance : new Helm();
        if (instance != null) {
            // List and object properties go through the with... setters rather than plain field
            // assignment, so each element is wrapped in its own child builder and registered in
            // _visitables.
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
     * An index inside the current bounds inserts there; any other index, negative or too large,
     * appends. For example, with two elements index 5 or -1 both append at position 2, while index
     * 0 inserts before the current first element.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index >= 0 && index < this.fileParameters.size()) {
            // The visitables entry is changed at the same position as the list, so both keep the
            // same order for later index-based set and remove calls.
            this._visitables.get("fileParameters").add(index, builder);
            this.fileParameters.add(index, builder);
        } else {
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * A valid index replaces the builder at that position; an out-of-range index appends instead
     * of failing. The nested editor depends on this: it passes -1 for new items, so and() adds
     * them, and it passes a real index for edits, so and() replaces them.
     */
    public A setToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index >= 0 && index < this.fileParameters.size()) {
            this._visitables.get("fileParameters").set(index, builder);
            this.fileParameters.set(index, builder);
        } else {
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends each item in order, each wrapped in a new builder; passing a null array throws
     * NullPointerException from the loop.
     */
    public A addToFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Does the same as the varargs add, but takes a Collection.
     */
    public A addAllToSourcesFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Each item is wrapped in a new builder, which is then removed from the list and from
     * visitables. Removal therefore relies on the builder's equals treating a fresh wrapper as
     * equal to the stored one. Only the first equal entry is removed for each item.
     */
    public A removeFromFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            for (FileParameters item : items) {
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Applies the same wrap-and-remove steps as the varargs form to every element of the
     * collection.
     */
    public A removeAllFromSourcesFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            for (FileParameters item : items) {
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Removal goes through the iterator so the list can shrink during traversal without a
     * ConcurrentModificationException. Each matching builder is removed from visitables at the
     * same time.
     */
    public A removeMatchingFromSourcesFileParameters(Predicate<FileParametersBuilder> predicate) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            Iterator<FileParametersBuilder> each = this.fileParameters.iterator();
            List visitables = this._visitables.get("fileParameters");

            while (each.hasNext()) {
                FileParametersBuilder builder = (FileParametersBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null when the list was never set, and an empty list when it was set but emptied;
     * callers can tell unset from empty this way.
     */
    public List<FileParameters> buildFileParameters() {
        return this.fileParameters != null ? build(this.fileParameters) : null;
    }

    /**
     * Builds a new FileParameters from the stored builder on each call. A null list throws
     * NullPointerException and a bad index throws IndexOutOfBoundsException.
     */
    public FileParameters buildFileParameter(int index) {
        return ((FileParametersBuilder) this.fileParameters.get(index)).build();
    }

    public FileParameters buildFirstFileParameter() {
        return ((FileParametersBuilder) this.fileParameters.get(0)).build();
    }

    /**
     * Uses size minus one; on an empty list this is get(-1), which throws
     * IndexOutOfBoundsException.
     */
    public FileParameters buildLastFileParameter() {
        return ((FileParametersBuilder) this.fileParameters.get(this.fileParameters.size() - 1)).build();
    }

    /**
     * Returns the built form of the first builder the predicate accepts, or null if none does; the
     * list must not be null.
     */
    public FileParameters buildMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        for (FileParametersBuilder item : this.fileParameters) {
            if (predicate.test(item)) {
                return item.build();
            }
        }

        return null;
    }

    /**
     * Runs the same first-match scan but only reports whether a match exists, without building
     * anything.
     */
    public boolean hasMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        for (FileParametersBuilder item : this.fileParameters) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Empties the old visitables entry, starts a fresh list, and re-adds every element through
     * addToFileParameters. The caller's list is not kept. Passing null sets the field back to
     * unset.
     */
    public A withFileParameters(List<FileParameters> fileParameters) {
        if (this.fileParameters != null) {
            this._visitables.get("fileParameters").clear();
        }

        if (fileParameters != null) {
            this.fileParameters = new ArrayList();

            for (FileParameters item : fileParameters) {
                this.addToFileParameters(item);
            }
        } else {
            this.fileParameters = null;
        }

        return (A) this;
    }

    /**
     * Clears the current list in place and drops the whole visitables entry before re-adding. An
     * empty array leaves an unset list null, and a null array leaves whatever clearing produced.
     */
    public A withFileParameters(FileParameters... fileParameters) {
        if (this.fileParameters != null) {
            this.fileParameters.clear();
            this._visitables.remove("fileParameters");
        }

        if (fileParameters != null) {
            for (FileParameters item : fileParameters) {
                this.addToFileParameters(item);
            }
        }

        return (A) this;
    }

    /**
     * Returns true only when at least one element exists; both null and empty count as absent.
     */
    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the nested editor's and() append the new item; passing a null item starts it
     * from an empty builder.
     */
    public FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested(-1, (FileParameters) null);
    }

    public FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested(-1, item);
    }

    /**
     * The index is stored and used only when and() calls setToFileParameters, so an out-of-range
     * index appends there instead of replacing.
     */
    public FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested(index, item);
    }

    /**
     * Only the upper bound is checked here. A negative index reaches ArrayList.get through
     * buildFileParameter and throws IndexOutOfBoundsException instead.
     */
    public FileParametersNested<A> editFileParameter(int index) {
        if (this.fileParameters.size() <= index) {
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        } else {
            // The editor gets a built copy of the element, so changes stay invisible until and()
            // writes the copy back over the same index.
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    public FileParametersNested<A> editFirstFileParameter() {
        if (this.fileParameters.size() == 0) {
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(0, this.buildFileParameter(0));
        }
    }

    /**
     * For three elements the index is 2; for an empty list it is -1, which is rejected before any
     * get is attempted.
     */
    public FileParametersNested<A> editLastFileParameter() {
        int index = this.fileParameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    /**
     * Finds the first matching position; later matches are ignored, and the element at that
     * position is the one replaced on and().
     */
    public FileParametersNested<A> editMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.fileParameters.size(); ++i) {
            if (predicate.test((FileParametersBuilder) this.fileParameters.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching fileParameters. No match found.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    /**
     * Boolean fields are boxed: null means unset and is omitted by toString, which is distinct
     * from false.
     */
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
     * Mirrors addToFileParameters for the parameters list: an index within bounds inserts at that
     * position, and any other index appends.
     */
    public A addToParameters(int index, Parameters item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        ParametersBuilder builder = new ParametersBuilder(item);
        if (index >= 0 && index < this.parameters.size()) {
            this._visitables.get("parameters").add(index, builder);
            this.parameters.add(index, builder);
        } else {
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    /**
     * A valid index replaces; any other index appends, which is what ParametersNested.and() relies
     * on for new items.
     */
    public A setToParameters(int index, Parameters item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        ParametersBuilder builder = new ParametersBuilder(item);
        if (index >= 0 && index < this.parameters.size()) {
            this._visitables.get("parameters").set(index, builder);
            this.parameters.set(index, builder);
        } else {
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    public A addToParameters(Parameters... items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    public A addAllToSourcesParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Removal wraps each item in a new ParametersBuilder, so it depends on builder equality
     * matching the stored entry.
     */
    public A removeFromParameters(Parameters... items) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            for (Parameters item : items) {
                ParametersBuilder builder = new ParametersBuilder(item);
                this._visitables.get("parameters").remove(builder);
                this.parameters.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromSourcesParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            for (Parameters item : items) {
                ParametersBuilder builder = new ParametersBuilder(item);
                this._visitables.get("parameters").remove(builder);
                this.parameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Uses iterator removal so matching builders can be dropped while scanning, and keeps the
     * visitables entry in step.
     */
    public A removeMatchingFromSourcesParameters(Predicate<ParametersBuilder> predicate) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Iterator<ParametersBuilder> each = this.parameters.iterator();
            List visitables = this._visitables.get("parameters");

            while (each.hasNext()) {
                ParametersBuilder builder = (ParametersBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null for an unset list and an empty list for a set-but-empty one.
     */
    public List<Parameters> buildParameters() {
        return this.parameters != null ? build(this.parameters) : null;
    }

    public Parameters buildParameter(int index) {
        return ((ParametersBuilder) this.parameters.get(index)).build();
    }

    public Parameters buildFirstParameter() {
        return ((ParametersBuilder) this.parameters.get(0)).build();
    }

    /**
     * An empty list leads to get(-1), which throws IndexOutOfBoundsException.
     */
    public Parameters buildLastParameter() {
        return ((ParametersBuilder) this.parameters.get(this.parameters.size() - 1)).build();
    }

    public Parameters buildMatchingParameter(Predicate<ParametersBuilder> predicate) {
        for (ParametersBuilder item : this.parameters) {
            if (predicate.test(item)) {
                return item.build();
            }
        }

        return null;
    }

    public boolean hasMatchingParameter(Predicate<ParametersBuilder> predicate) {
        for (ParametersBuilder item : this.parameters) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the list from the argument through addToParameters after clearing visitables; null
     * resets the field to unset.
     */
    public A withParameters(List<Parameters> parameters) {
        if (this.parameters != null) {
            this._visitables.get("parameters").clear();
        }

        if (parameters != null) {
            this.parameters = new ArrayList();

            for (Parameters item : parameters) {
                this.addToParameters(item);
            }
        } else {
            this.parameters = null;
        }

        return (A) this;
    }

    /**
     * Clears the list in place and removes the visitables entry before adding the given items.
     */
    public A withParameters(Parameters... parameters) {
        if (this.parameters != null) {
            this.parameters.clear();
            this._visitables.remove("parameters");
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
        return new ParametersNested(-1, (Parameters) null);
    }

    public ParametersNested<A> addNewParameterLike(Parameters item) {
        return new ParametersNested(-1, item);
    }

    public ParametersNested<A> setNewParameterLike(int index, Parameters item) {
        return new ParametersNested(index, item);
    }

    /**
     * A negative index passes this check and then fails inside ArrayList.get.
     */
    public ParametersNested<A> editParameter(int index) {
        if (this.parameters.size() <= index) {
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    public ParametersNested<A> editFirstParameter() {
        if (this.parameters.size() == 0) {
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(0, this.buildParameter(0));
        }
    }

    public ParametersNested<A> editLastParameter() {
        int index = this.parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    /**
     * Locates the first builder the predicate accepts and opens an editor on a built copy of it;
     * with no match it throws instead of returning null.
     */
    public ParametersNested<A> editMatchingParameter(Predicate<ParametersBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.parameters.size(); ++i) {
            if (predicate.test((ParametersBuilder) this.parameters.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching parameters. No match found.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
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
     * Unlike the builder-backed lists, this passes the index straight to ArrayList.add. With two
     * strings, index 2 appends, but index 3 or -1 throws IndexOutOfBoundsException.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set requires an existing position, so on a list that was just created empty, any
     * index throws.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.set(index, item);
        return (A) this;
    }

    public A addToValueFiles(String... items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        for (String item : items) {
            this.valueFiles.add(item);
        }

        return (A) this;
    }

    public A addAllToValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        for (String item : items) {
            this.valueFiles.add(item);
        }

        return (A) this;
    }

    /**
     * Removes the first equal string for each argument; strings not present are ignored.
     */
    public A removeFromValueFiles(String... items) {
        if (this.valueFiles == null) {
            return (A) this;
        } else {
            for (String item : items) {
                this.valueFiles.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            return (A) this;
        } else {
            for (String item : items) {
                this.valueFiles.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this builder's
     * state.
     */
    public List<String> getValueFiles() {
        return this.valueFiles;
    }

    public String getValueFile(int index) {
        return (String) this.valueFiles.get(index);
    }

    public String getFirstValueFile() {
        return (String) this.valueFiles.get(0);
    }

    public String getLastValueFile() {
        return (String) this.valueFiles.get(this.valueFiles.size() - 1);
    }

    /**
     * Returns the first string the predicate accepts, or null; a null list throws
     * NullPointerException.
     */
    public String getMatchingValueFile(Predicate<String> predicate) {
        for (String item : this.valueFiles) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public boolean hasMatchingValueFile(Predicate<String> predicate) {
        for (String item : this.valueFiles) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the strings into a new ArrayList, so later changes to the caller's list do not reach
     * this builder; null resets to unset.
     */
    public A withValueFiles(List<String> valueFiles) {
        if (valueFiles != null) {
            this.valueFiles = new ArrayList();

            for (String item : valueFiles) {
                this.addToValueFiles(item);
            }
        } else {
            this.valueFiles = null;
        }

        return (A) this;
    }

    /**
     * Clears the existing list in place before adding; with an unset list and an empty array the
     * field stays null.
     */
    public A withValueFiles(String... valueFiles) {
        if (this.valueFiles != null) {
            this.valueFiles.clear();
            this._visitables.remove("valueFiles");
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
     * Builds a fresh ValuesObject on each call, or returns null when none has been set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The old entry is removed from visitables first, so at most one values-object builder stays
     * registered. The new value is then wrapped in its own builder.
     */
    public A withValuesObject(ValuesObject valuesObject) {
        this._visitables.remove("valuesObject");
        if (valuesObject != null) {
            this.valuesObject = new ValuesObjectBuilder(valuesObject);
            this._visitables.get("valuesObject").add(this.valuesObject);
        } else {
            this.valuesObject = null;
            this._visitables.get("valuesObject").remove(this.valuesObject);
        }

        return (A) this;
    }

    public boolean hasValuesObject() {
        return this.valuesObject != null;
    }

    /**
     * Opens an editor over an empty values object; and() then replaces whatever is currently
     * stored.
     */
    public ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested((ValuesObject) null);
    }

    public ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested(item);
    }

    /**
     * orElse(null) leaves the current value unchanged, so this edits the existing object, or
     * starts empty when none is set.
     */
    public ValuesObjectNested<A> editSourcesValuesObject() {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse((ValuesObject) null));
    }

    /**
     * When no values object exists, starts from a default-built one; otherwise edits a copy of the
     * current one.
     */
    public ValuesObjectNested<A> editOrNewValuesObject() {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse((new ValuesObjectBuilder()).build()));
    }

    /**
     * The given item is used only as a fallback when nothing is set yet; an existing values object
     * always takes priority.
     */
    public ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse(item));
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
     * Equality requires the same runtime class and the base-class equality. It then compares all
     * ten fields, including the builder lists and the values-object builder, with Objects.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                HelmFluent that = (HelmFluent) o;
                if (!Objects.equals(this.fileParameters, that.fileParameters)) {
                    return false;
                } else if (!Objects.equals(this.ignoreMissingValueFiles, that.ignoreMissingValueFiles)) {
                    return false;
                } else if (!Objects.equals(this.parameters, that.parameters)) {
                    return false;
                } else if (!Objects.equals(this.passCredentials, that.passCredentials)) {
                    return false;
                } else if (!Objects.equals(this.releaseName, that.releaseName)) {
                    return false;
                } else if (!Objects.equals(this.skipCrds, that.skipCrds)) {
                    return false;
                } else if (!Objects.equals(this.valueFiles, that.valueFiles)) {
                    return false;
                } else if (!Objects.equals(this.values, that.values)) {
                    return false;
                } else if (!Objects.equals(this.valuesObject, that.valuesObject)) {
                    return false;
                } else {
                    return Objects.equals(this.version, that.version);
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same ten fields plus the base hash, so equal fluents produce equal hash
        // codes.
        return Objects.hash(new Object[]{this.fileParameters, this.ignoreMissingValueFiles, this.parameters, this.passCredentials, this.releaseName, this.skipCrds, this.valueFiles, this.values, this.valuesObject, this.version, super.hashCode()});
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Null fields, and lists that are null or empty, are left out entirely. Each field but
        // version is followed by a comma.
        if (this.fileParameters != null && !this.fileParameters.isEmpty()) {
            sb.append("fileParameters:");
            sb.append(this.fileParameters + ",");
        }

        if (this.ignoreMissingValueFiles != null) {
            sb.append("ignoreMissingValueFiles:");
            sb.append(this.ignoreMissingValueFiles + ",");
        }

        if (this.parameters != null && !this.parameters.isEmpty()) {
            sb.append("parameters:");
            sb.append(this.parameters + ",");
        }

        if (this.passCredentials != null) {
            sb.append("passCredentials:");
            sb.append(this.passCredentials + ",");
        }

        if (this.releaseName != null) {
            sb.append("releaseName:");
            sb.append(this.releaseName + ",");
        }

        if (this.skipCrds != null) {
            sb.append("skipCrds:");
            sb.append(this.skipCrds + ",");
        }

        if (this.valueFiles != null && !this.valueFiles.isEmpty()) {
            sb.append("valueFiles:");
            sb.append(this.valueFiles + ",");
        }

        if (this.values != null) {
            sb.append("values:");
            sb.append(this.values + ",");
        }

        if (this.valuesObject != null) {
            sb.append("valuesObject:");
            sb.append(this.valuesObject + ",");
        }

        if (this.version != null) {
            sb.append("version:");
            sb.append(this.version);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * This no-argument form sets the flag to true; to set false or null, call the one-argument
     * form.
     */
    public A withIgnoreMissingValueFiles() {
        return this.withIgnoreMissingValueFiles(true);
    }

    public A withPassCredentials() {
        return this.withPassCredentials(true);
    }

    public A withSkipCrds() {
        return this.withSkipCrds(true);
    }

    /**
     * Holds builders rather than built objects, so elements can still be edited in place until the
     * final build.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Stores plain strings with no builders and no visitables entry, unlike the two parameter
     * lists.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Either null or the single builder registered under the valuesObject key in _visitables.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    /**
     * Edits one file-parameters element: it holds a builder over a copy of the item and the target
     * index, and it writes back only when and() is called.
     */
    public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>> implements Nested<N> {
        FileParametersBuilder builder;
        int index;

        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            // The builder is handed this nested object as its fluent, so setter calls made on the
            // nested editor shape what and() later builds.
            this.builder = new FileParametersBuilder(this, item);
        }

        public N and() {
            // Builds the edited element and stores it through setToFileParameters. An index of -1,
            // or any other out-of-range index, appends; a valid index replaces. The outer fluent
            // is returned so chaining can continue.
            return (N) HelmFluent.this.setToFileParameters(this.index, this.builder.build());
        }

        public N endSourcesFileParameter() {
            return this.and();
        }
    }

    /**
     * Performs the same edit-then-write-back cycle as FileParametersNested, applied to an element
     * of the parameters list.
     */
    public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>> implements Nested<N> {
        ParametersBuilder builder;
        int index;

        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        public N and() {
            // Writes the built parameter back through setToParameters, which appends for
            // out-of-range indices and replaces otherwise.
            return (N) HelmFluent.this.setToParameters(this.index, this.builder.build());
        }

        public N endSourcesParameter() {
            return this.and();
        }
    }

    /**
     * Has no index because there is only one values object; and() always replaces the stored one.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>> implements Nested<N> {
        ValuesObjectBuilder builder;

        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        public N and() {
            // Goes through withValuesObject, so the previously registered builder is dropped from
            // visitables before the new one is added.
            return (N) HelmFluent.this.withValuesObject(this.builder.build());
        }

        public N endSourcesValuesObject() {
            return this.and();
        }
    }
}
