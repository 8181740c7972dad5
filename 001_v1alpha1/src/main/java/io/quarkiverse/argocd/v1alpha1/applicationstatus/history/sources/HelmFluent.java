/*
 * Collects the fields of a Helm source entry from an application's status history and turns them
 * back into value objects. Each list of structured items (file parameters, parameters) and the
 * values object is stored as child builders, and these are also registered under a per-field key
 * in the inherited _visitables map, so the two must be kept in step on every add, set and remove.
 * Plain fields and the valueFiles strings are stored as given. The inner Nested classes let a
 * caller edit one child through its own fluent API; and() builds it and writes it back into this
 * outer fluent. Every mutator returns the self type A so calls can be chained.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type, so each with/add/remove call can return (A) this and keep the
 * caller's static type across a chain of calls.
 */
public class HelmFluent<A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>> extends BaseFluent<A> {
    /**
     * Null until the first add or with call; each entry is a builder, and a FileParameters value
     * is only produced when one of the build methods runs.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Plain strings, so unlike the builder lists these are never added to _visitables.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Null when no values object is set; otherwise a builder wrapping the last value passed to
     * withValuesObject or written back by ValuesObjectNested.and().
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    public HelmFluent() {
    }

    /**
     * Fills every field from an existing Helm, so a later build starts from that instance's
     * values.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is swapped for a new Helm, so the fields take whatever an empty Helm
     * reports. The list fields go through withFileParameters and withParameters, which wrap each
     * item in a fresh builder and register it as a visitable.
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
     * Inserts at index only when 0 <= index < size; any other index, including -1 or exactly size,
     * appends. Example: with 2 items, index 1 inserts before the second item and index 7 appends
     * as the third.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        if (index >= 0 && index < this.fileParameters.size()) {
            // The visitables list is updated at the same position as the field list so both keep
            // the same order.
            this._visitables.get("fileParameters").add(index, builder);
            this.fileParameters.add(index, builder);
        } else {
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the builder at index when 0 <= index < size, otherwise appends; the Nested editors
     * rely on this, since their index -1 always lands in the append branch.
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
     * Each item gets its own new builder, appended to both the field list and the visitables list;
     * an empty call still creates the list, so hasFileParameters stays false but the field is no
     * longer null.
     */
    public A addToFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        FileParameters[] array = items;
        int length = items.length;

        for(int i = 0; i < length; ++i) {
            FileParameters item = array[i];
            FileParametersBuilder builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends in the collection's iteration order; the collection itself must not be null.
     */
    public A addAllToSourcesFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList();
        }

        Iterator<FileParameters> iterator = items.iterator();

        while(iterator.hasNext()) {
            FileParameters item = iterator.next();
            FileParametersBuilder builder = new FileParametersBuilder(item);
            this._visitables.get("fileParameters").add(builder);
            this.fileParameters.add(builder);
        }

        return (A) this;
    }

    /**
     * For each item a new builder is made from it and passed to List.remove, which drops the first
     * element that equals it in each list; an item with no equal builder leaves both lists
     * unchanged.
     */
    public A removeFromFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            FileParameters[] array = items;
            int length = items.length;

            for(int i = 0; i < length; ++i) {
                FileParameters item = array[i];
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromSourcesFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            Iterator<FileParameters> iterator = items.iterator();

            while(iterator.hasNext()) {
                FileParameters item = iterator.next();
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * The predicate sees the stored builders, not built values. Removal goes through the iterator
     * so the loop does not hit a ConcurrentModificationException, and each match is removed from
     * the visitables list too.
     */
    public A removeMatchingFromSourcesFileParameters(Predicate<FileParametersBuilder> predicate) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            Iterator<FileParametersBuilder> each = this.fileParameters.iterator();
            List visitables = this._visitables.get("fileParameters");

            while(each.hasNext()) {
                FileParametersBuilder builder = each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null when no file parameters were ever set, otherwise a list built from every stored
     * builder by the inherited build helper.
     */
    public List<FileParameters> buildFileParameters() {
        return this.fileParameters != null ? this.build(this.fileParameters) : null;
    }

    /**
     * Builds a new FileParameters from the stored builder each time. The list must exist and the
     * index must be in 0..size-1, or ArrayList.get throws.
     */
    public FileParameters buildFileParameter(int index) {
        return this.fileParameters.get(index).build();
    }

    /**
     * Needs a non-empty list; throws on an empty or never-created list.
     */
    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    public FileParameters buildLastFileParameter() {
        return this.fileParameters.get(this.fileParameters.size() - 1).build();
    }

    /**
     * Returns the built value of the first builder the predicate accepts, or null when none does
     * or the list is empty; a null list throws.
     */
    public FileParameters buildMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        Iterator<FileParametersBuilder> iterator = this.fileParameters.iterator();

        FileParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while(!predicate.test(item));

        return item.build();
    }

    /**
     * Same scan as buildMatchingFileParameter but only reports whether a match exists; it needs
     * the list to exist, unlike hasFileParameters.
     */
    public boolean hasMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        Iterator<FileParametersBuilder> iterator = this.fileParameters.iterator();

        FileParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while(!predicate.test(item));

        return true;
    }

    /**
     * Replaces the whole list. Existing visitables for this key are cleared first, then each item
     * is re-added through the varargs addToFileParameters, which registers a new builder for it. A
     * null argument leaves the field null.
     */
    public A withFileParameters(List<FileParameters> fileParameters) {
        if (this.fileParameters != null) {
            this._visitables.get("fileParameters").clear();
        }

        if (fileParameters != null) {
            this.fileParameters = new ArrayList();
            Iterator<FileParameters> iterator = fileParameters.iterator();

            while(iterator.hasNext()) {
                FileParameters item = iterator.next();
                this.addToFileParameters(item);
            }
        } else {
            this.fileParameters = null;
        }

        return (A) this;
    }

    /**
     * Clears the current list and drops the visitables key before adding the new items. With a
     * null array the emptied list is kept, so the field is an empty list rather than null.
     */
    public A withFileParameters(FileParameters... fileParameters) {
        if (this.fileParameters != null) {
            this.fileParameters.clear();
            this._visitables.remove("fileParameters");
        }

        if (fileParameters != null) {
            FileParameters[] array = fileParameters;
            int length = fileParameters.length;

            for(int i = 0; i < length; ++i) {
                FileParameters item = array[i];
                this.addToFileParameters(item);
            }
        }

        return (A) this;
    }

    /**
     * True only when the list exists and holds at least one builder.
     */
    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Index -1 makes the nested editor's and() append a new entry built from an empty starting
     * item.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested(-1, (FileParameters)null);
    }

    /**
     * Starts the nested editor from a copy of item; and() appends the result.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(FileParameters item) {
        return new FileParametersNested(-1, item);
    }

    /**
     * and() replaces the entry at index when it is in range, otherwise appends.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(int index, FileParameters item) {
        return new FileParametersNested(index, item);
    }

    /**
     * Only indexes at or past size are rejected here; a negative index fails inside ArrayList.get.
     * Example: with 3 items, editFileParameter(1).and() replaces the second item.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> editFileParameter(int index) {
        if (this.fileParameters.size() <= index) {
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        if (this.fileParameters.size() == 0) {
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(0, this.buildFileParameter(0));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        // For an empty list size - 1 is -1, which is the signal for the exception below.
        int index = this.fileParameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    /**
     * Finds the first builder the predicate accepts and opens an editor on a built copy of it;
     * and() writes the edited value back to that same position.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(Predicate<FileParametersBuilder> predicate) {
        int index = -1;

        for(int i = 0; i < this.fileParameters.size(); ++i) {
            if (predicate.test(this.fileParameters.get(i))) {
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
     * Null means the flag was never set, which hasIgnoreMissingValueFiles reports as false.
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
     * Same placement rule as addToFileParameters: an out-of-range index appends, and the
     * parameters visitables list is kept in the same order.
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
     * Replaces in range, appends otherwise; ParametersNested.and() depends on this for index -1.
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
     * Wraps each item in a new ParametersBuilder and appends it to both the field list and the
     * visitables list.
     */
    public A addToParameters(Parameters... items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        Parameters[] array = items;
        int length = items.length;

        for(int i = 0; i < length; ++i) {
            Parameters item = array[i];
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends every element of a non-null collection in its iteration order.
     */
    public A addAllToSourcesParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList();
        }

        Iterator<Parameters> iterator = items.iterator();

        while(iterator.hasNext()) {
            Parameters item = iterator.next();
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }

        return (A) this;
    }

    /**
     * Each item is wrapped in a new builder and passed to List.remove, so only builders equal to
     * it are dropped, one per item.
     */
    public A removeFromParameters(Parameters... items) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Parameters[] array = items;
            int length = items.length;

            for(int i = 0; i < length; ++i) {
                Parameters item = array[i];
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
            Iterator<Parameters> iterator = items.iterator();

            while(iterator.hasNext()) {
                Parameters item = iterator.next();
                ParametersBuilder builder = new ParametersBuilder(item);
                this._visitables.get("parameters").remove(builder);
                this.parameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * The iterator's remove keeps the loop valid while matches are dropped from both lists.
     */
    public A removeMatchingFromSourcesParameters(Predicate<ParametersBuilder> predicate) {
        if (this.parameters == null) {
            return (A) this;
        } else {
            Iterator<ParametersBuilder> each = this.parameters.iterator();
            List visitables = this._visitables.get("parameters");

            while(each.hasNext()) {
                ParametersBuilder builder = each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Null when parameters were never set, otherwise a list built from every stored builder.
     */
    public List<Parameters> buildParameters() {
        return this.parameters != null ? this.build(this.parameters) : null;
    }

    /**
     * Builds a new value from the stored builder; the list must exist and the index must be in
     * range.
     */
    public Parameters buildParameter(int index) {
        return this.parameters.get(index).build();
    }

    public Parameters buildFirstParameter() {
        return this.parameters.get(0).build();
    }

    public Parameters buildLastParameter() {
        return this.parameters.get(this.parameters.size() - 1).build();
    }

    /**
     * Returns the first built match or null; requires the list to exist.
     */
    public Parameters buildMatchingParameter(Predicate<ParametersBuilder> predicate) {
        Iterator<ParametersBuilder> iterator = this.parameters.iterator();

        ParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while(!predicate.test(item));

        return item.build();
    }

    /**
     * Requires the list to exist, unlike hasParameters, which treats null as false.
     */
    public boolean hasMatchingParameter(Predicate<ParametersBuilder> predicate) {
        Iterator<ParametersBuilder> iterator = this.parameters.iterator();

        ParametersBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while(!predicate.test(item));

        return true;
    }

    /**
     * Clears the registered visitables, then re-adds each item through addToParameters; null
     * leaves the field null.
     */
    public A withParameters(List<Parameters> parameters) {
        if (this.parameters != null) {
            this._visitables.get("parameters").clear();
        }

        if (parameters != null) {
            this.parameters = new ArrayList();
            Iterator<Parameters> iterator = parameters.iterator();

            while(iterator.hasNext()) {
                Parameters item = iterator.next();
                this.addToParameters(item);
            }
        } else {
            this.parameters = null;
        }

        return (A) this;
    }

    /**
     * An array of zero items leaves an empty list; a null array leaves the cleared list in place.
     */
    public A withParameters(Parameters... parameters) {
        if (this.parameters != null) {
            this.parameters.clear();
            this._visitables.remove("parameters");
        }

        if (parameters != null) {
            Parameters[] array = parameters;
            int length = parameters.length;

            for(int i = 0; i < length; ++i) {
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
     * -1 makes and() append the new parameter.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> addNewParameter() {
        return new ParametersNested(-1, (Parameters)null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> addNewParameterLike(Parameters item) {
        return new ParametersNested(-1, item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> setNewParameterLike(int index, Parameters item) {
        return new ParametersNested(index, item);
    }

    /**
     * Rejects index >= size; the nested editor opens on a built copy of the current entry and
     * writes back to the same index.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> editParameter(int index) {
        if (this.parameters.size() <= index) {
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> editFirstParameter() {
        if (this.parameters.size() == 0) {
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(0, this.buildParameter(0));
        }
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> editLastParameter() {
        // An empty list gives index -1, which triggers the exception.
        int index = this.parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    /**
     * Uses the first match only; later matches stay untouched.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<A> editMatchingParameter(Predicate<ParametersBuilder> predicate) {
        int index = -1;

        for(int i = 0; i < this.parameters.size(); ++i) {
            if (predicate.test(this.parameters.get(i))) {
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
     * Unlike the builder lists there is no clamping: ArrayList.add requires 0 <= index <= size, so
     * on a new empty list only index 0 works.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set requires 0 <= index < size; on a list just created here any index throws.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order and keeps duplicates, since this is a plain string list.
     */
    public A addToValueFiles(String... items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        String[] array = items;
        int length = items.length;

        for(int i = 0; i < length; ++i) {
            String item = array[i];
            this.valueFiles.add(item);
        }

        return (A) this;
    }

    public A addAllToValueFiles(Collection<String> items) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        String item;
        // The add runs in the loop's update clause, after item has been read in the body, so each
        // element is appended once in order.
        for(Iterator<String> iterator = items.iterator(); iterator.hasNext(); this.valueFiles.add(item)) {
            item = iterator.next();
        }

        return (A) this;
    }

    public A removeFromValueFiles(String... items) {
        if (this.valueFiles == null) {
            return (A) this;
        } else {
            String[] array = items;
            int length = items.length;

            for(int i = 0; i < length; ++i) {
                String item = array[i];
                // List.remove drops only the first equal string, so a repeated file name needs to
                // be passed once per copy.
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
            // Removal happens in the update clause after item is read, so each element of items
            // removes at most one matching string.
            for(Iterator<String> iterator = items.iterator(); iterator.hasNext(); this.valueFiles.remove(item)) {
                item = iterator.next();
            }

            return (A) this;
        }
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this fluent.
     */
    public List<String> getValueFiles() {
        return this.valueFiles;
    }

    /**
     * Throws if the list was never created or the index is out of range.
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
     * Returns the first string the predicate accepts, or null if none; the list must exist.
     */
    public String getMatchingValueFile(Predicate<String> predicate) {
        Iterator<String> iterator = this.valueFiles.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while(!predicate.test(item));

        return item;
    }

    public boolean hasMatchingValueFile(Predicate<String> predicate) {
        Iterator<String> iterator = this.valueFiles.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while(!predicate.test(item));

        return true;
    }

    /**
     * Copies the strings into a new list, so later changes to the argument do not reach this
     * fluent; null clears the field.
     */
    public A withValueFiles(List<String> valueFiles) {
        if (valueFiles != null) {
            this.valueFiles = new ArrayList();
            Iterator<String> iterator = valueFiles.iterator();

            while(iterator.hasNext()) {
                String item = iterator.next();
                this.addToValueFiles(item);
            }
        } else {
            this.valueFiles = null;
        }

        return (A) this;
    }

    /**
     * Empties any current list before appending; a null array leaves it empty rather than null.
     */
    public A withValueFiles(String... valueFiles) {
        if (this.valueFiles != null) {
            this.valueFiles.clear();
            this._visitables.remove("valueFiles");
        }

        if (valueFiles != null) {
            String[] array = valueFiles;
            int length = valueFiles.length;

            for(int i = 0; i < length; ++i) {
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
     * Builds a fresh ValuesObject from the stored builder each time, or returns null when none is
     * set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The old visitables entry for this key is removed first, so at most one values-object builder
     * is registered. A non-null value is wrapped in a new builder and registered; null clears the
     * field.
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
     * Starts the nested editor from a null item; and() stores whatever was built through it.
     */
    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested((ValuesObject)null);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(ValuesObject item) {
        return new ValuesObjectNested(item);
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ValuesObjectNested<A> editSourcesValuesObject() {
        // Opens the editor on a built copy of the current values object, or on null when none is
        // set.
        return this.withNewValuesObjectLike((ValuesObject)Optional.ofNullable(this.buildValuesObject()).orElse(null));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        // When no values object is set, the editor starts from an empty one made by a fresh
        // builder instead of null.
        return this.withNewValuesObjectLike((ValuesObject)Optional.ofNullable(this.buildValuesObject()).orElse((new ValuesObjectBuilder()).build()));
    }

    public io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(ValuesObject item) {
        // Uses the current values object if one is set; item is only the fallback for when none
        // exists.
        return this.withNewValuesObjectLike((ValuesObject)Optional.ofNullable(this.buildValuesObject()).orElse(item));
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
     * Only an object of the exact same class can be equal, after the inherited state matches. The
     * lists are compared by their builder elements, in order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent that = (io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent)o;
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
     * Hashes the same fields equals compares, plus the inherited hash, so equal fluents give equal
     * hashes.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.fileParameters, this.ignoreMissingValueFiles, this.parameters, this.passCredentials, this.releaseName, this.skipCrds, this.valueFiles, this.values, this.valuesObject, this.version, super.hashCode()});
    }

    /**
     * Skips null fields and empty lists, and every field except version is followed by a comma.
     * Example: with only releaseName "r" set the result is "{releaseName:r,}"; with nothing set it
     * is "{}".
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
            // Version is the last field, so no comma is appended after it.
            sb.append(this.version);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand that sets the flag to true.
     */
    public A withIgnoreMissingValueFiles() {
        return this.withIgnoreMissingValueFiles(true);
    }

    /**
     * Shorthand for withPassCredentials(true).
     */
    public A withPassCredentials() {
        return this.withPassCredentials(true);
    }

    /**
     * Shorthand for withSkipCrds(true).
     */
    public A withSkipCrds() {
        return this.withSkipCrds(true);
    }

    /**
     * Lets a caller fill in a ValuesObject through its own fluent API and then return to the outer
     * chain with and(), which replaces the outer values object.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ValuesObjectNested<N>> implements Nested<N> {
        ValuesObjectBuilder builder;

        ValuesObjectNested(ValuesObject item) {
            // The builder is given this nested fluent and the starting item; and() later builds
            // from that builder.
            this.builder = new ValuesObjectBuilder(this, item);
        }

        public N and() {
            // Builds the edited value, stores it on the enclosing fluent, and returns that fluent
            // cast to N so the outer chain can continue.
            return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent.this.withValuesObject(this.builder.build());
        }

        public N endSourcesValuesObject() {
            return this.and();
        }
    }

    /**
     * Edits one Parameters entry; index says where and() writes the result, with -1 or any
     * out-of-range value meaning append.
     */
    public class ParametersNested<N> extends ParametersFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.ParametersNested<N>> implements Nested<N> {
        ParametersBuilder builder;
        int index;

        ParametersNested(int index, Parameters item) {
            this.index = index;
            this.builder = new ParametersBuilder(this, item);
        }

        /**
         * Writes the built parameter back through setToParameters, so an in-range index replaces
         * and anything else appends, and returns the enclosing fluent.
         */
        public N and() {
            return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent.this.setToParameters(this.index, this.builder.build());
        }

        public N endSourcesParameter() {
            return this.and();
        }
    }

    /**
     * Edits one FileParameters entry and remembers the target position for and().
     */
    public class FileParametersNested<N> extends FileParametersFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent<A>.FileParametersNested<N>> implements Nested<N> {
        FileParametersBuilder builder;
        int index;

        FileParametersNested(int index, FileParameters item) {
            this.index = index;
            this.builder = new FileParametersBuilder(this, item);
        }

        /**
         * Example: editFirstFileParameter() makes index 0, so and() replaces the first entry;
         * addNewFileParameter() makes -1, so and() appends.
         */
        public N and() {
            return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.HelmFluent.this.setToFileParameters(this.index, this.builder.build());
        }

        public N endSourcesFileParameter() {
            return this.and();
        }
    }
}
