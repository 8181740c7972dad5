/*
 * Holds the mutable state behind JsonnetBuilder. Items in extVars and tlas are kept as lists of
 * per-item builders and libs as plain strings. Each builder added to the extVars or tlas list is
 * also recorded in the base class's visitables under the same key. copyInstance fills all three
 * lists from a Jsonnet through the with* methods, and buildExtVars and buildTlas turn the builders
 * back into item lists. The inner classes ExtVarsNested and TlasNested edit one item inside a call
 * chain: and() builds the item, stores it through setToExtVars or setToTlas, and returns the
 * enclosing fluent. A is the concrete subclass, so each mutator returns this cast to A for
 * chaining.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Null means no extVars were set, which is kept apart from an empty list; buildExtVars returns
     * null in that case.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by an empty Jsonnet, so the three lists are reset to null rather
     * than left holding old values.
     */
    protected void copyInstance(Jsonnet instance) {
        instance = instance != null ? instance : new Jsonnet();
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }
    }

    /**
     * An index inside 0 to size minus one inserts at that position. Any other index, including -1
     * or one past the end, appends. For example, with two items, index 5 adds a third item at the
     * end. The visitables list is changed at the same position so the two lists stay in step.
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
     * Replaces the item at an index inside 0 to size minus one, and otherwise appends.
     * ExtVarsNested.and() relies on this: index -1 from addNewExtVar appends, and an index from
     * editExtVar replaces.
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
     * Does the same as the varargs form, but for a collection of items.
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
     * For each item, a fresh builder is made and the first equal entry is removed from both the
     * builder list and the visitables. If no item was ever added, nothing happens.
     */
    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null)
            return (A) this;
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }

        return (A) this;
    }

    public A removeAllFromSourcesExtVars(Collection<ExtVars> items) {
        if (this.extVars == null)
            return (A) this;
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }

        return (A) this;
    }

    /**
     * Removes through the iterator so that entries can be dropped while the list is being walked.
     * The predicate sees the builders, not built items.
     */
    public A removeMatchingFromSourcesExtVars(Predicate<ExtVarsBuilder> predicate) {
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
     * Returns null when no extVars were set, so the JSON key can be left out. Otherwise each
     * builder is built into a new item.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? build(this.extVars) : null;
    }

    /**
     * Expects the list to exist and the index to be in range. Otherwise the list access throws.
     */
    public ExtVars buildExtVar(int index) {
        return this.extVars.get(index).build();
    }

    public ExtVars buildFirstExtVar() {
        return this.extVars.get(0).build();
    }

    public ExtVars buildLastExtVar() {
        return this.extVars.get(extVars.size() - 1).build();
    }

    /**
     * Returns the built form of the first builder that matches, or null if none matches. The list
     * must not be null.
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
     * Drops the recorded visitables and rebuilds the list from fresh builders, one per item, in
     * order. A null argument sets the list back to null.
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
     * An existing list is cleared and its visitables key removed before the items are appended. A
     * null or empty array leaves an emptied list, or null if there was none.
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

    /**
     * Counts an empty list the same as an unset one.
     */
    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * Index -1 makes and() append the new item.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<>(-1, null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<>(-1, item);
    }

    /**
     * The nested editor starts from a copy of the given item, and and() writes the result to this
     * index.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<>(index, item);
    }

    /**
     * Only the upper bound is checked here; a negative index fails inside buildExtVar. The current
     * item is built and opened for editing, and and() puts the edited copy back at the same index.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        if (this.extVars.size() <= index)
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Throws on an empty list. A null list fails on the size call instead.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (this.extVars.size() == 0)
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        return setNewExtVarLike(0, buildExtVar(0));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = this.extVars.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Picks the first builder that matches. Later matches are left as they are.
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
     * Unlike addToExtVars, the index goes straight to ArrayList.add, so it must lie between 0 and
     * size. For example, on a list of two entries, index 3 throws IndexOutOfBoundsException
     * instead of appending.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs an existing position, so on a newly created empty list any index throws.
     */
    public A setToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.set(index, item);
        return (A) this;
    }

    public A addToLibs(String... items) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        for (String item : items) {
            this.libs.add(item);
        }
        return (A) this;
    }

    /**
     * Appends in the collection's iteration order. Duplicates are kept.
     */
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
     * List.remove(Object) drops only the first equal entry for each argument. For example,
     * removing "a" from [a, a, b] leaves [a, b].
     */
    public A removeFromLibs(String... items) {
        if (this.libs == null)
            return (A) this;
        for (String item : items) {
            this.libs.remove(item);
        }
        return (A) this;
    }

    public A removeAllFromLibs(Collection<String> items) {
        if (this.libs == null)
            return (A) this;
        for (String item : items) {
            this.libs.remove(item);
        }
        return (A) this;
    }

    /**
     * Returns the live list, which JsonnetBuilder.build() passes on to the built object.
     */
    public List<String> getLibs() {
        return this.libs;
    }

    /**
     * Goes straight to the list, so a null list or an index out of range throws.
     */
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
     * Returns the first matching entry or null. The list must not be null.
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
     * Copies the entries into a new list, so later changes to the caller's list do not reach this
     * one. Null resets the list to null.
     */
    public A withLibs(List<String> libs) {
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
     * A null or empty array leaves the list cleared, or null if it was never set.
     */
    public A withLibs(String... libs) {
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
        return this.libs != null && !this.libs.isEmpty();
    }

    /**
     * Same rules as addToExtVars: an index outside the list appends, and visitables are changed at
     * the same position.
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
     * Replaces the item inside the list's range and otherwise appends. TlasNested.and() depends on
     * this for both adding and editing.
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
     * Each argument removes only the first entry equal to a fresh builder made from it.
     */
    public A removeFromTlas(Tlas... items) {
        if (this.tlas == null)
            return (A) this;
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }

        return (A) this;
    }

    public A removeAllFromSourcesTlas(Collection<Tlas> items) {
        if (this.tlas == null)
            return (A) this;
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }

        return (A) this;
    }

    /**
     * Removes matching builders from both the list and the visitables while the iterator walks the
     * list.
     */
    public A removeMatchingFromSourcesTlas(Predicate<TlasBuilder> predicate) {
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
     * Null stays null, so that an unset tlas key can be left out of the built object.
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
     * Rebuilds the list from fresh builders, or sets it to null when given null.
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
     * Clears the old list before appending. If no list existed and the array is null or empty, the
     * list stays null.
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
        return this.tlas != null && !this.tlas.isEmpty();
    }

    /**
     * Index -1 makes and() append.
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
     * Only indexes at or past the size are rejected here; a negative index throws inside buildTla.
     */
    public JsonnetFluent<A>.TlasNested<A> editTla(int index) {
        if (this.tlas.size() <= index)
            throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        return setNewTlaLike(index, buildTla(index));
    }

    public JsonnetFluent<A>.TlasNested<A> editFirstTla() {
        if (this.tlas.size() == 0)
            throw new RuntimeException("Can't edit first tlas. The list is empty.");
        return setNewTlaLike(0, buildTla(0));
    }

    public JsonnetFluent<A>.TlasNested<A> editLastTla() {
        int index = this.tlas.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Edits the first matching builder. If none matches, it throws instead of returning null.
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
     * Objects of different concrete subclasses are never equal. The lists are compared by their
     * builders, along with the base-class state.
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

    @Override
    public int hashCode() {
        return Objects.hash(extVars, libs, tlas, super.hashCode());
    }

    /**
     * Leaves out null or empty lists. extVars and libs are each followed by a comma, so a fluent
     * holding only libs [a] prints "{libs:[a],}".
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
     * Tied to the enclosing fluent instance. The editor is passed to a new ExtVarsBuilder together
     * with the starting item, which may be null for a blank item.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        ExtVarsBuilder builder;
        int index;

        /**
         * Builds the edited item and stores it at the saved index through setToExtVars, which
         * appends when the index is -1. Returns the enclosing fluent cast to N.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(index, builder.build());
        }

        public N endSourcesExtVar() {
            return and();
        }
    }

    /**
     * Works the same way as ExtVarsNested, but for one Tlas item.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        TlasBuilder builder;
        int index;

        /**
         * Writes the built item back through setToTlas, which replaces it at the saved index or
         * appends for -1.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToTlas(index, builder.build());
        }

        public N endSourcesTla() {
            return and();
        }
    }
}
