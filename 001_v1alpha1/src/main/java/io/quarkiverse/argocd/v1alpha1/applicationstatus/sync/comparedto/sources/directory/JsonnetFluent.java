/*
 * Keeps the editable state behind a Jsonnet: extVars and tlas as lists of per-item builders, libs
 * as plain strings. Each builder added to extVars or tlas is also recorded in the base class's
 * _visitables map under the same key, and the add, set and remove methods change both lists
 * together so they hold the same entries in the same order. The addNew, setNew and edit methods
 * return nested editors that collect changes for one item and write it back through setToExtVars
 * or setToTlas when and() is called. The build methods turn the stored builders back into objects.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type, so every chaining method can return (A) this and the caller
 * keeps its own type.
 */
public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Each entry is held as its own builder so single items can be edited in place; null means
     * never set, which build() keeps distinct from an empty list.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Jsonnet instance) {
        // A null instance is treated as an empty Jsonnet, which sets all three lists to null.
        instance = instance != null ? instance : new Jsonnet();
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }

    }

    /**
     * Inserts at index only when 0 <= index < size; any other index, including -1, appends.
     * Example: with two entries, index 5 appends at position 2, while index 0 puts the new entry
     * first.
     */
    public A addToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<>();
        }

        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        if (index >= 0 && index < this.extVars.size()) {
            this._visitables.get("extVars").add(index, builder);
            this.extVars.add(index, builder);
        } else {
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the entry at index when it is in range and otherwise appends; the nested editors
     * rely on this, passing -1 to add and a real position to replace.
     */
    public A setToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<>();
        }

        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        if (index >= 0 && index < this.extVars.size()) {
            this._visitables.get("extVars").set(index, builder);
            this.extVars.set(index, builder);
        } else {
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    public A addToExtVars(ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<>();
        }

        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    /**
     * Same as the varargs add, for any collection; items are appended in the collection's
     * iteration order.
     */
    public A addAllToSourcesExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<>();
        }

        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    /**
     * Each item is matched by building a fresh builder from it and removing an equal stored
     * builder, so only an entry whose builder compares equal is removed, and only its first
     * occurrence.
     */
    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            for (ExtVars item : items) {
                ExtVarsBuilder builder = new ExtVarsBuilder(item);
                this._visitables.get("extVars").remove(builder);
                this.extVars.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromSourcesExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            for (ExtVars item : items) {
                ExtVarsBuilder builder = new ExtVarsBuilder(item);
                this._visitables.get("extVars").remove(builder);
                this.extVars.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Tests every stored builder and drops each match from both lists; removing through the
     * iterator keeps the loop from failing with a ConcurrentModificationException.
     */
    public A removeMatchingFromSourcesExtVars(Predicate<ExtVarsBuilder> predicate) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            Iterator<ExtVarsBuilder> each = this.extVars.iterator();
            List visitables = this._visitables.get("extVars");

            while (each.hasNext()) {
                ExtVarsBuilder builder = each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null rather than an empty list when extVars was never set, so the built Jsonnet
     * leaves the field null and Jackson omits it.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? build(this.extVars) : null;
    }

    /**
     * Builds a new ExtVars from the stored builder on every call; extVars must be set and index
     * within it, or the list access throws.
     */
    public ExtVars buildExtVar(int index) {
        return this.extVars.get(index).build();
    }

    public ExtVars buildFirstExtVar() {
        return this.extVars.get(0).build();
    }

    /**
     * On an empty list size() - 1 is -1, so the list access throws.
     */
    public ExtVars buildLastExtVar() {
        return this.extVars.get(this.extVars.size() - 1).build();
    }

    /**
     * Returns the first entry whose builder passes the predicate, built fresh, or null when none
     * does; extVars must be set.
     */
    public ExtVars buildMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        for (ExtVarsBuilder item : this.extVars) {
            if (predicate.test(item)) {
                return item.build();
            }
        }

        return null;
    }

    public boolean hasMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        for (ExtVarsBuilder item : this.extVars) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the whole list: clears the recorded visitables, starts a new list and adds each
     * item through addToExtVars so both lists are rebuilt together; a null argument leaves extVars
     * null.
     */
    public A withExtVars(List<ExtVars> extVars) {
        if (this.extVars != null) {
            this._visitables.get("extVars").clear();
        }

        if (extVars != null) {
            this.extVars = new ArrayList<>();
            for (ExtVars item : extVars) {
                this.addToExtVars(item);
            }
        } else {
            this.extVars = null;
        }

        return (A) this;
    }

    /**
     * Empties the current list in place and removes the extVars key from the visitables map before
     * adding the given items one at a time.
     */
    public A withExtVars(ExtVars... extVars) {
        if (this.extVars != null) {
            this.extVars.clear();
            this._visitables.remove("extVars");
        }

        if (extVars != null) {
            for (ExtVars item : extVars) {
                this.addToExtVars(item);
            }
        }

        return (A) this;
    }

    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * Opens an editor for a new entry; index -1 makes its and() append through setToExtVars.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<>(-1, null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<>(-1, item);
    }

    /**
     * The editor starts from item and, on and(), replaces the entry at index, or appends when
     * index is out of range.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<>(index, item);
    }

    /**
     * Example: with three entries, editExtVar(1) builds a copy of entry 1, and and() on the
     * returned editor writes the edited copy back to position 1. An index at or above the size is
     * rejected here; a negative one reaches buildExtVar and fails in the list access.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        if (this.extVars.size() <= index) {
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (this.extVars.size() == 0) {
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        } else {
            return this.setNewExtVarLike(0, this.buildExtVar(0));
        }
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = this.extVars.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    /**
     * Finds the first index whose builder passes the predicate, then edits that entry as
     * editExtVar does; throws when nothing matches.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.extVars.size(); ++i) {
            if (predicate.test(this.extVars.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching extVars. No match found.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    /**
     * The index is not range-checked here: ArrayList.add throws IndexOutOfBoundsException when
     * index is negative or above the size.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<>();
        }

        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs an existing position, so on a new or empty list any index throws.
     */
    public A setToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<>();
        }

        this.libs.set(index, item);
        return (A) this;
    }

    public A addToLibs(String... items) {
        if (this.libs == null) {
            this.libs = new ArrayList<>();
        }

        for (String item : items) {
            this.libs.add(item);
        }

        return (A) this;
    }

    public A addAllToLibs(Collection<String> items) {
        if (this.libs == null) {
            this.libs = new ArrayList<>();
        }

        for (String item : items) {
            this.libs.add(item);
        }

        return (A) this;
    }

    /**
     * Removes the first equal string for each item; strings that are not present are ignored.
     */
    public A removeFromLibs(String... items) {
        if (this.libs == null) {
            return (A) this;
        } else {
            for (String item : items) {
                this.libs.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromLibs(Collection<String> items) {
        if (this.libs == null) {
            return (A) this;
        } else {
            for (String item : items) {
                this.libs.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the live list, not a copy, so changes made to it change this fluent's state.
     */
    public List<String> getLibs() {
        return this.libs;
    }

    public String getLib(int index) {
        return this.libs.get(index);
    }

    public String getFirstLib() {
        return this.libs.get(0);
    }

    public String getLastLib() {
        return this.libs.get(this.libs.size() - 1);
    }

    /**
     * Returns the first string that passes the predicate, or null; libs must be set.
     */
    public String getMatchingLib(Predicate<String> predicate) {
        for (String item : this.libs) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public boolean hasMatchingLib(Predicate<String> predicate) {
        for (String item : this.libs) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies the strings into a new list so later changes to the argument don't reach this fluent;
     * null clears the field.
     */
    public A withLibs(List<String> libs) {
        if (libs != null) {
            this.libs = new ArrayList<>();
            for (String item : libs) {
                this.addToLibs(item);
            }
        } else {
            this.libs = null;
        }

        return (A) this;
    }

    /**
     * Clears the existing list in place before appending, so a list handed out earlier by getLibs,
     * or a built Jsonnet sharing it, sees the new contents.
     */
    public A withLibs(String... libs) {
        if (this.libs != null) {
            this.libs.clear();
            this._visitables.remove("libs");
        }

        if (libs != null) {
            for (String item : libs) {
                this.addToLibs(item);
            }
        }

        return (A) this;
    }

    public boolean hasLibs() {
        return this.libs != null && !this.libs.isEmpty();
    }

    /**
     * Same placement rule as addToExtVars: inserts for an index from 0 to size - 1 and appends for
     * any other.
     */
    public A addToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<>();
        }

        TlasBuilder builder = new TlasBuilder(item);
        if (index >= 0 && index < this.tlas.size()) {
            this._visitables.get("tlas").add(index, builder);
            this.tlas.add(index, builder);
        } else {
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces in range and appends otherwise, which lets TlasNested use -1 for new entries.
     */
    public A setToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<>();
        }

        TlasBuilder builder = new TlasBuilder(item);
        if (index >= 0 && index < this.tlas.size()) {
            this._visitables.get("tlas").set(index, builder);
            this.tlas.set(index, builder);
        } else {
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    public A addToTlas(Tlas... items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<>();
        }

        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    public A addAllToSourcesTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<>();
        }

        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    /**
     * Removes by equality of a fresh TlasBuilder against the stored ones, first occurrence only,
     * in both lists.
     */
    public A removeFromTlas(Tlas... items) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            for (Tlas item : items) {
                TlasBuilder builder = new TlasBuilder(item);
                this._visitables.get("tlas").remove(builder);
                this.tlas.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromSourcesTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            for (Tlas item : items) {
                TlasBuilder builder = new TlasBuilder(item);
                this._visitables.get("tlas").remove(builder);
                this.tlas.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Drops every builder passing the predicate from both lists, removing through the iterator to
     * keep the loop valid.
     */
    public A removeMatchingFromSourcesTlas(Predicate<TlasBuilder> predicate) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            Iterator<TlasBuilder> each = this.tlas.iterator();
            List visitables = this._visitables.get("tlas");

            while (each.hasNext()) {
                TlasBuilder builder = each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Null when tlas was never set, so the built field stays absent instead of becoming an empty
     * list.
     */
    public List<Tlas> buildTlas() {
        return this.tlas != null ? build(this.tlas) : null;
    }

    public Tlas buildTla(int index) {
        return this.tlas.get(index).build();
    }

    public Tlas buildFirstTla() {
        return this.tlas.get(0).build();
    }

    public Tlas buildLastTla() {
        return this.tlas.get(this.tlas.size() - 1).build();
    }

    public Tlas buildMatchingTla(Predicate<TlasBuilder> predicate) {
        for (TlasBuilder item : this.tlas) {
            if (predicate.test(item)) {
                return item.build();
            }
        }

        return null;
    }

    public boolean hasMatchingTla(Predicate<TlasBuilder> predicate) {
        for (TlasBuilder item : this.tlas) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds both the builder list and its visitables from the given items; null leaves tlas
     * null.
     */
    public A withTlas(List<Tlas> tlas) {
        if (this.tlas != null) {
            this._visitables.get("tlas").clear();
        }

        if (tlas != null) {
            this.tlas = new ArrayList<>();
            for (Tlas item : tlas) {
                this.addToTlas(item);
            }
        } else {
            this.tlas = null;
        }

        return (A) this;
    }

    /**
     * Empties the list in place and removes the tlas key from the visitables map before adding
     * each given item.
     */
    public A withTlas(Tlas... tlas) {
        if (this.tlas != null) {
            this.tlas.clear();
            this._visitables.remove("tlas");
        }

        if (tlas != null) {
            for (Tlas item : tlas) {
                this.addToTlas(item);
            }
        }

        return (A) this;
    }

    public boolean hasTlas() {
        return this.tlas != null && !this.tlas.isEmpty();
    }

    /**
     * A new editor with index -1, so its and() appends the result.
     */
    public JsonnetFluent<A>.TlasNested<A> addNewTla() {
        return new TlasNested<>(-1, null);
    }

    public JsonnetFluent<A>.TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested<>(-1, item);
    }

    public JsonnetFluent<A>.TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested<>(index, item);
    }

    /**
     * Rejects an index at or above the size; otherwise the editor starts from a built copy of that
     * entry and and() writes it back to the same position.
     */
    public JsonnetFluent<A>.TlasNested<A> editTla(int index) {
        if (this.tlas.size() <= index) {
            throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    public JsonnetFluent<A>.TlasNested<A> editFirstTla() {
        if (this.tlas.size() == 0) {
            throw new RuntimeException("Can't edit first tlas. The list is empty.");
        } else {
            return this.setNewTlaLike(0, this.buildTla(0));
        }
    }

    public JsonnetFluent<A>.TlasNested<A> editLastTla() {
        int index = this.tlas.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    /**
     * Edits the first entry whose builder passes the predicate; throws when none does.
     */
    public JsonnetFluent<A>.TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.tlas.size(); ++i) {
            if (predicate.test(this.tlas.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching tlas. No match found.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    /**
     * Equal only for the same runtime class with equal base state and equal extVars, libs and
     * tlas; the lists compare builder by builder, so the result depends on the builders' own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                JsonnetFluent that = (JsonnetFluent) o;
                if (!Objects.equals(this.extVars, that.extVars)) {
                    return false;
                } else if (!Objects.equals(this.libs, that.libs)) {
                    return false;
                } else {
                    return Objects.equals(this.tlas, that.tlas);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus the base hash, so equal fluents give
        // equal hashes.
        return Objects.hash(this.extVars, this.libs, this.tlas, super.hashCode());
    }

    @Override
    public String toString() {
        // Shows only non-empty fields; extVars and libs are each followed by a comma, so libs
        // ["a"] with no tlas gives {libs:[a],}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.extVars != null && !this.extVars.isEmpty()) {
            sb.append("extVars:");
            sb.append(this.extVars + ",");
        }

        if (this.libs != null && !this.libs.isEmpty()) {
            sb.append("libs:");
            sb.append(this.libs + ",");
        }

        if (this.tlas != null && !this.tlas.isEmpty()) {
            sb.append("tlas:");
            sb.append(this.tlas);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Editor for one ExtVars entry; it is itself an ExtVarsFluent, and index records where the
     * result goes in the enclosing fluent.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        /**
         * Nothing is written back until this is called; an editor that is dropped leaves the
         * enclosing fluent unchanged. The enclosing fluent is returned cast to N.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(this.index, this.builder.build());
        }

        public N endSourcesExtVar() {
            return this.and();
        }
    }

    /**
     * Same write-back pattern as ExtVarsNested, for one Tlas entry through setToTlas.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasBuilder builder;
        int index;

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        public N and() {
            return (N) JsonnetFluent.this.setToTlas(this.index, this.builder.build());
        }

        public N endSourcesTla() {
            return this.and();
        }
    }
}
