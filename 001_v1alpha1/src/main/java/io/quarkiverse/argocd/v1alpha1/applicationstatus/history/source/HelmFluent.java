/*
 * Collects the fields of a Helm source for an application history entry and returns the self type
 * A from each chaining method, so calls can be strung together. The two lists of nested objects
 * and the single values object are kept as their own builders. Each builder is also registered in
 * the _visitables map inherited from BaseFluent, under the field's name, and every list change is
 * made to both in the same order. Flags, strings and the value file strings are stored as given.
 * The nested classes open an edit of one nested object; on and() they write the built result back
 * into this fluent and return to it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type; each chaining method casts this to A, which holds only when a
 * subclass passes itself as A.
 */
public class HelmFluent<A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>>
        extends BaseFluent<A> {
    /**
     * Holds one builder per file parameter rather than built objects; null means the list was
     * never set, which buildFileParameters reports as null and hasFileParameters as false.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    /**
     * The Boolean fields use null to mean unset: their has methods test only for null, and
     * toString leaves them out while null.
     */
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Holds plain strings with no builders, so no method here adds value files to _visitables.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Single builder for the values object; null when unset or after withValuesObject(null).
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent() {
    }

    /**
     * Copies every field of instance through the with methods, so nested objects are wrapped in
     * fresh builders and registered in _visitables.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Helm instance) {
        // A null instance is replaced by a new Helm, so the fluent is filled from that object's
        // field values instead of failing.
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
     * Inserts at index when 0 <= index < size and appends otherwise; with two entries, index 1
     * inserts between them, while index 2, 7 or -1 appends as the third entry.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index >= 0 && index < this.fileParameters.size()) {
            // The _visitables entry is changed first and at the same position, so both lists stay
            // in the same order.
            this._visitables.get("fileParameters").add(index, builder);
            this.fileParameters.add(index, builder);
        } else {
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the builder at index when index lies inside the list; any other index appends
     * instead, including the -1 that addNewFileParameter passes, which is how a new nested entry
     * lands at the end.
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
     * Wraps each item in a new builder and appends it in array order; a null array throws
     * NullPointerException at items.length.
     */
    public A addToFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParameters[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            FileParameters item = array[i];
            FileParametersBuilder builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends in the collection's iteration order, the same way as the varargs form; a null
     * collection throws NullPointerException at iterator().
     */
    public A addAllToHistoryFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            FileParameters item = (FileParameters) iterator.next();
            FileParametersBuilder builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Wraps each item in a new builder and removes the first element equal to it, so matching
     * depends on the builder's equals; items with no equal entry are skipped silently. A list that
     * was never set stays null.
     */
    public A removeFromFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            FileParameters[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                FileParameters item = array[i];
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromHistoryFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                FileParameters item = (FileParameters) iterator.next();
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Tests the stored builders, not built objects, and removes every match from both lists.
     */
    public A removeMatchingFromHistoryFileParameters(Predicate<FileParametersBuilder> predicate) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            Iterator each = this.fileParameters.iterator();
            List visitables = this._visitables.get("fileParameters");

            while (each.hasNext()) {
                FileParametersBuilder builder = (FileParametersBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that a direct list remove inside this loop would raise.
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    public List<FileParameters> buildFileParameters() {
        // Returns null, not an empty list, when the field was never set; otherwise the inherited
        // build turns each stored builder into an object.
        return this.fileParameters != null ? build(this.fileParameters) : null;
    }

    /**
     * Builds a new object from the stored builder on each call; a null list throws
     * NullPointerException, and an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public FileParameters buildFileParameter(int index) {
        return ((FileParametersBuilder) this.fileParameters.get(index)).build();
    }

    public FileParameters buildFirstFileParameter() {
        return ((FileParametersBuilder) this.fileParameters.get(0)).build();
    }

    /**
     * On an empty list size() - 1 is -1, so get throws IndexOutOfBoundsException.
     */
    public FileParameters buildLastFileParameter() {
        return ((FileParametersBuilder) this.fileParameters.get(this.fileParameters.size() - 1)).build();
    }

    /**
     * Walks the builders in order and builds only the first one the predicate accepts, returning
     * null when none does; the list must not be null.
     */
    public FileParameters buildMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        Iterator iterator = this.fileParameters.iterator();

        FileParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (FileParametersBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    /**
     * Stops at the first match, so the predicate is not called on later entries.
     */
    public boolean hasMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        Iterator iterator = this.fileParameters.iterator();

        FileParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (FileParametersBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registered builders, then rebuilds the field through addToFileParameters so each
     * item gets its own builder; a null argument leaves the field null, which later reads as
     * unset.
     */
    public A withFileParameters(List<FileParameters> fileParameters) {
        if (this.fileParameters != null) {
            this._visitables.get("fileParameters").clear();
        }

        if (fileParameters != null) {
            // A new list is made before the loop, so the caller's list is not kept and later
            // changes to it do not reach this fluent.
            this.fileParameters = new ArrayList();
            Iterator iterator = fileParameters.iterator();

            while (iterator.hasNext()) {
                FileParameters item = (FileParameters) iterator.next();
                this.addToFileParameters(item);
            }
        } else {
            this.fileParameters = null;
        }

        return (A) this;
    }

    /**
     * This form empties the existing list in place and drops the whole _visitables entry before
     * adding again. With no items, the field stays as the clear left it: an empty list, or null if
     * it was never set. A null array adds nothing.
     */
    public A withFileParameters(FileParameters... fileParameters) {
        if (this.fileParameters != null) {
            this.fileParameters.clear();
            this._visitables.remove("fileParameters");
        }

        if (fileParameters != null) {
            FileParameters[] array = fileParameters;
            int length = fileParameters.length;

            for (int i = 0; i < length; ++i) {
                FileParameters item = array[i];
                this.addToFileParameters(item);
            }
        }

        return (A) this;
    }

    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the nested and() append, because setToFileParameters treats any out-of-range
     * index as an append.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested<>(-1, (FileParameters) null);
    }

    /**
     * Starts the nested edit from item; the result is appended when and() is called.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(
            FileParameters item) {
        return new FileParametersNested<>(-1, item);
    }

    /**
     * The nested edit replaces the entry at index on and(), or appends if index is outside the
     * list at that moment.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(
            int index, FileParameters item) {
        return new FileParametersNested<>(index, item);
    }

    /**
     * Builds a copy of the entry and opens a nested edit on it; this fluent does not change until
     * and() writes the edited copy back at the same index. An index equal to or above size throws
     * here.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> editFileParameter(
            int index) {
        if (this.fileParameters.size() <= index) {
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        // An empty list throws before anything is built; a list that was never set throws
        // NullPointerException from size().
        if (this.fileParameters.size() == 0) {
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(0, this.buildFileParameter(0));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        // An empty list gives index -1, which is rejected here before building.
        int index = this.fileParameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    /**
     * Finds the first builder the predicate accepts and opens an edit at that position; for
     * entries [a, b, c] where b and c both match, the edit targets index 1.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(
            Predicate<FileParametersBuilder> predicate) {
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

    public Boolean getIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles;
    }

    public A withIgnoreMissingValueFiles(Boolean ignoreMissingValueFiles) {
        this.ignoreMissingValueFiles = ignoreMissingValueFiles;
        return (A) this;
    }

    /**
     * True for any set value, false included; only null counts as unset.
     */
    public boolean hasIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles != null;
    }

    /**
     * Uses the same insert-or-append rule as addToFileParameters, applied to the parameters entry
     * of _visitables.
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
     * Out-of-range indexes append, which is how a ParametersNested created with -1 adds a new
     * entry.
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

    /**
     * Appends one new builder per item, in array order, to both lists.
     */
    public A addToParameters(Parameters... items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        Parameters[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            Parameters item = array[i];
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    public A addAllToHistoryParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Parameters item = (Parameters) iterator.next();
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Matches by builder equality, as removeFromFileParameters does; items with no equal entry are
     * ignored.
     */
    public A removeFromParameters(Parameters... items) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Parameters[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                Parameters item = array[i];
                ParametersBuilder builder = new ParametersBuilder(item);
                this._visitables.get("parameters").remove(builder);
                this.parameters.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromHistoryParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Parameters item = (Parameters) iterator.next();
                ParametersBuilder builder = new ParametersBuilder(item);
                this._visitables.get("parameters").remove(builder);
                this.parameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Removes every builder the predicate accepts from both lists, going through the iterator.
     */
    public A removeMatchingFromHistoryParameters(Predicate<ParametersBuilder> predicate) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Iterator each = this.parameters.iterator();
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
     * Null when never set; otherwise one built object per stored builder, in list order.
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

    public Parameters buildLastParameter() {
        return ((ParametersBuilder) this.parameters.get(this.parameters.size() - 1)).build();
    }

    /**
     * Returns the first match, built, or null; throws NullPointerException if the list was never
     * set.
     */
    public Parameters buildMatchingParameter(Predicate<ParametersBuilder> predicate) {
        Iterator iterator = this.parameters.iterator();

        ParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (ParametersBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingParameter(Predicate<ParametersBuilder> predicate) {
        Iterator iterator = this.parameters.iterator();

        ParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (ParametersBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registered builders and replaces the field with a new list filled through
     * addToParameters; null leaves the field null.
     */
    public A withParameters(List<Parameters> parameters) {
        if (this.parameters != null) {
            this._visitables.get("parameters").clear();
        }

        if (parameters != null) {
            this.parameters = new ArrayList();
            Iterator iterator = parameters.iterator();

            while (iterator.hasNext()) {
                Parameters item = (Parameters) iterator.next();
                this.addToParameters(item);
            }
        } else {
            this.parameters = null;
        }

        return (A) this;
    }

    /**
     * Empties the list in place and removes the _visitables entry before adding each item.
     */
    public A withParameters(Parameters... parameters) {
        if (this.parameters != null) {
            this.parameters.clear();
            this._visitables.remove("parameters");
        }

        if (parameters != null) {
            Parameters[] array = parameters;
            int length = parameters.length;

            for (int i = 0; i < length; ++i) {
                Parameters item = array[i];
                this.addToParameters(item);
            }
        }

        return (A) this;
    }

    public boolean hasParameters() {
        return this.parameters != null && !this.parameters.isEmpty();
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> addNewParameter() {
        return new ParametersNested<>(-1, (Parameters) null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> addNewParameterLike(
            Parameters item) {
        return new ParametersNested<>(-1, item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> setNewParameterLike(
            int index, Parameters item) {
        return new ParametersNested<>(index, item);
    }

    /**
     * Edits a built copy; the change reaches index only when the nested and() runs.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> editParameter(
            int index) {
        if (this.parameters.size() <= index) {
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> editFirstParameter() {
        if (this.parameters.size() == 0) {
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(0, this.buildParameter(0));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> editLastParameter() {
        int index = this.parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    /**
     * The first matching index wins; no match throws instead of returning null.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<A> editMatchingParameter(
            Predicate<ParametersBuilder> predicate) {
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
     * Calls List.add(index, item) directly, so unlike the object lists, an index above size or
     * below zero throws IndexOutOfBoundsException instead of appending; on a new list only index 0
     * works.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * List.set needs an existing element, so on an empty or new list every index throws
     * IndexOutOfBoundsException.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.set(index, item);
        return (A) this;
    }

    /**
     * Appends in array order and keeps duplicates.
     */
    public A addToValueFiles(String... items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.valueFiles.add(item);
        }

        return (A) this;
    }

    /**
     * Appends in iteration order; a null collection throws NullPointerException.
     */
    public A addAllToValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.valueFiles.add(item);
        }

        return (A) this;
    }

    /**
     * Each item removes only its first equal string, so a value listed twice needs two removals.
     */
    public A removeFromValueFiles(String... items) {
        if (this.valueFiles == null) {
            return (A) this;
        } else {
            String[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.valueFiles.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.valueFiles.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the stored list itself, so changes made to it change this fluent.
     */
    public List<String> getValueFiles() {
        return this.valueFiles;
    }

    /**
     * A null list throws NullPointerException, and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public String getValueFile(int index) {
        return this.valueFiles.get(index);
    }

    public String getFirstValueFile() {
        return this.valueFiles.get(0);
    }

    public String getLastValueFile() {
        return this.valueFiles.get(this.valueFiles.size() - 1);
    }

    /**
     * Returns the first string the predicate accepts, or null; a null list throws
     * NullPointerException.
     */
    public String getMatchingValueFile(Predicate<String> predicate) {
        Iterator iterator = this.valueFiles.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingValueFile(Predicate<String> predicate) {
        Iterator iterator = this.valueFiles.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Copies the strings into a new list, and null sets the field to null. No _visitables entry is
     * touched, because strings have no builders.
     */
    public A withValueFiles(List<String> valueFiles) {
        if (valueFiles != null) {
            this.valueFiles = new ArrayList();
            Iterator iterator = valueFiles.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToValueFiles(item);
            }
        } else {
            this.valueFiles = null;
        }

        return (A) this;
    }

    /**
     * Clears an existing list in place before appending, so a null array leaves it empty rather
     * than null.
     */
    public A withValueFiles(String... valueFiles) {
        if (this.valueFiles != null) {
            this.valueFiles.clear();
            this._visitables.remove("valueFiles");
        }

        if (valueFiles != null) {
            String[] array = valueFiles;
            int length = valueFiles.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToValueFiles(item);
            }
        }

        return (A) this;
    }

    /**
     * False for both a null list and an empty one.
     */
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
     * Builds a new object from the stored builder on each call, or returns null when none is set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The old registration is removed first, so only the new builder is registered; a non-null
     * value is wrapped in a new builder, and null clears the field.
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
     * Starts a nested edit with no item; and() installs the result through withValuesObject,
     * replacing any current object.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested<>((ValuesObject) null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(
            ValuesObject item) {
        return new ValuesObjectNested<>(item);
    }

    /**
     * Seeds the edit with a newly built copy of the current object, or with null when none is set.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ValuesObjectNested<A> editHistoryValuesObject() {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject())
                .orElse(null));
    }

    /**
     * When no object is set, the edit starts from the object an empty ValuesObjectBuilder builds.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject())
                .orElse((new ValuesObjectBuilder()).build()));
    }

    /**
     * The given item is used only when no object is set; otherwise the current object seeds the
     * edit.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(
            ValuesObject item) {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject())
                .orElse(item));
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
     * Equal only for exactly the same class, equal inherited state and every field equal by
     * Objects.equals; the two lists compare their builders element by element, in order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent that = (io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent) o;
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
        // Hashes the same fields that equals compares, plus the inherited hash, so fluents that
        // are equal get equal hashes.
        return Objects.hash(new Object[]{this.fileParameters, this.ignoreMissingValueFiles, this.parameters, this.passCredentials, this.releaseName, this.skipCrds, this.valueFiles, this.values, this.valuesObject, this.version, super.hashCode()});
    }

    /**
     * Lists only set fields and skips null or empty lists; each entry is followed by a comma
     * except version. For example, releaseName r and version 1 give {releaseName:r,version:1},
     * while releaseName r alone gives {releaseName:r,}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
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
     * Shorthand that sets the flag to true; setting false needs the Boolean form.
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
     * Edits one file parameter apart from the outer list; index -1 means append, and a valid index
     * means replace, both applied on and().
     */
    public class FileParametersNested<N>
            extends FileParametersFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.FileParametersNested<N>>
            implements Nested<N> {
        FileParametersBuilder builder;
        int index;

        /**
         * The index is kept for writing back, and the builder is created over this nested fluent
         * and the starting item.
         */
        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            this.builder = new FileParametersBuilder(this, item);
        }

        /**
         * Builds the edited object and passes it to setToFileParameters on the outer fluent, then
         * returns that fluent as N so the outer chain continues.
         */
        public N and() {
            return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent.this
                    .setToFileParameters(this.index, this.builder.build());
        }

        public N endHistoryFileParameter() {
            return this.and();
        }
    }

    /**
     * Follows the same scheme as FileParametersNested, for entries in the parameters list.
     */
    public class ParametersNested<N>
            extends ParametersFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ParametersNested<N>>
            implements Nested<N> {
        ParametersBuilder builder;
        int index;

        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        /**
         * Writes the built parameter back at index, or appends when index is -1 or no longer
         * inside the list.
         */
        public N and() {
            return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent.this.setToParameters(this.index,
                    this.builder.build());
        }

        public N endHistoryParameter() {
            return this.and();
        }
    }

    /**
     * Keeps no index because there is only one values object; finishing replaces it outright.
     */
    public class ValuesObjectNested<N>
            extends ValuesObjectFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent<A>.ValuesObjectNested<N>>
            implements Nested<N> {
        ValuesObjectBuilder builder;

        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        /**
         * Installs the built object through withValuesObject, which also replaces its _visitables
         * registration.
         */
        public N and() {
            return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.HelmFluent.this
                    .withValuesObject(this.builder.build());
        }

        public N endHistoryValuesObject() {
            return this.and();
        }
    }
}
