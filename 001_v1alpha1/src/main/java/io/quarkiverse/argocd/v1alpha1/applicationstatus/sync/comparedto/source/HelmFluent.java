/*
 * Collects the settings of a Helm chart source as a chainable builder and turns them back into
 * value objects. Plain fields such as the release name, version and boolean switches are stored as
 * given. The file parameter, parameter and values-object entries are held as their own builders
 * and are mirrored into the inherited `_visitables` registry under matching keys, so every add,
 * set and remove touches both. The nested classes let a caller edit one entry in place and write
 * it back with `and()`. `copyInstance` seeds every field from an existing `Helm` through the same
 * `with...` setters.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.FileParameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.FileParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.FileParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.ParametersFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm.ValuesObjectFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * The self type `A` lets each setter return the concrete subclass, so calls chain without casts;
 * every `return (A) this` relies on subclasses binding `A` to themselves.
 */
public class HelmFluent<A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.HelmFluent<A>>
        extends BaseFluent<A> {
    public HelmFluent() {
    }

    /**
     * Starts from an existing value by routing each of its properties through the public setters,
     * so the builder lists and the visitable registry are filled the same way as in hand-built
     * use.
     */
    public HelmFluent(Helm instance) {
        this.copyInstance(instance);
    }

    /**
     * Copies all ten properties in declaration order; list-valued ones are rewrapped by their
     * `with...` setters rather than shared.
     */
    protected void copyInstance(Helm instance) {
        // A null argument is replaced by a fresh `Helm`, so copying null gives whatever defaults a
        // new `Helm` carries instead of failing.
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
     * Each file parameter is kept as a builder, and the same builder objects are added to
     * `_visitables` under the key "fileParameters"; the two lists are meant to hold the same
     * entries in the same order.
     */
    private ArrayList<FileParametersBuilder> fileParameters;
    private Boolean ignoreMissingValueFiles;
    /**
     * Works like the file parameter list, registered under the key "parameters".
     */
    private ArrayList<ParametersBuilder> parameters;
    private Boolean passCredentials;
    private String releaseName;
    private Boolean skipCrds;
    /**
     * Holds plain strings, so unlike the two builder lists it has no entry in `_visitables` to
     * keep in step.
     */
    private List<String> valueFiles;
    private String values;
    /**
     * Null means no values object is set; when present, the same builder is registered under the
     * key "valuesObject".
     */
    private ValuesObjectBuilder valuesObject;
    private String version;

    /**
     * Inserts at `index` only when it is inside the current list; any other index appends. For
     * example, with two entries, index 1 inserts between them, while index 5 or -1 adds a third
     * entry at the end.
     */
    public A addToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        // The registry and the field list get the same insert so their positions stay matched.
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
     * Replaces the entry at `index` when it exists and appends otherwise, which is how a nested
     * editor opened with index -1 ends up adding a new entry. With three entries, index 2
     * overwrites the last one; index 3 appends a fourth.
     */
    public A setToFileParameters(int index, FileParameters item) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
        }

        FileParametersBuilder builder = new FileParametersBuilder(item);
        // Both lists are overwritten at the same position, so the old builder leaves the registry
        // as well.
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
     * Appends each item in argument order; an empty call only makes sure the list exists, turning
     * a null list into an empty one.
     */
    public A addToFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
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
     * Same as the varargs add but takes any collection, appending in its iteration order.
     */
    public A addAllToComparedtoFileParameters(Collection<FileParameters> items) {
        if (this.fileParameters == null) {
            this.fileParameters = new ArrayList<FileParametersBuilder>();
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
     * Nothing to remove when no list was ever created, so the call is a no-op.
     */
    public A removeFromFileParameters(FileParameters... items) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            FileParameters[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                FileParameters item = array[i];
                // Removal wraps each item in a new builder and removes the first element equal to
                // it, so whether anything is removed depends on how `FileParametersBuilder`
                // defines equality; items with no equal entry are ignored.
                FileParametersBuilder builder = new FileParametersBuilder(item);
                this._visitables.get("fileParameters").remove(builder);
                this.fileParameters.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of the varargs removal, with the same equality-based matching and the same
     * no-op when the list is null.
     */
    public A removeAllFromComparedtoFileParameters(Collection<FileParameters> items) {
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
     * Tests the stored builders themselves, so the predicate can inspect in-progress state; every
     * match is dropped, not only the first.
     */
    public A removeMatchingFromComparedtoFileParameters(Predicate<FileParametersBuilder> predicate) {
        if (this.fileParameters == null) {
            return (A) this;
        } else {
            // Removal goes through the iterator so the list can shrink while it is walked; the
            // registry copy is removed by object identity-or-equality on the same builder.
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
     * Returns null rather than an empty list when no entries were ever set, so callers can tell
     * "unset" from "empty"; the conversion of builders is done by the inherited `build` helper.
     */
    public List<FileParameters> buildFileParameters() {
        return this.fileParameters != null ? this.build(this.fileParameters) : null;
    }

    /**
     * Builds a fresh object from the stored builder on each call; the list must exist and `index`
     * must be in range or `ArrayList.get` throws.
     */
    public FileParameters buildFileParameter(int index) {
        return this.fileParameters.get(index).build();
    }

    public FileParameters buildFirstFileParameter() {
        return this.fileParameters.get(0).build();
    }

    public FileParameters buildLastFileParameter() {
        // Uses `size() - 1`, so on an empty list this asks for index -1 and `ArrayList.get`
        // throws.
        return this.fileParameters.get(this.fileParameters.size() - 1).build();
    }

    /**
     * Returns the built form of the first builder the predicate accepts, or null when none does;
     * the list must not be null.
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
     * Same scan as the matching build but only reports whether a match exists, without building
     * it.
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
     * Replaces the whole list: the registry entries are cleared first, then each item is re-added
     * through the varargs add, which registers it again. Passing null leaves the field null, so
     * `buildFileParameters` will return null.
     */
    public A withFileParameters(List<FileParameters> fileParameters) {
        if (this.fileParameters != null) {
            this._visitables.get("fileParameters").clear();
        }

        if (fileParameters != null) {
            // A new list is made, so later changes to the caller's list do not reach this builder.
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
     * Varargs replacement: an existing list is emptied in place and its registry key dropped
     * before the items are added. With no prior list and no items the field stays null; with a
     * prior list and no items it becomes empty.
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
     * True only for a list that exists and has at least one entry, so an empty list counts as
     * absent.
     */
    public boolean hasFileParameters() {
        return this.fileParameters != null && !this.fileParameters.isEmpty();
    }

    /**
     * Opens an editor for a brand-new entry; index -1 makes `and()` append it through
     * `setToFileParameters`.
     */
    public HelmFluent<A>.FileParametersNested<A> addNewFileParameter() {
        return new FileParametersNested<A>(-1, (FileParameters) null);
    }

    public HelmFluent<A>.FileParametersNested<A> addNewFileParameterLike(
            FileParameters item) {
        return new FileParametersNested<A>(-1, item);
    }

    /**
     * The editor starts from `item` and, on `and()`, overwrites position `index`, or appends when
     * `index` is outside the list.
     */
    public HelmFluent<A>.FileParametersNested<A> setNewFileParameterLike(
            int index, FileParameters item) {
        return new FileParametersNested<A>(index, item);
    }

    /**
     * Only indexes at or above the size are rejected here; the current entry is built and handed
     * to an editor that writes back to the same position.
     */
    public HelmFluent<A>.FileParametersNested<A> editFileParameter(
            int index) {
        // A negative index passes this check and then fails inside `ArrayList.get` when the entry
        // is built.
        if (this.fileParameters.size() <= index) {
            throw new RuntimeException("Can't edit fileParameters. Index exceeds size.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    public HelmFluent<A>.FileParametersNested<A> editFirstFileParameter() {
        if (this.fileParameters.size() == 0) {
            throw new RuntimeException("Can't edit first fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(0, this.buildFileParameter(0));
        }
    }

    /**
     * With three entries this edits index 2; on an empty list the computed index is -1 and the
     * explicit check throws.
     */
    public HelmFluent<A>.FileParametersNested<A> editLastFileParameter() {
        int index = this.fileParameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last fileParameters. The list is empty.");
        } else {
            return this.setNewFileParameterLike(index, this.buildFileParameter(index));
        }
    }

    /**
     * Finds the first builder the predicate accepts and edits it at that position; with no match a
     * RuntimeException is thrown rather than null returned.
     */
    public HelmFluent<A>.FileParametersNested<A> editMatchingFileParameter(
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

    public boolean hasIgnoreMissingValueFiles() {
        return this.ignoreMissingValueFiles != null;
    }

    /**
     * Inserts like `addToFileParameters(int, ...)`: inside the list it shifts later entries,
     * otherwise it appends, keeping the "parameters" registry in step.
     */
    public A addToParameters(int index, Parameters item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParametersBuilder>();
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
     * Overwrites in place when `index` is inside the list and appends otherwise; nested parameter
     * editors write back through here.
     */
    public A setToParameters(int index, Parameters item) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParametersBuilder>();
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
     * Appends each item in order and creates the list if needed, even for an empty call.
     */
    public A addToParameters(Parameters... items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParametersBuilder>();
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

    public A addAllToComparedtoParameters(Collection<Parameters> items) {
        if (this.parameters == null) {
            this.parameters = new ArrayList<ParametersBuilder>();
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
     * Matches by equality of a newly wrapped builder and removes the first equal entry from both
     * lists; a null list makes this a no-op.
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

    public A removeAllFromComparedtoParameters(Collection<Parameters> items) {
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
     * Drops every stored builder the predicate accepts, from the field list through its iterator
     * and from the registry by the same builder.
     */
    public A removeMatchingFromComparedtoParameters(Predicate<ParametersBuilder> predicate) {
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
     * Null when the list was never set, otherwise the built list from the inherited helper.
     */
    public List<Parameters> buildParameters() {
        return this.parameters != null ? this.build(this.parameters) : null;
    }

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
     * Returns the first accepted entry in built form, or null if the predicate accepts none; the
     * list must exist.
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
     * Replaces the list with a copy of the given items, registering each through the varargs add;
     * null clears the field to null.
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
     * Empties an existing list and drops its registry key before adding the new items; a null
     * array leaves an existing list empty rather than null.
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
     * An index of -1 means the edited parameter is appended when the editor's `and()` runs.
     */
    public HelmFluent<A>.ParametersNested<A> addNewParameter() {
        return new ParametersNested<A>(-1, (Parameters) null);
    }

    public HelmFluent<A>.ParametersNested<A> addNewParameterLike(
            Parameters item) {
        return new ParametersNested<A>(-1, item);
    }

    public HelmFluent<A>.ParametersNested<A> setNewParameterLike(
            int index, Parameters item) {
        return new ParametersNested<A>(index, item);
    }

    /**
     * Rejects indexes at or past the size; a valid index builds the current entry and edits it at
     * the same position.
     */
    public HelmFluent<A>.ParametersNested<A> editParameter(
            int index) {
        if (this.parameters.size() <= index) {
            throw new RuntimeException("Can't edit parameters. Index exceeds size.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    public HelmFluent<A>.ParametersNested<A> editFirstParameter() {
        if (this.parameters.size() == 0) {
            throw new RuntimeException("Can't edit first parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(0, this.buildParameter(0));
        }
    }

    /**
     * Uses `size() - 1`; an empty list gives -1 and triggers the exception instead of an index
     * error.
     */
    public HelmFluent<A>.ParametersNested<A> editLastParameter() {
        int index = this.parameters.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last parameters. The list is empty.");
        } else {
            return this.setNewParameterLike(index, this.buildParameter(index));
        }
    }

    /**
     * Edits the first parameter the predicate accepts and throws when none matches.
     */
    public HelmFluent<A>.ParametersNested<A> editMatchingParameter(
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
     * Delegates straight to `ArrayList.add(int, E)`, so unlike the builder lists an index beyond
     * the size throws instead of appending.
     */
    public A addToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.add(index, item);
        return (A) this;
    }

    /**
     * Uses `ArrayList.set` directly, so `index` must already exist; on a newly created empty list
     * any index throws.
     */
    public A setToValueFiles(int index, String item) {
        if (this.valueFiles == null) {
            this.valueFiles = new ArrayList();
        }

        this.valueFiles.set(index, item);
        return (A) this;
    }

    /**
     * Appends each string in order, creating the list first if it is null.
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
     * Removes the first equal string for each argument; strings not present are skipped.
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

    /**
     * Collection form of the string removal, removing one occurrence per element.
     */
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
     * Returns the stored list itself, so changes made through the result alter this builder's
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

    /**
     * Needs a non-empty list; for an empty one the index -1 makes `ArrayList.get` throw.
     */
    public String getLastValueFile() {
        return (String) this.valueFiles.get(this.valueFiles.size() - 1);
    }

    /**
     * Returns the first string the predicate accepts, or null when none matches.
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
     * Copies the given strings into a new list, so the caller's list is not shared; null sets the
     * field to null.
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
     * Empties an existing list before adding the new strings; a null array leaves it empty rather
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
     * Builds a new values object from the stored builder each time, or returns null when none is
     * set.
     */
    public ValuesObject buildValuesObject() {
        return this.valuesObject != null ? this.valuesObject.build() : null;
    }

    /**
     * The registry key is dropped first so at most one values-object builder is registered; a
     * non-null value is wrapped in a new builder and registered again.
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
     * Starts an editor with no seed value; finishing it with `and()` replaces any current values
     * object.
     */
    public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObject() {
        return new ValuesObjectNested<A>((ValuesObject) null);
    }

    public HelmFluent<A>.ValuesObjectNested<A> withNewValuesObjectLike(
            ValuesObject item) {
        return new ValuesObjectNested<A>(item);
    }

    /**
     * Seeds the editor with the current values object, or with nothing when none is set.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editComparedtoValuesObject() {
        return this
                .withNewValuesObjectLike((ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse(null));
    }

    /**
     * When no values object exists the editor is seeded with an empty one built from a default
     * builder, so the edit always starts from a concrete value.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObject() {
        return this.withNewValuesObjectLike(
                (ValuesObject) Optional.ofNullable(this.buildValuesObject()).orElse((new ValuesObjectBuilder()).build()));
    }

    /**
     * An existing values object takes priority; `item` is used only when none is set.
     */
    public HelmFluent<A>.ValuesObjectNested<A> editOrNewValuesObjectLike(
            ValuesObject item) {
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
     * Equal only to an object of exactly the same runtime class whose inherited state and all ten
     * fields match; list fields compare the stored builders, so the result depends on the
     * builders' own equality.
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
     * Hashes the same ten fields plus the inherited hash, keeping it consistent with `equals`.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.fileParameters, this.ignoreMissingValueFiles, this.parameters,
                this.passCredentials, this.releaseName, this.skipCrds, this.valueFiles, this.values, this.valuesObject,
                this.version, super.hashCode() });
    }

    /**
     * Lists only fields that are set, skipping null and empty lists, each followed by a comma
     * except `version`. For example, release name "r" and version "1" give
     * "{releaseName:r,version:1}", while release name alone gives "{releaseName:r,}".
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

        // The last field is written without a trailing comma.
        if (this.version != null) {
            sb.append("version:");
            sb.append(this.version);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Shortcut that sets the flag to true; the same pattern is used for pass credentials and skip
     * CRDs below.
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
     * Inner editor for the values object; being non-static, its `and()` writes the result back
     * into the enclosing builder.
     */
    public class ValuesObjectNested<N> extends ValuesObjectFluent<HelmFluent<A>.ValuesObjectNested<N>>
            implements Nested<N> {
        ValuesObjectBuilder builder;

        /**
         * The builder is created over this nested fluent and the seed item, which is null for a
         * fresh object.
         */
        ValuesObjectNested(ValuesObject item) {
            this.builder = new ValuesObjectBuilder(this, item);
        }

        /**
         * Builds the edited value and replaces the outer values object with it, returning the
         * outer builder so the chain continues there.
         */
        public N and() {
            return (N) HelmFluent.this.withValuesObject(this.builder.build());
        }

        public N endComparedtoValuesObject() {
            return this.and();
        }
    }

    /**
     * Inner editor for one parameter; it remembers the target position so finishing the edit
     * writes to the right place.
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
         * Writes the built parameter back through `setToParameters`, which overwrites the
         * remembered index or appends when that index is -1 or out of range.
         */
        public N and() {
            return (N) HelmFluent.this.setToParameters(this.index, this.builder.build());
        }

        public N endComparedtoParameter() {
            return this.and();
        }
    }

    /**
     * Inner editor for one file parameter, carrying its target position like the parameter editor.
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
         * Builds the edited entry and stores it with `setToFileParameters`; an editor opened by
         * `addNewFileParameter` holds index -1 and therefore appends.
         */
        public N and() {
            return (N) HelmFluent.this.setToFileParameters(this.index, this.builder.build());
        }

        public N endComparedtoFileParameter() {
            return this.and();
        }
    }
}
