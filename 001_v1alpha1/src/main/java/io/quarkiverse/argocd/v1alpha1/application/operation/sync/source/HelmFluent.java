/*
 * Collects the settings of a Helm source as mutable state and returns them as built values, as the
 * fluent half of a builder: each setter returns the self type A so calls can chain. The
 * fileParameters, parameters and valuesObject properties are stored as builders, not finished
 * values. Their add, set, remove and with methods also update the inherited _visitables map under
 * the property's name, so the map and the field stay in step. The inner Nested classes open a
 * sub-builder for one element, and their and() writes the built result back through a setTo method
 * or withValuesObject. Scalars and valueFiles are stored directly.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Self-typed with A so every chained call returns the concrete subclass; the (A) this casts
 * throughout rely on a subclass binding A to itself.
 */
public class HelmFluent<A extends HelmFluent<A>> extends BaseFluent<A> {
    /**
     * Held as builders, not built values; null means the list was never set, which
     * buildFileParameters returns as null rather than as an empty list.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    /**
     * Boxed so null can mean unset; hasIgnoreMissingValueFiles reports true for an explicit false
     * as well.
     */
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Plain strings with no builder wrapping, so unlike the two builder lists its add and set
     * methods never enter it into _visitables.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Single nested builder, registered in _visitables under valuesObject while non-null.
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent() {
    }

    /**
     * Seeds every property from instance through copyInstance; a null instance yields the values
     * of a freshly constructed Helm.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Helm instance) {
        // A null argument is replaced by a new Helm, so the copy below always runs and the fluent
        // takes whatever values that empty object holds.
        instance = instance != null ? instance : new Helm();
        if (instance != null) {
            // Each property goes through its with method, so list properties are rewrapped in new
            // builders or copied into new lists, and re-registered in _visitables, rather than
            // sharing the instance's lists.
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
     * Wraps item in a new builder and inserts it at index, keeping the _visitables list in the
     * same order. Any index outside 0..size-1, including -1 or size itself, appends instead of
     * throwing; with two entries, index 5 places the item third.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index >= 0 && index < this.fileParameters.size()) {
            this._visitables.get("fileParameters").add(index, builder);
            this.fileParameters.add(index, builder);
        } else {
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the entry at index when it exists and appends otherwise, which is how nested
     * builders opened with index -1 add rather than replace. On an empty list even index 0
     * appends.
     */
    public A setToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        // The same index is used for _visitables, so both lists must hold the same builders in the
        // same order for this set to replace matching entries.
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
     * Appends each item in array order, registering each new builder in _visitables before adding
     * it to the field list.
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
     * The for loop's update clause does the list add after the body has created the builder and
     * registered it in _visitables, so each element still lands in both lists.
     */
    public A addAllToFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParameters item;
        FileParametersBuilder builder;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); this.fileParameters.add(builder)) {
            item = (FileParameters) iterator.next();
            builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
        }

        return (A) this;
    }

    /**
     * Builds a fresh builder from each item and relies on List.remove, which drops only the first
     * entry equal to it. An item with no equal entry leaves both lists unchanged, and a never-set
     * list returns without creating one.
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

    /**
     * Works like removeFromFileParameters, but the field-list removal sits in the for loop's
     * update clause, running after the _visitables removal for each item.
     */
    public A removeAllFromFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            FileParameters item;
            FileParametersBuilder builder;
            for (Iterator iterator = items.iterator(); iterator.hasNext();
                    this.fileParameters.remove(builder)) {
                item = (FileParameters) iterator.next();
                builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Tests the stored builders, so the predicate sees their current state. Removal goes through
     * the iterator so the scan stays valid, while the _visitables copy is removed by equality.
     * Every matching entry is removed, not just the first.
     */
    public A removeMatchingFromFileParameters(Predicate<FileParametersBuilder> predicate) {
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
     * Returns null when the list was never set and an empty list when it was set but emptied, so
     * callers can tell the two apart.
     */
    public List<FileParameters> buildFileParameters() {
        return this.fileParameters != null ? build(this.fileParameters) : null;
    }

    /**
     * Builds a new value from the stored builder on each call; throws if the list is null or index
     * is out of range.
     */
    public FileParameters buildFileParameter(int index) {
        return ((FileParametersBuilder) this.fileParameters.get(index)).build();
    }

    public FileParameters buildFirstFileParameter() {
        return ((FileParametersBuilder) this.fileParameters.get(0)).build();
    }

    /**
     * On an empty list size()-1 is -1, so get throws IndexOutOfBoundsException.
     */
    public FileParameters buildLastFileParameter() {
        return ((FileParametersBuilder) this.fileParameters.get(this.fileParameters.size() - 1)).build();
    }

    /**
     * Returns the built form of the first builder the predicate accepts, or null when none does.
     * The do-while checks hasNext before each fetch, so an empty list returns null at once; a
     * never-set list throws NullPointerException.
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
     * Same scan as buildMatchingFileParameter, stopping at the first match without building it.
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
     * Replaces the whole list. The old _visitables entries are cleared, a new field list is made,
     * and each element goes through addToFileParameters so both lists are refilled in order. A
     * null argument leaves the property unset.
     */
    public A withFileParameters(List<FileParameters> fileParameters) {
        if (this.fileParameters != null) {
            this._visitables.get("fileParameters").clear();
        }

        if (fileParameters != null) {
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
     * Unlike the List overload, a null array keeps the existing list, now emptied, rather than
     * setting it to null, so buildFileParameters then returns an empty list. The _visitables key
     * is dropped before the items are added again.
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

    /**
     * False both for a never-set list and for an empty one.
     */
    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the nested builder's and() append through the out-of-range branch of
     * setToFileParameters.
     */
    public FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested(-1, (FileParameters) null);
    }

    public FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested(-1, item);
    }

    /**
     * A valid index makes and() replace the entry at that position; an out-of-range one appends.
     */
    public FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested(index, item);
    }

    /**
     * Builds a snapshot of the entry at index and opens a nested builder seeded with it. Nothing
     * in this fluent changes until and() writes the result back to the same index; for a list of
     * three, index 3 is rejected here.
     */
    public FileParametersNested<A> editFileParameter(int index) {
        if (this.fileParameters.size() <= index) {
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        } else {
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
     * For a list of four, index is 3 and the last entry is edited; an empty list gives -1 and is
     * rejected before any get.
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
     * Finds the first builder the predicate accepts and edits it by position, so later matches are
     * left alone; no match throws.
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
     * Same insertion rule as addToFileParameters: out-of-range indexes append, and each builder is
     * registered in _visitables under parameters in the same slot.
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
     * Replaces in place when index is valid, otherwise appends; ParametersNested depends on this
     * for its -1 index.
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
     * Appends in array order, registering each builder in _visitables alongside the field list.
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

    /**
     * The list add happens in the loop's update clause, after the body registers the builder in
     * _visitables.
     */
    public A addAllToParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        Parameters item;
        ParametersBuilder builder;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); this.parameters.add(builder)) {
            item = (Parameters) iterator.next();
            builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
        }

        return (A) this;
    }

    /**
     * Matches by builder equality and removes only the first equal entry per item from both lists;
     * a never-set list is left null.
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

    public A removeAllFromParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Parameters item;
            ParametersBuilder builder;
            for (Iterator iterator = items.iterator(); iterator.hasNext();
                    this.parameters.remove(builder)) {
                item = (Parameters) iterator.next();
                builder = new ParametersBuilder(item);
                this._visitables.get("parameters").remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Removes every builder the predicate accepts, through the iterator so the scan stays valid;
     * the _visitables copy is removed by equality.
     */
    public A removeMatchingFromParameters(Predicate<ParametersBuilder> predicate) {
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
     * Returns null for a never-set list, otherwise a new list of values built from the current
     * builders.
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
     * First match wins; returns null when nothing matches and throws NullPointerException when the
     * list was never set.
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
     * Rebuilds both lists from the given values through addToParameters; null unsets the property.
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
     * A null array leaves an existing list empty rather than null, unlike the List overload.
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

    /**
     * Index -1 means and() appends the finished element.
     */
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
     * Builds the current entry as the starting point; the edited value is stored at the same index
     * only when the nested builder's and() is called.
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

    /**
     * size()-1 is -1 for an empty list, which is rejected before any get.
     */
    public ParametersNested<A> editLastParameter() {
        int index = this.parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    /**
     * Edits only the first entry the predicate accepts, identified by its position.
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
     * Unlike the builder lists, this calls ArrayList.add(index, item) directly. An index below 0
     * or above size throws IndexOutOfBoundsException instead of appending; an index equal to size
     * appends.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set throws for any index not already occupied, so on a newly created, empty list
     * every index fails.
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

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.valueFiles.add(item);
        }

        return (A) this;
    }

    /**
     * The add happens in the for loop's update clause, after the body fetches the next string.
     */
    public A addAllToValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        String item;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); this.valueFiles.add(item)) {
            item = (String) iterator.next();
        }

        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal string, so with [a, a] removing a once leaves
     * [a]; absent strings are ignored.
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
            String item;
            for (Iterator iterator = items.iterator(); iterator.hasNext();
                    this.valueFiles.remove(item)) {
                item = (String) iterator.next();
            }

            return (A) this;
        }
    }

    /**
     * Returns the stored list itself, so changes made through it alter this fluent directly.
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
     * Returns the first string the predicate accepts, or null; a never-set list throws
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
     * Copies into a new list, so later changes to the argument do not reach this fluent; null
     * unsets the property. _visitables is not touched, since the strings are never registered
     * there.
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
     * A null array empties an existing list instead of setting it to null, so hasValueFiles is
     * false but getValueFiles returns an empty list.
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
     * Builds a new ValuesObject from the stored builder on each call, or returns null when unset.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * Drops the whole valuesObject entry from _visitables first, so at most one builder is
     * registered. A non-null value gets a fresh builder that is then registered, and null clears
     * the field.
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
     * Starts a nested builder with no seed; the object is stored only once its and() calls
     * withValuesObject.
     */
    public ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested((ValuesObject) null);
    }

    public ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested(item);
    }

    /**
     * Optional.ofNullable(...).orElse(null) yields the built value unchanged, so the nested
     * builder is seeded with the current object, or with nothing when unset.
     */
    public ValuesObjectNested<A> editValuesObject() {
        return this.withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse(null));
    }

    /**
     * Seeds the nested builder with the current object, or with an empty ValuesObject from a
     * default builder when none is set.
     */
    public ValuesObjectNested<A> editOrNewValuesObject() {
        return this.withNewValuesObjectLike(
                (ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse(new ValuesObjectBuilder().build()));
    }

    /**
     * Uses item as the seed only when no valuesObject is set; an existing one takes precedence.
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
     * Requires the exact same runtime class and equal inherited state, then compares the fields in
     * declaration order. List and object properties are compared through their builders' equals.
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

    /**
     * Combines the same fields as equals plus the inherited hash, so equal fluents produce equal
     * hashes.
     */
    public int hashCode() {
        return Objects.hash(
                this.fileParameters,
                this.ignoreMissingValueFiles,
                this.parameters,
                this.passCredentials,
                this.releaseName,
                this.skipCrds,
                this.valueFiles,
                this.values,
                this.valuesObject,
                this.version,
                super.hashCode());
    }

    /**
     * Lists only set properties, omitting nulls and empty lists. Every field but version is
     * followed by a comma, so a fluent with only releaseName r prints {releaseName:r,} while one
     * with only version 1 prints {version:1}.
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
     * Shorthand that sets the flag to true; passing null to the Boolean overload returns it to
     * unset.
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
     * Inner class tied to the enclosing fluent through HelmFluent.this; its builder is paired with
     * this nested fluent and seeded with the starting item.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>>
            implements Nested<N> {
        ValuesObjectBuilder builder;

        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        /**
         * Builds the edited object and replaces the enclosing fluent's valuesObject with it, then
         * returns the enclosing fluent cast to N for further chaining.
         */
        public N and() {
            return (N) HelmFluent.this.withValuesObject(this.builder.build());
        }

        public N endValuesObject() {
            return this.and();
        }
    }

    /**
     * Carries the target index chosen when it was opened: -1 for add, or a position for edit or
     * set.
     */
    public class ParametersNested<N> extends ParametersFluent<HelmFluent<A>.ParametersNested<N>>
            implements Nested<N> {
        ParametersBuilder builder;
        int index;

        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        /**
         * Writes the built element back through setToParameters, so a valid index replaces that
         * entry and any other index appends. The index is fixed at creation, so inserting or
         * removing entries before and() changes which element is replaced.
         */
        public N and() {
            return (N) HelmFluent.this.setToParameters(this.index, this.builder.build());
        }

        public N endParameter() {
            return this.and();
        }
    }

    /**
     * Same shape as ParametersNested, applied to fileParameters.
     */
    public class FileParametersNested<N> extends FileParametersFluent<HelmFluent<A>.FileParametersNested<N>>
            implements Nested<N> {
        FileParametersBuilder builder;
        int index;

        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            this.builder = new FileParametersBuilder(this, item);
        }

        /**
         * Stores the built element at the saved index through setToFileParameters, appending when
         * the index is -1 or past the end.
         */
        public N and() {
            return (N) HelmFluent.this.setToFileParameters(this.index, this.builder.build());
        }

        public N endFileParameter() {
            return this.and();
        }
    }
}
