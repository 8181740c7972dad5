/*
 * Keeps the editable state behind Jsonnet builders. External variables and top-level arguments are
 * stored as lists of child builders, and libraries as plain strings. Each child builder is also
 * registered in BaseFluent's _visitables under the key "extVars" or "tlas", and every add, set and
 * remove method for those two lists updates both places. buildExtVars and buildTlas turn the child
 * builders back into objects. The inner Nested classes let a caller edit one element fluently and
 * then write it back by index through setToExtVars or setToTlas. A null list means the field was
 * never set and is kept distinct from an empty one.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {

    /**
     * One builder per external variable, in output order; null until the first with or add call.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    /**
     * Raw strings with no builders, so no libs method registers anything in _visitables.
     */
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Jsonnet instance) {
        // A null instance is treated as an empty Jsonnet, so all three fields end up null; each
        // with call replaces the current list rather than appending to it.
        instance = (instance != null ? instance : new Jsonnet());
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }
    }

    /**
     * An index outside 0..size-1, including -1 or exactly size, appends; any other index inserts
     * before that position. For example, with 2 items index 5 appends the new one as the third,
     * while index 0 puts it first. The same index is applied to the _visitables entry.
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
     * An out-of-range index appends instead of throwing, so on an empty list setToExtVars(3, x)
     * makes x the only element; an in-range index replaces the builder in that slot.
     * ExtVarsNested.and() relies on this, because index -1 from addNewExtVar must mean append.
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
     * Appends the items in argument order, each wrapped in a new builder.
     */
    public A addToExtVars(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    /**
     * Works like the varargs form but takes a collection; a null collection throws when the loop
     * iterates it.
     */
    public A addAllToSyncresultExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    /**
     * Each item is matched by equals between a freshly made builder and the stored ones, so
     * removal depends on ExtVarsBuilder's equals. Only the first equal entry goes per item, and
     * items with no equal entry are ignored.
     */
    public A removeFromExtVars(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromSyncresultExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    /**
     * Removes through the iterator so the list can change while it is walked; each matching
     * builder is also dropped from _visitables by equals.
     */
    public A removeMatchingFromSyncresultExtVars(Predicate<ExtVarsBuilder> predicate) {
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

    public List<ExtVars> buildExtVars() {
        // Returns null rather than an empty list when extVars was never set, which keeps the field
        // absent from JSON through NON_NULL on Jsonnet.
        return extVars != null ? build(extVars) : null;
    }

    public ExtVars buildExtVar(int index) {
        // Indexes straight into the list with no range check, so a null list or a bad index
        // throws.
        return this.extVars.get(index).build();
    }

    public ExtVars buildFirstExtVar() {
        return this.extVars.get(0).build();
    }

    public ExtVars buildLastExtVar() {
        // On an empty list size() - 1 is -1, and get throws.
        return this.extVars.get(extVars.size() - 1).build();
    }

    /**
     * Returns the first match in list order, or null if there is none; a null list throws on
     * iteration.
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
     * Replaces the whole list. The _visitables entry is cleared first, then each item is re-added
     * through the varargs addToExtVars, which appends. Passing null sets the field back to null,
     * so it is left out of the built object.
     */
    public A withExtVars(List<ExtVars> extVars) {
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
     * Empties the existing builder list and drops the extVars key from _visitables before
     * re-adding. A null array leaves the list empty if it already existed, or null if it did not.
     */
    public A withExtVars(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.ExtVars... extVars) {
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
        // Returns false both for a null list and for an empty one.
        return this.extVars != null && !(this.extVars.isEmpty());
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        // Index -1 makes the nested builder's and() append its result.
        return new ExtVarsNested<A>(-1, null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<A>(-1, item);
    }

    /**
     * and() will replace the element at index, or append it if the index is out of range.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<A>(index, item);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        // Only index >= size is rejected here; other bad indexes fail inside buildExtVar. The
        // element is built and re-wrapped, so edits happen on a separate builder until and()
        // writes them back.
        if (extVars.size() <= index)
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (extVars.size() == 0)
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        return setNewExtVarLike(0, buildExtVar(0));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        // On an empty list the index is -1, which is caught here before any get.
        int index = extVars.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        // Finds the first matching position so that the edited copy goes back into the same slot;
        // no match throws.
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
     * Unlike the extVars form, the index goes straight to ArrayList.add, so it must lie within
     * 0..size or IndexOutOfBoundsException is thrown.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * Needs an existing slot in 0..size-1; on a freshly created empty list any index throws.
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
     * Removes the first equal string for each item; strings that are not present are ignored.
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

    public List<String> getLibs() {
        // Returns the live list, not a copy; JsonnetBuilder.build() stores this same list in the
        // built Jsonnet, so later changes through the fluent show up there too.
        return this.libs;
    }

    public java.lang.String getLib(int index) {
        return this.libs.get(index);
    }

    public java.lang.String getFirstLib() {
        return this.libs.get(0);
    }

    /**
     * On an empty list size() - 1 is -1, and get throws.
     */
    public java.lang.String getLastLib() {
        return this.libs.get(libs.size() - 1);
    }

    /**
     * Returns the first match or null; a null list throws on iteration.
     */
    public java.lang.String getMatchingLib(Predicate<String> predicate) {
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
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * leak in; null clears the field.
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
     * The existing list object is emptied and reused, so a reference obtained earlier from getLibs
     * sees the new contents; a null array leaves it empty.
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
        return this.libs != null && !(this.libs.isEmpty());
    }

    /**
     * Uses the same index rule as addToExtVars: -1 or any index outside 0..size-1 appends, and the
     * same position is applied to the "tlas" _visitables entry.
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
     * An out-of-range index appends, which is how TlasNested.and() adds a new element created with
     * index -1.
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

    public A addToTlas(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.Tlas... items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    public A addAllToSyncresultTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    /**
     * Matching goes through equals on a freshly made TlasBuilder, removing at most one stored
     * builder per item.
     */
    public A removeFromTlas(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.Tlas... items) {
        if (this.tlas == null) {
            return (A) this;
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromSyncresultTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            return (A) this;
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A) this;
    }

    /**
     * Uses the iterator's remove so the list can be changed during the walk; _visitables is
     * updated by equals.
     */
    public A removeMatchingFromSyncresultTlas(Predicate<TlasBuilder> predicate) {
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

    public List<Tlas> buildTlas() {
        // Returns null when tlas was never set, so the built Jsonnet omits the field in JSON.
        return tlas != null ? build(tlas) : null;
    }

    public Tlas buildTla(int index) {
        return this.tlas.get(index).build();
    }

    public Tlas buildFirstTla() {
        return this.tlas.get(0).build();
    }

    /**
     * An empty list gives index -1, and get throws.
     */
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
     * A full replacement: it clears the _visitables entry, then appends every item through
     * addToTlas; null resets the field to null.
     */
    public A withTlas(List<Tlas> tlas) {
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
     * A null array keeps an existing list empty, or leaves the field null if none existed.
     */
    public A withTlas(io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.directory.jsonnet.Tlas... tlas) {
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
        return this.tlas != null && !(this.tlas.isEmpty());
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
     * Rejects only index >= size; the element is rebuilt and re-wrapped so edits stay separate
     * until and().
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
     * Stops at the first match so the edited copy is written back to that slot; no match throws.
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

    @Override
    public boolean equals(Object o) {
        // Requires the exact same class and equal BaseFluent state through super.equals. The
        // builder lists are compared element by element, so the result also rests on the equals of
        // ExtVarsBuilder and TlasBuilder.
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
        // Hashes the same fields that equals compares, so equal fluents hash alike.
        return Objects.hash(extVars, libs, tlas, super.hashCode());
    }

    @Override
    public String toString() {
        // Null or empty lists are left out. Commas follow extVars and libs only, so a fluent with
        // libs but no tlas prints as {libs:[a],}.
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
     * Edits one external variable through its own builder, which is given this nested object as
     * its fluent. and() builds the result and stores it through setToExtVars at the remembered
     * index.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        ExtVarsBuilder builder;
        int index;

        public N and() {
            // Returns the enclosing fluent cast to N; an index of -1 or any out-of-range index
            // appends, and an in-range index replaces.
            return (N) JsonnetFluent.this.setToExtVars(index, builder.build());
        }

        public N endSyncresultExtVar() {
            return and();
        }
    }

    /**
     * Edits one top-level argument through its own builder; the index given at creation decides
     * whether and() replaces an element or appends.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        TlasBuilder builder;
        int index;

        public N and() {
            // Builds the edited element and hands it to setToTlas, then returns the enclosing
            // fluent so the caller's chain continues.
            return (N) JsonnetFluent.this.setToTlas(index, builder.build());
        }

        public N endSyncresultTla() {
            return and();
        }
    }
}
