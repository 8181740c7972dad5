/*
 * Collects the settings of a Helm source step by step, and each mutator returns the self type A so
 * calls can be chained. Scalar settings are stored as plain values. File parameters, parameters
 * and the values object are each wrapped in their own builder. Each such builder is stored in a
 * field here and also registered in the inherited _visitables lists under the matching key, so
 * every mutator has to keep the two in step. The inner Nested classes let a caller edit one
 * element through its own fluent API and then write the built result back with and(). Copying from
 * an existing Helm goes through the same with... setters, so copied data is wrapped and registered
 * the same way as data a caller supplies.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type. Every chaining method casts this to A, so calls made on a
 * subclass keep its type without that subclass overriding each setter.
 */
public class HelmFluent <A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>> extends BaseFluent<A>
{
    /**
     * Stays null until the first add or with call. A null list and an empty list differ:
     * buildFileParameters returns null only for a null list. Each builder held here is also held
     * in the "fileParameters" visitables list.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    /**
     * Same scheme as fileParameters, mirrored under the "parameters" visitables key.
     */
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Holds plain strings, so unlike the builder-backed lists it has no visitables entry and
     * stores elements as given.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * A single nested builder, registered under the "valuesObject" visitables key while it is
     * non-null.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent(){}

    /**
     * Starts from a copy of the given Helm. A null argument gives a builder filled from a fresh
     * Helm's getters.
     */
    public HelmFluent(Helm instance)
    {
        this.copyInstance(instance);
    }

    protected void copyInstance(Helm instance){
        // Putting a new Helm in place of null keeps the copy below from dereferencing null; the
        // with... calls then store whatever a fresh Helm returns from its getters.
        instance = (instance != null ? instance : new Helm());
        if (instance != null) {
        // The copy goes through the public with... setters so that list and object values are
        // wrapped in builders and registered as visitables, exactly as values a caller passes in.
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
     * An index outside 0..size-1 appends instead of throwing. For example, with two elements,
     * index 5 or -1 adds at position 2, while index 1 inserts before the current second element.
     * The visitables list gets the same insert, so both lists stay aligned.
     */
    public A addToFileParameters(int index,FileParameters item) {
        if (this.fileParameters == null) {this.fileParameters = new ArrayList<FileParametersBuilder>();}
        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index < 0 || index >= fileParameters.size()) {
            _visitables.get("fileParameters").add(builder);
            fileParameters.add(builder);
        } else {
            _visitables.get("fileParameters").add(index, builder);
            fileParameters.add(index, builder);
        }
        return (A)this;
    }

    /**
     * Uses the same fallback as the indexed add: an out-of-range index appends instead of failing.
     * This is what lets nested editors opened with index -1 add a new element through this method.
     */
    public A setToFileParameters(int index,FileParameters item) {
        if (this.fileParameters == null) {this.fileParameters = new ArrayList<FileParametersBuilder>();}
        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index < 0 || index >= fileParameters.size()) {
            _visitables.get("fileParameters").add(builder);
            fileParameters.add(builder);
        } else {
            _visitables.get("fileParameters").set(index, builder);
            fileParameters.set(index, builder);
        }
        return (A)this;
    }

    /**
     * Each item gets its own new builder, which is appended to both the field and the visitables
     * list in the same order.
     */
    public A addToFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {this.fileParameters = new ArrayList<FileParametersBuilder>();}
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }
        return (A)this;
    }

    /**
     * Same as the varargs add, but takes a collection. A null collection makes the for-each throw
     * NullPointerException.
     */
    public A addAllToOperationstateFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {this.fileParameters = new ArrayList<FileParametersBuilder>();}
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }
        return (A)this;
    }

    /**
     * Builds a fresh builder from each item and relies on List.remove, which uses equals. An
     * element is removed only if its builder compares equal to the fresh one, and only the first
     * equal element is removed per item.
     */
    public A removeFromFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            return (A)this;
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").remove(builder);
            this.fileParameters.remove(builder);
        }
        return (A)this;
    }

    /**
     * Collection form of the removal above, with the same equality-based matching and the same
     * one-removal-per-item rule.
     */
    public A removeAllFromOperationstateFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            return (A)this;
        }
        for (FileParameters item : items) {
            FileParametersBuilder builder = new FileParametersBuilder(item);
            _visitables.get("fileParameters").remove(builder);
            this.fileParameters.remove(builder);
        }
        return (A)this;
    }

    /**
     * Tests the stored builders, not built values. Matches are removed through the iterator, which
     * avoids ConcurrentModificationException, and the same builder object is dropped from the
     * visitables list.
     */
    public A removeMatchingFromOperationstateFileParameters(Predicate<FileParametersBuilder> predicate) {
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

    public List<FileParameters> buildFileParameters() {
        // Delegates to the inherited build helper over the builders. Returns null rather than an
        // empty list when the list was never set.
        return fileParameters != null ? build(fileParameters) : null;
    }

    public FileParameters buildFileParameter(int index) {
        // Builds a new FileParameters on each call. ArrayList.get throws IndexOutOfBoundsException
        // for a bad index, and a null list gives NullPointerException.
        return this.fileParameters.get(index).build();
    }

    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    public FileParameters buildLastFileParameter() {
        // On an empty list the computed index is -1, and get throws IndexOutOfBoundsException.
        return this.fileParameters.get(fileParameters.size() - 1).build();
    }

    public FileParameters buildMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        // Returns the first builder the predicate accepts, built, or null if none match. The list
        // must not be null, because the for-each dereferences it.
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
     * Replaces the whole list. Existing visitables are cleared, a new list is created, and each
     * item goes through the varargs add, so the caller's list itself is not kept. Passing null
     * leaves the field null, so hasFileParameters and buildFileParameters then report nothing set.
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
     * Varargs form: an existing list is emptied in place and its visitables key removed, then the
     * items are added one by one. Calling it with zero items leaves an empty, non-null list.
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
        // False for both a null list and an empty one.
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        // Index -1 sends and() down the append branch of setToFileParameters, so the new element
        // lands at the end. A null item gives an empty starting builder.
        return new FileParametersNested(-1, null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested(-1, item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        // The editor keeps this index. On and() it replaces the element there, or appends if the
        // index is out of range at that moment.
        return new FileParametersNested(index, item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
        // A negative index passes this check and then fails inside buildFileParameter. A null list
        // throws NullPointerException here.
        if (fileParameters.size() <= index) throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        // The editor starts from a built copy, so the list changes only when and() writes the
        // result back. For example, with three elements, editFileParameter(1)...and() replaces
        // element 1 and leaves elements 0 and 2 alone.
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        if (fileParameters.size() == 0) throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        return setNewFileParameterLike(0, buildFileParameter(0));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        int index = fileParameters.size() - 1;
        if (index < 0) throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        return setNewFileParameterLike(index, buildFileParameter(index));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        // Finds the first matching index, or keeps -1 if none match, so that and() replaces
        // exactly that position.
        int index = -1;
        for (int i=0;i<fileParameters.size();i++) {
            if (predicate.test(fileParameters.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) throw new RuntimeException("Can't edit matching fileParameters. No match found.");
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
     * Mirrors addToFileParameters: an out-of-range index appends, otherwise the item is inserted
     * at the index, and the "parameters" visitables list is updated the same way.
     */
    public A addToParameters(int index,Parameters item) {
        if (this.parameters == null) {this.parameters = new ArrayList<ParametersBuilder>();}
        ParametersBuilder builder = new ParametersBuilder(item);
        if (index < 0 || index >= parameters.size()) {
            _visitables.get("parameters").add(builder);
            parameters.add(builder);
        } else {
            _visitables.get("parameters").add(index, builder);
            parameters.add(index, builder);
        }
        return (A)this;
    }

    /**
     * An out-of-range index appends instead of throwing. Nested parameter editors created with
     * index -1 rely on this to add at the end.
     */
    public A setToParameters(int index,Parameters item) {
        if (this.parameters == null) {this.parameters = new ArrayList<ParametersBuilder>();}
        ParametersBuilder builder = new ParametersBuilder(item);
        if (index < 0 || index >= parameters.size()) {
            _visitables.get("parameters").add(builder);
            parameters.add(builder);
        } else {
            _visitables.get("parameters").set(index, builder);
            parameters.set(index, builder);
        }
        return (A)this;
    }

    /**
     * Wraps each item in a new builder and appends it to both the field and the visitables list,
     * keeping the caller's order.
     */
    public A addToParameters(Parameters... items) {
        if (this.parameters == null) {this.parameters = new ArrayList<ParametersBuilder>();}
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A)this;
    }

    public A addAllToOperationstateParameters(Collection<Parameters> items) {
        if (this.parameters == null) {this.parameters = new ArrayList<ParametersBuilder>();}
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A)this;
    }

    /**
     * Matches by builder equality through List.remove, removing at most one stored element for
     * each item given.
     */
    public A removeFromParameters(Parameters... items) {
        if (this.parameters == null) {
            return (A)this;
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").remove(builder);
            this.parameters.remove(builder);
        }
        return (A)this;
    }

    public A removeAllFromOperationstateParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            return (A)this;
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            _visitables.get("parameters").remove(builder);
            this.parameters.remove(builder);
        }
        return (A)this;
    }

    /**
     * Removes through the iterator so the list can change while it is being walked. Each removed
     * builder is also taken out of the visitables list.
     */
    public A removeMatchingFromOperationstateParameters(Predicate<ParametersBuilder> predicate) {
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

    public List<Parameters> buildParameters() {
        // Returns null, not an empty list, when parameters were never set.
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
     * Replaces the whole list through the varargs add. Null clears the field, so hasParameters and
     * buildParameters then report nothing set.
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
     * Empties the list in place and drops the visitables key before adding again. Zero items leave
     * an empty, non-null list.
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

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> addNewParameter() {
        return new ParametersNested(-1, null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> addNewParameterLike(Parameters item) {
        return new ParametersNested(-1, item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> setNewParameterLike(int index, Parameters item) {
        return new ParametersNested(index, item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> editParameter(int index) {
        // Negative indexes get past this check and fail in buildParameter. A null list throws
        // NullPointerException.
        if (parameters.size() <= index) throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        return setNewParameterLike(index, buildParameter(index));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> editFirstParameter() {
        if (parameters.size() == 0) throw new RuntimeException("Can't edit first parameters. The list is empty.");
        return setNewParameterLike(0, buildParameter(0));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> editLastParameter() {
        int index = parameters.size() - 1;
        if (index < 0) throw new RuntimeException("Can't edit last parameters. The list is empty.");
        return setNewParameterLike(index, buildParameter(index));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<A> editMatchingParameter(Predicate<ParametersBuilder> predicate) {
        // Only the first match is edited. When there is no match the method throws instead of
        // returning an editor.
        int index = -1;
        for (int i=0;i<parameters.size();i++) {
            if (predicate.test(parameters.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) throw new RuntimeException("Can't edit matching parameters. No match found.");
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
     * Unlike the builder-backed lists, the index goes straight to ArrayList.add. An index below 0
     * or above size throws IndexOutOfBoundsException instead of appending.
     */
    public A addToValueFiles(int index,String item) {
        if (this.valueFiles == null) {this.valueFiles = new ArrayList<String>();}
        this.valueFiles.add(index, item);
        return (A)this;
    }

    /**
     * ArrayList.set needs 0 <= index < size. On a list that was just created and is empty, any
     * index throws.
     */
    public A setToValueFiles(int index,String item) {
        if (this.valueFiles == null) {this.valueFiles = new ArrayList<String>();}
        this.valueFiles.set(index, item);
        return (A)this;
    }

    public A addToValueFiles(String... items) {
        if (this.valueFiles == null) {this.valueFiles = new ArrayList<String>();}
        for (String item : items) {this.valueFiles.add(item);}
        return (A)this;
    }

    public A addAllToValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {this.valueFiles = new ArrayList<String>();}
        for (String item : items) {this.valueFiles.add(item);}
        return (A)this;
    }

    /**
     * Removes the first string equal to each item. To remove duplicates, pass the same item once
     * per copy.
     */
    public A removeFromValueFiles(String... items) {
        if (this.valueFiles == null) {
            return (A)this;
        }
        for (String item : items) {
            this.valueFiles.remove(item);
        }
        return (A)this;
    }

    public A removeAllFromValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            return (A)this;
        }
        for (String item : items) {
            this.valueFiles.remove(item);
        }
        return (A)this;
    }

    public List<String> getValueFiles() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // builder's state.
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

    public String getMatchingValueFile(Predicate<String> predicate) {
        // Returns the first string the predicate accepts, or null. A null list throws
        // NullPointerException.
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
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * leak in. Null clears the field.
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
     * Empties the current list in place. Zero items leave an empty, non-null list, which
     * hasValueFiles reports as false.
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

    public ValuesObject buildValuesObject() {
        // Builds from the nested builder on each call, or returns null when none is set.
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    public A withValuesObject(ValuesObject valuesObject) {
        // The previous registration is dropped before a new builder is registered, so the
        // visitables hold the values object builder only while one is set.
        _visitables.remove("valuesObject");
        if (valuesObject != null) {
            // Wraps the value in a new builder. Later edits change this builder, not the object
            // that was passed in.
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

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested(null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested(item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ValuesObjectNested<A> editOperationstateValuesObject() {
        // Optional.ofNullable(...).orElse(null) gives back the built value unchanged, so when none
        // is set the editor starts from a null item.
        return withNewValuesObjectLike(java.util.Optional.ofNullable(buildValuesObject()).orElse(null));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        // orElse evaluates its argument eagerly, so an empty ValuesObject is built on every call.
        // It is used only when no values object is set.
        return withNewValuesObjectLike(java.util.Optional.ofNullable(buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
        // An existing value takes precedence. The supplied item is the starting point only when
        // nothing is set.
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

    @Override
    public boolean equals(Object o){
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Includes the inherited state, so two fluents with equal fields here but different base
        // state are not equal.
        if (!super.equals(o)) return false;
        io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent that = (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent) o;
        // Lists of builders compare element by element using the builders' equals.
        if (!java.util.Objects.equals(fileParameters, that.fileParameters)) return false;
        if (!java.util.Objects.equals(ignoreMissingValueFiles, that.ignoreMissingValueFiles)) return false;
        if (!java.util.Objects.equals(parameters, that.parameters)) return false;
        if (!java.util.Objects.equals(passCredentials, that.passCredentials)) return false;
        if (!java.util.Objects.equals(releaseName, that.releaseName)) return false;
        if (!java.util.Objects.equals(skipCrds, that.skipCrds)) return false;
        if (!java.util.Objects.equals(valueFiles, that.valueFiles)) return false;
        if (!java.util.Objects.equals(values, that.values)) return false;
        if (!java.util.Objects.equals(valuesObject, that.valuesObject)) return false;
        if (!java.util.Objects.equals(version, that.version)) return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Includes super.hashCode() so that it matches equals, which also checks super.equals.
        return java.util.Objects.hash(fileParameters, ignoreMissingValueFiles, parameters, passCredentials, releaseName, skipCrds, valueFiles, values, valuesObject, version, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Empty lists are skipped just like null ones. Every printed field except version ends
        // with a comma, so when version is unset the output ends with ",}".
        if (this.fileParameters != null && !this.fileParameters.isEmpty()) { sb.append("fileParameters:");sb.append(this.fileParameters + ","); }
        if (this.ignoreMissingValueFiles != null) { sb.append("ignoreMissingValueFiles:");sb.append(this.ignoreMissingValueFiles + ","); }
        if (this.parameters != null && !this.parameters.isEmpty()) { sb.append("parameters:");sb.append(this.parameters + ","); }
        if (this.passCredentials != null) { sb.append("passCredentials:");sb.append(this.passCredentials + ","); }
        if (this.releaseName != null) { sb.append("releaseName:");sb.append(this.releaseName + ","); }
        if (this.skipCrds != null) { sb.append("skipCrds:");sb.append(this.skipCrds + ","); }
        if (this.valueFiles != null && !this.valueFiles.isEmpty()) { sb.append("valueFiles:");sb.append(this.valueFiles + ","); }
        if (this.values != null) { sb.append("values:");sb.append(this.values + ","); }
        if (this.valuesObject != null) { sb.append("valuesObject:");sb.append(this.valuesObject + ","); }
        if (this.version != null) { sb.append("version:");sb.append(this.version); }
        sb.append("}");
        return sb.toString();
    }

    public A withIgnoreMissingValueFiles() {
        // The no-argument forms set the flag to true. To set false or clear the flag, use the
        // Boolean overload.
        return withIgnoreMissingValueFiles(Boolean.valueOf(true));
    }

    public A withPassCredentials() {
        return withPassCredentials(Boolean.valueOf(true));
    }

    public A withSkipCrds() {
        return withSkipCrds(Boolean.valueOf(true));
    }

    /**
     * Edits one file parameter through the FileParametersFluent API. Index -1 means and() appends;
     * any other index means and() replaces the element at that index.
     */
    public class FileParametersNested<N> extends FileParametersFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.FileParametersNested<N>>implements Nested<N>{
        FileParametersNested(int index,FileParameters item) {
            this.index = index;
            // The builder is created with this nested object as its fluent, so setter calls made
            // on the editor fill this builder.
            this.builder = new FileParametersBuilder(this, item);
        }
        FileParametersBuilder builder;
        int index;

        public N and() {
            // Writes the built element back through setToFileParameters and returns the outer
            // fluent cast to N, so the chain continues on the parent.
            return (N) HelmFluent.this.setToFileParameters(index,builder.build());
        }

        public N endOperationstateFileParameter() {
            return and();
        }


    }
    /**
     * Same edit-then-write-back scheme as FileParametersNested, applied to the parameters list.
     */
    public class ParametersNested<N> extends ParametersFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ParametersNested<N>>implements Nested<N>{
        ParametersNested(int index,Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }
        ParametersBuilder builder;
        int index;

        public N and() {
            // Writes back through setToParameters, which replaces the element at the index or
            // appends when the index is -1 or out of range.
            return (N) HelmFluent.this.setToParameters(index,builder.build());
        }

        public N endOperationstateParameter() {
            return and();
        }


    }
    /**
     * Edits the single values object. It needs no index because there is only one slot.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.HelmFluent<A>.ValuesObjectNested<N>>implements Nested<N>{
        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }
        ValuesObjectBuilder builder;

        public N and() {
            // Replaces the outer values object through withValuesObject, which removes the old
            // registration and registers a new builder made from this result.
            return (N) HelmFluent.this.withValuesObject(builder.build());
        }

        public N endOperationstateValuesObject() {
            return and();
        }


    }

}
