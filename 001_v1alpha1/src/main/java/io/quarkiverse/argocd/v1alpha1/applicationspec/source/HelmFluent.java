/*
 * Holds the chainable, mutable state used to assemble a Helm value: scalar flags and strings are
 * stored directly, valueFiles as a plain string list, and FileParameters, Parameters and
 * ValuesObject elements as their builders. Each builder is also registered in the inherited
 * _visitables map under its field name, and the add, set, remove and with methods change the field
 * and that registry together so positions stay aligned. The inner Nested classes let a caller edit
 * one element through its own fluent methods. Calling and() on them builds the element and writes
 * it back through setToFileParameters, setToParameters or withValuesObject, returning the outer
 * fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the concrete subtype, and every mutator returns this cast to A so a subclass keeps its own
 * type through a call chain. Fields start null, and null means "never set": the has methods return
 * false for it, and the list ones also return false for an empty list.
 */
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {
    /**
     * Elements are held as builders rather than built objects so nested editors can reach them.
     * Each builder here also sits at the same position in _visitables.get("fileParameters").
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Plain strings, so no _visitables bookkeeping is done when elements are added or removed.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * At most one builder, registered under "valuesObject" by withValuesObject.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent() {}

    /**
     * Copies every field through the public with methods, so list elements and valuesObject end up
     * wrapped in new builders owned by this fluent.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Helm instance) {
        // A null argument is replaced by a new Helm, so each field takes whatever that empty
        // Helm's getter returns instead of failing.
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
     * An index that is negative or not below the current size appends instead of throwing. Example
     * with two elements: index 5 or -1 appends at position 2, and index 1 inserts before the old
     * element 1, shifting it to 2.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
        }
        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index < 0 || index >= fileParameters.size()) {
            // The registry is updated before the field list at the same position, keeping the two
            // in the same order.
            _visitables.get("fileParameters").add(builder);
            fileParameters.add(builder);
        } else {
            _visitables.get("fileParameters").add(index, builder);
            fileParameters.add(index, builder);
        }
        return (A) this;
    }

    /**
     * Same range rule as the indexed add: an in-range index replaces that element, anything else
     * appends. Nested editors created with index -1 rely on this, so their and() adds a new
     * element.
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
     * Appends in argument order, each item wrapped in its own new builder. A null array throws
     * NullPointerException in the loop.
     */
    public A addToFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").add(builder);
            fileParameters.add(builder);
        }
        return (A) this;
    }

    /**
     * Behaves like the varargs add for a collection; a null collection throws
     * NullPointerException.
     */
    public A addAllToApplicationspecFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").add(builder);
            fileParameters.add(builder);
        }
        return (A) this;
    }

    /**
     * Each item is wrapped in a fresh builder and removed by equality, so only the first builder
     * equal to it is removed from both lists. Items with no equal entry are ignored, and a list
     * that was never created makes this a no-op.
     */
    public A removeFromFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            return (A) this;
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").remove(builder);
            fileParameters.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromApplicationspecFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            return (A) this;
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").remove(builder);
            fileParameters.remove(builder);
        }
        return (A) this;
    }

    /**
     * Removal goes through the iterator so the list can shrink while being walked without a
     * ConcurrentModificationException. The predicate sees builders, not built objects.
     */
    public A removeMatchingFromApplicationspecFileParameters(Predicate<FileParametersBuilder> predicate) {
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
     * Builds a new list of new objects on every call. It returns null rather than an empty list
     * when the field was never set, which keeps "unset" distinct from "empty".
     */
    public List<FileParameters> buildFileParameters() {
        return fileParameters != null ? build(fileParameters) : null;
    }

    /**
     * The index must be within 0..size-1, and the list must exist, or get or the field access
     * throws.
     */
    public FileParameters buildFileParameter(int index) {
        return this.fileParameters.get(index).build();
    }

    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    /**
     * On an empty list this asks for index -1 and throws IndexOutOfBoundsException.
     */
    public FileParameters buildLastFileParameter() {
        return this.fileParameters.get(fileParameters.size() - 1).build();
    }

    /**
     * Returns the built form of the first builder the predicate accepts, or null when none does.
     * The list must not be null.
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
     * Clears the registered builders, then starts a new list and re-adds each item through the
     * varargs add, so both lists are rebuilt in order. Passing null leaves the field null, so
     * buildFileParameters returns null again.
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
     * Clears the existing list in place and drops the registry key before re-adding. A null array
     * therefore leaves an empty list rather than null, though hasFileParameters is false either
     * way.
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
        return fileParameters != null && !fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the nested editor's and() append through setToFileParameters.
     */
    public HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested<A>(-1, null);
    }

    public HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested<A>(-1, item);
    }

    /**
     * The nested editor starts from a copy of item; nothing in the list changes until its and() is
     * called, which replaces position index or appends when out of range.
     */
    public HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested<A>(index, item);
    }

    /**
     * Only the upper bound is checked here; a negative index fails inside buildFileParameter with
     * IndexOutOfBoundsException. The element is edited as a built copy, so an editor abandoned
     * before and() leaves the list unchanged.
     */
    public HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
        if (fileParameters.size() <= index)
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    public HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        if (fileParameters.size() == 0)
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        return setNewFileParameterLike(0, buildFileParameter(0));
    }

    public HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        // An empty list gives index -1, which is what trips the check.
        int index = fileParameters.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    /**
     * Only the first matching position is edited; later matches are left as they are.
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
     * Null clears the flag, and hasIgnoreMissingValueFiles then reports false.
     */
    public A withIgnoreMissingValueFiles(Boolean ignoreMissingValueFiles) {
        this.ignoreMissingValueFiles = ignoreMissingValueFiles;
        return (A) this;
    }

    public boolean hasIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles != null;
    }

    /**
     * The Parameters methods below follow the same rules as the FileParameters ones, with the
     * registry key "parameters": out-of-range indexes append, removal matches by builder equality,
     * and the list and registry change together.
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
            parameters.add(builder);
        }
        return (A) this;
    }

    public A addAllToApplicationspecParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParametersBuilder>();
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").add(builder);
            parameters.add(builder);
        }
        return (A) this;
    }

    /**
     * Removes only the first builder equal to each item's wrapper. Duplicates need one argument
     * per copy.
     */
    public A removeFromParameters(Parameters... items) {
        if (this.parameters == null) {
            return (A) this;
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").remove(builder);
            parameters.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromApplicationspecParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            return (A) this;
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").remove(builder);
            parameters.remove(builder);
        }
        return (A) this;
    }

    public A removeMatchingFromApplicationspecParameters(Predicate<ParametersBuilder> predicate) {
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
     * Returns null, not an empty list, when parameters was never set.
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

    /**
     * An empty list makes this get(-1) and throws IndexOutOfBoundsException.
     */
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
     * A null argument sets the field back to null; otherwise each element is re-wrapped in a new
     * builder.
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
     * A null array leaves an existing list empty rather than null.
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
     * A negative index passes this check and then fails inside buildParameter.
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

    public HelmFluent<A>.ParametersNested<A> editLastParameter() {
        int index = parameters.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        return setNewParameterLike(index, buildParameter(index));
    }

    /**
     * Picks the lowest index whose builder the predicate accepts.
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
     * Unlike the builder lists, this calls ArrayList.add directly, so the index must be within
     * 0..size. Example: on an empty list, index 0 works and index 1 throws
     * IndexOutOfBoundsException.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * Delegates to ArrayList.set, which needs 0..size-1. On a list just created here, any index
     * throws.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList<String>();
        }
        this.valueFiles.set(index, item);
        return (A) this;
    }

    /**
     * Elements are appended as given; null strings are stored as-is.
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
     * Each argument removes one equal string. Example: with ["a","a"], a single remove of "a"
     * leaves ["a"].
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
     * Returns the live list rather than a copy, so changes made through it alter this fluent's
     * state.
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
        // Throws IndexOutOfBoundsException on an empty list and NullPointerException when the list
        // was never set.
        return this.valueFiles.get(valueFiles.size() - 1);
    }

    /**
     * Returns the first accepted string, or null when none matches, which cannot be told apart
     * from a matching null element.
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
     * Copies the argument into a new list, so later changes to the caller's list do not reach this
     * fluent. Null sets the field to null.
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
     * Clears the existing list in place before appending, so a null array leaves an empty list
     * rather than null.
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
     * Builds a new ValuesObject on each call, or returns null when none is set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The registry key is dropped first, so after this call at most the new builder is registered
     * under "valuesObject". Passing null leaves the field null, and hasValuesObject then reports
     * false.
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
     * When no valuesObject is set, the editor starts from null, and its and() then stores whatever
     * that empty builder produces.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editApplicationspecValuesObject() {
        return withNewValuesObjectLike(Optional.ofNullable(buildValuesObject()).orElse(null));
    }

    public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        // orElse evaluates its argument eagerly, so an empty ValuesObject is built even when an
        // existing one is kept for editing.
        return withNewValuesObjectLike(Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
    }

    /**
     * item is used only when no valuesObject is set; an existing one always takes precedence.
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
     * Equal only for the same runtime class and equal inherited state. The builder lists and
     * valuesObject are compared through their builders' own equals, not by built values.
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

    @Override
    public int hashCode() {
        // super.hashCode() is included alongside the fields so that objects equal under equals,
        // which also checks super.equals, hash the same.
        return Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials, releaseName, skipCrds,
                valueFiles, values, valuesObject, version, super.hashCode());
    }

    @Override
    public String toString() {
        // Fields that are null, and lists that are empty, are left out. Every printed field except
        // version gets a trailing comma. Example: releaseName "r" and skipCrds true alone give
        // "{releaseName:r,skipCrds:true,}".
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
     * Shorthand that sets the flag to true; there is no matching no-argument form for false.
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
     * Inner (non-static) editor bound to the HelmFluent that created it. index records where and()
     * writes back, and -1 appends. Its builder is created from this editor and the starting item,
     * and and() builds from that builder.
     */
    public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>>
            implements Nested<N> {
        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            this.builder = new FileParametersBuilder(this, item);
        }

        FileParametersBuilder builder;
        int index;

        public N and() {
            // Writing back through setToFileParameters means an index that went out of range since
            // the editor was made appends instead of failing.
            return (N) HelmFluent.this.setToFileParameters(index, builder.build());
        }

        public N endApplicationspecFileParameter() {
            return and();
        }
    }

    /**
     * Same pattern as FileParametersNested, writing back through setToParameters at the stored
     * index.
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

        public N endApplicationspecParameter() {
            return and();
        }
    }

    /**
     * There is no index because valuesObject is a single field; and() replaces it through
     * withValuesObject, which also re-registers the new builder.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>> implements Nested<N> {
        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        ValuesObjectBuilder builder;

        public N and() {
            return (N) HelmFluent.this.withValuesObject(builder.build());
        }

        /**
         * Alias for and(), returning the enclosing fluent cast to N.
         */
        public N endApplicationspecValuesObject() {
            return and();
        }
    }
}
