/*
 * Accumulates the three Jsonnet lists for JsonnetBuilder in editable form: each extVars and tlas
 * entry is held as its own ExtVarsBuilder or TlasBuilder, while libs is a plain list of strings.
 * Builders added to extVars or tlas are also registered under the same key in the inherited
 * _visitables map, and the add, set and remove methods change both lists together. The with
 * methods replace a whole list, copyInstance loads all three from a Jsonnet, and the build methods
 * turn held builders back into values. ExtVarsNested and TlasNested let a caller edit one entry
 * and write it back with and().
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type, so each mutator returns (A) this and calls can be chained on
 * the subclass without casts.
 */
public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * Replaces all three lists with copies taken from the given instance. A null instance is
     * treated as an empty Jsonnet, so every list becomes null. JsonnetBuilder calls this from its
     * constructors, either on itself or on an outside fluent.
     */
    protected void copyInstance(Jsonnet instance) {
        instance = (instance != null ? instance : new Jsonnet());
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }
    }

    private ArrayList<ExtVarsBuilder> extVars;
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    /**
     * Wraps item in a new builder and inserts it at index, shifting later entries; an index that
     * is negative or not below the size appends instead. With two entries, index 1 inserts between
     * them, while index 2 or -1 puts the item at the end. The same position is used in the
     * _visitables list so the two stay aligned.
     */
    public A addToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        if (index < 0 || index >= extVars.size()) {
            _visitables.get("extVars").add(builder);
            extVars.add(builder);
        } else {
            _visitables.get("extVars").add(index, builder);
            extVars.add(index, builder);
        }
        return (A) this;
    }

    /**
     * Replaces the entry at index, or appends when index is out of range, so with two entries
     * setToExtVars(5, x) gives three entries rather than an exception. ExtVarsNested.and() relies
     * on this, since its index -1 means add.
     */
    public A setToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        if (index < 0 || index >= extVars.size()) {
            _visitables.get("extVars").add(builder);
            extVars.add(builder);
        } else {
            _visitables.get("extVars").set(index, builder);
            extVars.set(index, builder);
        }
        return (A) this;
    }

    /**
     * Appends each item in order; the single-argument calls made by withExtVars resolve to this
     * overload.
     */
    public A addToExtVars(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    /**
     * Same as the varargs overload, taking the items from a collection; a null collection throws
     * NullPointerException in the loop.
     */
    public A addAllToOperationstateExtVars(
            Collection<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    /**
     * Removal goes by equality: a new builder is made from each item, and remove drops the first
     * held builder equal to it, so a match depends on the builders' equals. Items with no equal
     * entry are ignored.
     */
    public A removeFromExtVars(
            io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromOperationstateExtVars(
            Collection<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars> items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    /**
     * Removes every builder the predicate accepts, going through the iterator so that removing
     * while looping does not raise ConcurrentModificationException.
     */
    public A removeMatchingFromOperationstateExtVars(Predicate<ExtVarsBuilder> predicate) {
        if (extVars == null) {
            return (A) this;
        }
        Iterator<ExtVarsBuilder> each = extVars.iterator();
        List visitables = _visitables.get("extVars");
        while (each.hasNext()) {
            ExtVarsBuilder builder = each.next();
            if (predicate.test(builder)) {
                visitables.remove(builder);
                each.remove();
            }
        }
        return (A) this;
    }

    /**
     * Returns null when no list was set, otherwise the values produced by the inherited build
     * helper from the held builders; JsonnetBuilder.build() uses this.
     */
    public java.util.List<ExtVars> buildExtVars() {
        return extVars != null ? build(extVars) : null;
    }

    /**
     * Builds a value from the builder at index; an index outside the list throws
     * IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    public ExtVars buildExtVar(int index) {
        return this.extVars.get(index).build();
    }

    /**
     * On an empty list get(0) throws IndexOutOfBoundsException; the last-entry variant likewise
     * fails, with index -1.
     */
    public ExtVars buildFirstExtVar() {
        return this.extVars.get(0).build();
    }

    public ExtVars buildLastExtVar() {
        return this.extVars.get(extVars.size() - 1).build();
    }

    /**
     * Returns the first match in list order, or null when none matches; the list must be non-null.
     */
    public ExtVars buildMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        for (ExtVarsBuilder item : extVars) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }

    public boolean hasMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        for (ExtVarsBuilder item : extVars) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the registered visitables, then rebuilds the list from a copy of each item. Passing
     * null sets the list to null, while an empty list leaves an empty, non-null one, so
     * hasExtVars() is false either way.
     */
    public A withExtVars(java.util.List<ExtVars> extVars) {
        if (this.extVars != null) {
            _visitables.get("extVars").clear();
        }
        if (extVars != null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
            for (ExtVars item : extVars) {
                this.addToExtVars(item);
            }
        } else {
            this.extVars = null;
        }
        return (A) this;
    }

    /**
     * Unlike the List overload, this clears the existing list in place instead of replacing it,
     * and removes the extVars entry from _visitables. A null array leaves a previously set list
     * empty rather than null.
     */
    public A withExtVars(ExtVars... extVars) {
        if (this.extVars != null) {
            this.extVars.clear();
            _visitables.remove("extVars");
        }
        if (extVars != null) {
            for (ExtVars item : extVars) {
                this.addToExtVars(item);
            }
        }
        return (A) this;
    }

    public boolean hasExtVars() {
        return extVars != null && !extVars.isEmpty();
    }

    /**
     * Opens a nested editor for a new entry; index -1 makes and() append it.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<A>(-1, null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<A>(-1, item);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<A>(index, item);
    }

    /**
     * Seeds a nested editor with a value built from the entry at index, and and() then overwrites
     * that same slot. With three entries, index 3 fails the size check.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        if (extVars.size() <= index)
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (extVars.size() == 0)
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        return setNewExtVarLike(0, buildExtVar(0));
    }

    /**
     * With three entries the last index is 2; an empty list gives -1 and the exception.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = extVars.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Edits the first entry the predicate accepts; later matches are not considered.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < extVars.size(); i++) {
            if (predicate.test(extVars.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0)
            throw new RuntimeException("Can't edit matching extVars. No match found.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Uses ArrayList.add(index, item) directly, so unlike addToExtVars an index above the size or
     * below zero throws IndexOutOfBoundsException instead of appending; an index equal to the size
     * appends. Libs are plain strings, so nothing is registered in _visitables.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * This method has no append fallback either: on a list of two, index 2 throws, and on a newly
     * created empty list any index throws.
     */
    public A setToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.set(index, item);
        return (A) this;
    }

    public A addToLibs(java.lang.String... items) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        for (String item : items) {
            this.libs.add(item);
        }
        return (A) this;
    }

    public A addAllToLibs(Collection<String> items) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        for (String item : items) {
            this.libs.add(item);
        }
        return (A) this;
    }

    /**
     * ArrayList.remove(Object) drops only the first equal string, so if libs is [a, b, a],
     * removeFromLibs("a") leaves [b, a].
     */
    public A removeFromLibs(java.lang.String... items) {
        if (this.libs == null) {
            return (A) this;
        }
        for (String item : items) {
            this.libs.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromLibs(Collection<String> items) {
        if (this.libs == null) {
            return (A) this;
        }
        for (String item : items) {
            this.libs.remove(item);
        }
        return (A) this;
    }

    /**
     * Returns the live list, not a copy, so changes to it change this fluent;
     * JsonnetBuilder.build() hands this same list to the built Jsonnet.
     */
    public java.util.List<String> getLibs() {
        return this.libs;
    }

    public String getLib(int index) {
        return this.libs.get(index);
    }

    public String getFirstLib() {
        return this.libs.get(0);
    }

    public String getLastLib() {
        return this.libs.get(libs.size() - 1);
    }

    /**
     * Returns the first accepted string or null; a null list throws NullPointerException.
     */
    public String getMatchingLib(Predicate<String> predicate) {
        for (String item : libs) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingLib(Predicate<String> predicate) {
        for (String item : libs) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the given strings into a new list, so later changes to the argument do not reach this
     * fluent; null sets libs to null.
     */
    public A withLibs(java.util.List<String> libs) {
        if (libs != null) {
            this.libs = new ArrayList<String>();
            for (String item : libs) {
                this.addToLibs(item);
            }
        } else {
            this.libs = null;
        }
        return (A) this;
    }

    /**
     * Clears the current list in place and appends the new strings; a null array leaves a
     * previously set list empty.
     */
    public A withLibs(java.lang.String... libs) {
        if (this.libs != null) {
            this.libs.clear();
            _visitables.remove("libs");
        }
        if (libs != null) {
            for (String item : libs) {
                this.addToLibs(item);
            }
        }
        return (A) this;
    }

    public boolean hasLibs() {
        return libs != null && !libs.isEmpty();
    }

    /**
     * Tlas counterpart of addToExtVars(int, Tlas): negative or too-large indexes append, others
     * insert, and the tlas entry in _visitables is kept in the same order.
     */
    public A addToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        TlasBuilder builder = new TlasBuilder(item);
        if (index < 0 || index >= tlas.size()) {
            _visitables.get("tlas").add(builder);
            tlas.add(builder);
        } else {
            _visitables.get("tlas").add(index, builder);
            tlas.add(index, builder);
        }
        return (A) this;
    }

    /**
     * Replaces the entry at index, or appends when index is out of range; TlasNested.and() depends
     * on the append case for index -1.
     */
    public A setToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        TlasBuilder builder = new TlasBuilder(item);
        if (index < 0 || index >= tlas.size()) {
            _visitables.get("tlas").add(builder);
            tlas.add(builder);
        } else {
            _visitables.get("tlas").set(index, builder);
            tlas.set(index, builder);
        }
        return (A) this;
    }

    public A addToTlas(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas... items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    public A addAllToOperationstateTlas(
            Collection<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    /**
     * Matches by equality of a new TlasBuilder made from each item, removing at most one held
     * builder per item.
     */
    public A removeFromTlas(
            io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas... items) {
        if (this.tlas == null) {
            return (A) this;
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromOperationstateTlas(
            Collection<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas> items) {
        if (this.tlas == null) {
            return (A) this;
        }
        for (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet.Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A) this;
    }

    /**
     * Iterator removal keeps the loop valid while entries are dropped from tlas and from its
     * visitables list.
     */
    public A removeMatchingFromOperationstateTlas(Predicate<TlasBuilder> predicate) {
        if (tlas == null) {
            return (A) this;
        }
        Iterator<TlasBuilder> each = tlas.iterator();
        List visitables = _visitables.get("tlas");
        while (each.hasNext()) {
            TlasBuilder builder = each.next();
            if (predicate.test(builder)) {
                visitables.remove(builder);
                each.remove();
            }
        }
        return (A) this;
    }

    /**
     * Null when tlas was never set; used by JsonnetBuilder.build().
     */
    public java.util.List<Tlas> buildTlas() {
        return tlas != null ? build(tlas) : null;
    }

    public Tlas buildTla(int index) {
        return this.tlas.get(index).build();
    }

    public Tlas buildFirstTla() {
        return this.tlas.get(0).build();
    }

    public Tlas buildLastTla() {
        return this.tlas.get(tlas.size() - 1).build();
    }

    public Tlas buildMatchingTla(Predicate<TlasBuilder> predicate) {
        for (TlasBuilder item : tlas) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }

    public boolean hasMatchingTla(Predicate<TlasBuilder> predicate) {
        for (TlasBuilder item : tlas) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the registered visitables, then rebuilds from the given list; null makes tlas null.
     */
    public A withTlas(java.util.List<Tlas> tlas) {
        if (this.tlas != null) {
            _visitables.get("tlas").clear();
        }
        if (tlas != null) {
            this.tlas = new ArrayList<TlasBuilder>();
            for (Tlas item : tlas) {
                this.addToTlas(item);
            }
        } else {
            this.tlas = null;
        }
        return (A) this;
    }

    /**
     * Clears in place and removes the tlas entry from _visitables before appending; a null array
     * leaves a previously set list empty.
     */
    public A withTlas(Tlas... tlas) {
        if (this.tlas != null) {
            this.tlas.clear();
            _visitables.remove("tlas");
        }
        if (tlas != null) {
            for (Tlas item : tlas) {
                this.addToTlas(item);
            }
        }
        return (A) this;
    }

    public boolean hasTlas() {
        return tlas != null && !tlas.isEmpty();
    }

    public JsonnetFluent<A>.TlasNested<A> addNewTla() {
        return new TlasNested<A>(-1, null);
    }

    public JsonnetFluent<A>.TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested<A>(-1, item);
    }

    public JsonnetFluent<A>.TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested<A>(index, item);
    }

    /**
     * Builds the entry at index and opens a nested editor whose and() writes the result back at
     * that index.
     */
    public JsonnetFluent<A>.TlasNested<A> editTla(int index) {
        if (tlas.size() <= index)
            throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        return setNewTlaLike(index, buildTla(index));
    }

    public JsonnetFluent<A>.TlasNested<A> editFirstTla() {
        if (tlas.size() == 0)
            throw new RuntimeException("Can't edit first tlas. The list is empty.");
        return setNewTlaLike(0, buildTla(0));
    }

    public JsonnetFluent<A>.TlasNested<A> editLastTla() {
        int index = tlas.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Picks the first builder the predicate accepts and edits it in place; no match throws.
     */
    public JsonnetFluent<A>.TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < tlas.size(); i++) {
            if (predicate.test(tlas.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0)
            throw new RuntimeException("Can't edit matching tlas. No match found.");
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Equal only to an object of exactly the same class whose inherited state and three lists are
     * equal. The lists hold builders, so entries are compared by builder equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        JsonnetFluent that = (JsonnetFluent) o;
        if (!Objects.equals(extVars, that.extVars))
            return false;
        if (!Objects.equals(libs, that.libs))
            return false;
        if (!Objects.equals(tlas, that.tlas))
            return false;
        return true;
    }

    /**
     * Hashes the same fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(extVars, libs, tlas, super.hashCode());
    }

    /**
     * Lists only the non-empty fields; with just libs set to [a], the result is {libs:[a],}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (extVars != null && !extVars.isEmpty()) {
            sb.append("extVars:");
            sb.append(extVars + ",");
        }
        if (libs != null && !libs.isEmpty()) {
            sb.append("libs:");
            sb.append(libs + ",");
        }
        if (tlas != null && !tlas.isEmpty()) {
            sb.append("tlas:");
            sb.append(tlas);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Edits one extVars entry through the methods inherited from ExtVarsFluent, then writes it
     * into the enclosing fluent with and().
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {

        /**
         * The builder is given this nested object as its fluent, so setter calls made here change
         * the state the builder later builds from, as with JsonnetBuilder(fluent, instance).
         */
        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        ExtVarsBuilder builder;
        int index;

        /**
         * Builds the entry and stores it through setToExtVars, so index -1 appends and a valid
         * index replaces; the enclosing fluent is returned as N for further chaining.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(index, builder.build());
        }

        public N endOperationstateExtVar() {
            return and();
        }
    }

    /**
     * Tlas counterpart of ExtVarsNested: setter calls go into a TlasBuilder bound to this object,
     * and and() stores the built value at index, or appends for -1.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        TlasBuilder builder;
        int index;

        public N and() {
            return (N) JsonnetFluent.this.setToTlas(index, builder.build());
        }

        public N endOperationstateTla() {
            return and();
        }
    }

}
