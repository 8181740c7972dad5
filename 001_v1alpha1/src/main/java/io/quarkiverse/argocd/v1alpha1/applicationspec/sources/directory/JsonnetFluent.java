/*
 * Accumulates the three Jsonnet lists while a JsonnetBuilder is being put together. External
 * variables and top-level arguments are kept as lists of item builders, and library directories as
 * plain strings. The add, set and remove methods for the builder lists apply each change to the
 * inherited _visitables list under the same key as well, so the two lists keep the same order.
 * Nested editing builds a copy of one item, lets the caller change it in an ExtVarsNested or
 * TlasNested object, and writes it back through setToExtVars or setToTlas when and() is called.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The type parameter A is the concrete subtype, so every chained call can return (A)this, and that
 * cast is why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked") public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A>{

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is treated as an empty Jsonnet, which sets all three lists to null. Each
     * list goes through its with... method, so extVars and tlas are wrapped in builders again.
     */
    protected void copyInstance(Jsonnet instance) {
        instance = (instance != null ? instance : new Jsonnet());
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }

    }

    /**
     * Items are stored as builders rather than finished values, so a nested edit can work on one
     * item and the final values are produced only in buildExtVars and buildTlas.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    /**
     * An index outside 0..size-1 appends instead of failing. With two stored items, index 5 adds
     * the new item at position 2, while index 1 inserts it before the current second item. The
     * visitables list receives the builder at the same position.
     */
    public A addToExtVars(int index,ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);if (index < 0 || index >= extVars.size()) {
            _visitables.get("extVars").add(builder);
            extVars.add(builder);
        } else {
            _visitables.get("extVars").add(index, builder);
            extVars.add(index, builder);
        }
        return (A)this;
    }

    /**
     * Replaces the item at index. An out-of-range index, including the -1 used by addNewExtVar,
     * appends instead. With an empty list, every index appends.
     */
    public A setToExtVars(int index,ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);if (index < 0 || index >= extVars.size()) {
            _visitables.get("extVars").add(builder);
            extVars.add(builder);
        } else {
            _visitables.get("extVars").set(index, builder);
            extVars.set(index, builder);
        }
        return (A)this;
    }

    /**
     * Always appends, in the order of the arguments, and adds each builder to the visitables list.
     */
    public A addToExtVars(io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A)this;
    }

    /**
     * Works like the varargs add, but takes a collection and appends its items in iteration order.
     */
    public A addAllToSourcesExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A)this;
    }

    /**
     * Each item is wrapped in a new builder and removed by equality, so what is removed depends on
     * how ExtVarsBuilder defines equality. ArrayList.remove takes out only the first equal entry.
     * A null list makes this a no-op.
     */
    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null) {
            return (A)this;
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A)this;
    }

    public A removeAllFromSourcesExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            return (A)this;
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A)this;
    }

    /**
     * Removal goes through the iterator, so the list can change while it is being walked. Each
     * matched builder is also removed from the visitables list.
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
     * A null list gives null, which Jsonnet then leaves out of its JSON. Otherwise the inherited
     * build helper turns the builders into values.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? build(extVars) : null;
    }

    /**
     * Builds a new value from the stored builder. The list must be non-null and the index valid,
     * or the list access throws.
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
     * Returns a value built from the first builder that matches, or null when none does. The list
     * must already exist.
     */
    public ExtVars buildMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        for (ExtVarsBuilder item: extVars) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }

    public boolean hasMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        for (ExtVarsBuilder item: extVars) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole list. The visitables entries are cleared first, then each item is added
     * through addToExtVars. For example, [a, b] leaves two builders in order. A null argument sets
     * the field to null, which is different from an empty list.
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
     * Clears the existing list in place and drops the visitables key before adding. If a list
     * already existed and the argument is null, the result is an empty list rather than null.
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
     * Returns false both for a null list and for an empty one.
     */
    public boolean hasExtVars() {
        return this.extVars != null && !(this.extVars.isEmpty());
    }

    /**
     * Index -1 together with a null item means and() appends a newly built ExtVars through
     * setToExtVars.
     */
    public ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<A>(-1, null);
    }

    public ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<A>(-1, item);
    }

    /**
     * When and() is called, the edited item replaces position index, or is appended if that index
     * is out of range.
     */
    public ExtVarsNested<A> setNewExtVarLike(int index,ExtVars item) {
        return new ExtVarsNested<A>(index, item);
    }

    /**
     * Only the upper bound is checked here. The edit starts from a value built from the stored
     * builder, so nothing in the list changes until and() writes it back.
     */
    public ExtVarsNested<A> editExtVar(int index) {
        if (extVars.size() <= index) throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public ExtVarsNested<A> editFirstExtVar() {
        if (extVars.size() == 0) throw new RuntimeException("Can't edit first extVars. The list is empty.");
        return setNewExtVarLike(0, buildExtVar(0));
    }

    public ExtVarsNested<A> editLastExtVar() {
        int index = extVars.size() - 1;
        if (index < 0) throw new RuntimeException("Can't edit last extVars. The list is empty.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Uses the first matching position. If nothing matches, it throws before any nested object is
     * created.
     */
    public ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        int index = -1;
        for (int i=0;i<extVars.size();i++) {
            if (predicate.test(extVars.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) throw new RuntimeException("Can't edit matching extVars. No match found.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Unlike addToExtVars, the index goes straight to ArrayList.add, so an index below 0 or above
     * size throws IndexOutOfBoundsException and does not append.
     */
    public A addToLibs(int index,String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.add(index, item);
        return (A)this;
    }

    /**
     * The index must point at an existing entry. On a list created just now, which is empty, every
     * index throws.
     */
    public A setToLibs(int index,String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.set(index, item);
        return (A)this;
    }

    public A addToLibs(String... items) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        for (String item : items) {
            this.libs.add(item);
        }
        return (A)this;
    }

    public A addAllToLibs(Collection<String> items) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        for (String item : items) {
            this.libs.add(item);
        }
        return (A)this;
    }

    /**
     * List.remove(Object) takes out only the first equal string, so removing "a" from [a, a]
     * leaves [a]. A null list makes this a no-op.
     */
    public A removeFromLibs(String... items) {
        if (this.libs == null) {
            return (A)this;
        }
        for (String item : items) {
            this.libs.remove(item);
        }
        return (A)this;
    }

    public A removeAllFromLibs(Collection<String> items) {
        if (this.libs == null) {
            return (A)this;
        }
        for (String item : items) {
            this.libs.remove(item);
        }
        return (A)this;
    }

    /**
     * Returns the live list and not a copy, so changes made through it change the fluent and any
     * Jsonnet already built from it.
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
        return this.libs.get(libs.size() - 1);
    }

    /**
     * Returns the first matching directory, or null when none matches. The list must be non-null.
     */
    public String getMatchingLib(Predicate<String> predicate) {
        for (String item: libs) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public boolean hasMatchingLib(Predicate<String> predicate) {
        for (String item: libs) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * the fluent. A null argument sets libs to null.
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
     * Clears the current list in place before adding. A null argument then leaves an empty list if
     * one existed, and null otherwise.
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
        return this.libs != null && !(this.libs.isEmpty());
    }

    /**
     * Follows the same rules as addToExtVars: an out-of-range index appends, and the visitables
     * list under "tlas" gets the builder at the same position.
     */
    public A addToTlas(int index,Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        TlasBuilder builder = new TlasBuilder(item);if (index < 0 || index >= tlas.size()) {
            _visitables.get("tlas").add(builder);
            tlas.add(builder);
        } else {
            _visitables.get("tlas").add(index, builder);
            tlas.add(index, builder);
        }
        return (A)this;
    }

    /**
     * Replaces the item at index, and appends for any out-of-range index such as the -1 from
     * addNewTla.
     */
    public A setToTlas(int index,Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        TlasBuilder builder = new TlasBuilder(item);if (index < 0 || index >= tlas.size()) {
            _visitables.get("tlas").add(builder);
            tlas.add(builder);
        } else {
            _visitables.get("tlas").set(index, builder);
            tlas.set(index, builder);
        }
        return (A)this;
    }

    public A addToTlas(io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet.Tlas... items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A)this;
    }

    public A addAllToSourcesTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A)this;
    }

    /**
     * Removes by equality with a new TlasBuilder for each item, taking the first equal entry each
     * time. A null list makes this a no-op.
     */
    public A removeFromTlas(Tlas... items) {
        if (this.tlas == null) {
            return (A)this;
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A)this;
    }

    public A removeAllFromSourcesTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            return (A)this;
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            _visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A)this;
    }

    /**
     * Removes matches through the iterator, and also drops each one from the visitables list under
     * "tlas".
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
     * A null list gives null, so the built Jsonnet leaves tlas out of its JSON.
     */
    public List<Tlas> buildTlas() {
        return this.tlas != null ? build(tlas) : null;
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

    /**
     * Returns a value built from the first matching builder, or null when none matches. The list
     * must already exist.
     */
    public Tlas buildMatchingTla(Predicate<TlasBuilder> predicate) {
        for (TlasBuilder item: tlas) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }

    public boolean hasMatchingTla(Predicate<TlasBuilder> predicate) {
        for (TlasBuilder item: tlas) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole list through addToTlas after clearing the visitables entries. A null
     * argument sets the field to null.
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
     * Clears the existing list in place. A null argument then leaves it empty rather than null.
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
        return this.tlas != null && !(this.tlas.isEmpty());
    }

    /**
     * Index -1 together with a null item means and() appends a newly built Tlas.
     */
    public TlasNested<A> addNewTla() {
        return new TlasNested<A>(-1, null);
    }

    public TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested<A>(-1, item);
    }

    public TlasNested<A> setNewTlaLike(int index,Tlas item) {
        return new TlasNested<A>(index, item);
    }

    /**
     * Edits a copy built from position index. The stored builder is replaced only when and() calls
     * setToTlas with the same index.
     */
    public TlasNested<A> editTla(int index) {
        if (tlas.size() <= index) throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        return setNewTlaLike(index, buildTla(index));
    }

    public TlasNested<A> editFirstTla() {
        if (tlas.size() == 0) throw new RuntimeException("Can't edit first tlas. The list is empty.");
        return setNewTlaLike(0, buildTla(0));
    }

    public TlasNested<A> editLastTla() {
        int index = tlas.size() - 1;
        if (index < 0) throw new RuntimeException("Can't edit last tlas. The list is empty.");
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Picks the first matching position and throws if there is none.
     */
    public TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
        int index = -1;
        for (int i=0;i<tlas.size();i++) {
            if (predicate.test(tlas.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) throw new RuntimeException("Can't edit matching tlas. No match found.");
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Requires exactly the same class and equal superclass state, then compares the stored builder
     * lists and libs in order.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        JsonnetFluent that = (JsonnetFluent) o;
        if (!Objects.equals(extVars, that.extVars)) return false;
        if (!Objects.equals(libs, that.libs)) return false;
        if (!Objects.equals(tlas, that.tlas)) return false;
        return true;
    }

    /**
     * Hashes the same fields that equals compares, plus the superclass hash, so equal fluents get
     * equal hashes.
     */
    public int hashCode() {
        return Objects.hash(extVars,libs,tlas,super.hashCode());
    }

    /**
     * Null and empty lists are left out. With only libs set to [x], the result is "{libs:[x],}",
     * because the comma after extVars and libs is written whether or not another entry follows.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (!(extVars == null) && !(extVars.isEmpty())) {
            sb.append("extVars:");
            sb.append(extVars + ",");
        }
        if (!(libs == null) && !(libs.isEmpty())) {
            sb.append("libs:");
            sb.append(libs + ",");
        }
        if (!(tlas == null) && !(tlas.isEmpty())) {
            sb.append("tlas:");
            sb.append(tlas);
        }
        sb.append("}");
        return sb.toString();
    }
    /**
     * An inner class tied to the enclosing fluent. It carries the target index and a builder made
     * over this nested fluent from the starting item.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>>implements Nested<N>{
        ExtVarsNested(int index,ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }
        ExtVarsBuilder builder;
        int index;

        /**
         * Builds the edited item and stores it with setToExtVars at index: -1 appends, and an
         * existing index replaces. It then returns the enclosing fluent so the chain can continue.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(index, builder.build());
        }

        public N endSourcesExtVar() {
            return and();
        }
    }
    /**
     * Mirrors ExtVarsNested for top-level arguments. and() writes the built Tlas back through
     * setToTlas at the stored index.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>>implements Nested<N>{
        TlasNested(int index,Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }
        TlasBuilder builder;
        int index;

        public N and() {
            return (N) JsonnetFluent.this.setToTlas(index, builder.build());
        }

        public N endSourcesTla() {
            return and();
        }
    }
}
