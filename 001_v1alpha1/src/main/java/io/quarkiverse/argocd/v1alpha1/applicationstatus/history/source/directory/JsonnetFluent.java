/*
 * Holds the editable state behind JsonnetBuilder: external variables and top-level arguments are
 * kept as lists of per-item builders, while library dirs are kept as plain strings. Each change to
 * the extVars or tlas builder list is mirrored into the list that _visitables returns for the same
 * key, so the two keep the same order. ExtVarsNested and TlasNested let a caller edit one item
 * fluently and, on and(), write the built item back through setToExtVars or setToTlas. Mutators
 * return the self type A so calls chain.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type; each mutator returns this through an unchecked cast so chained
 * calls keep the subclass's methods.
 */
public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Null until the first add or with call, and buildExtVars returns null only while it is null,
     * so "never set" stays distinct from an empty list.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    /**
     * Plain strings with no builders, so the libs add, set and remove methods never touch
     * _visitables.
     */
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        copyInstance(instance);
    }

    protected void copyInstance(Jsonnet instance) {
        // A null instance is swapped for an empty Jsonnet whose getters return null, so all three
        // fields end up null instead of throwing.
        instance = instance != null ? instance : new Jsonnet();
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }
    }

    /**
     * Inserts at index only when 0 <= index < size, and any other index appends. With two items,
     * index 1 inserts between them, while index 2, 5 or -1 all append at position 2.
     */
    public A addToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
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
     * Replaces within range, but out of range it appends instead of throwing. A nested editor
     * opened with index -1 relies on this to add a new item on and().
     */
    public A setToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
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

    /**
     * Always appends one new builder per item, in argument order, and keeps duplicates.
     */
    public A addToExtVars(ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    public A addAllToHistoryExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    /**
     * Each item is wrapped in a fresh builder and removed with List.remove, which drops only the
     * first equal element, so matching rests on ExtVarsBuilder equality. When no list exists this
     * does nothing.
     */
    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromHistoryExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (ExtVars item : items) {
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    /**
     * Tests the builders, not the built items. Removal goes through the iterator so the loop can
     * go on safely, while the visitables entry is removed by equality.
     */
    public A removeMatchingFromHistoryExtVars(Predicate<ExtVarsBuilder> predicate) {
        if (extVars == null) {
            return (A) this;
        }
        Iterator<ExtVarsBuilder> each = this.extVars.iterator();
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
     * Builds every item anew on each call, and returns null only while no list has been set.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? build(this.extVars) : null;
    }

    /**
     * No guard here: a null list throws NullPointerException and a bad index throws
     * IndexOutOfBoundsException, as do the first and last variants on an empty list.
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
     * Returns the built form of the first builder that matches, or null if none does. A null list
     * throws NullPointerException.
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
     * Replaces the whole list: the mirrored visitables are cleared, then each item is appended
     * through addToExtVars. A null argument sets the field to null, so hasExtVars and buildExtVars
     * treat it as never set.
     */
    public A withExtVars(List<ExtVars> extVars) {
        if (this.extVars != null) {
            this._visitables.get("extVars").clear();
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
     * Unlike the List overload, this keeps the existing list object and empties it, and drops the
     * visitables entry by key. With no items the result is an empty list, not null.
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
     * False for both a null and an empty list.
     */
    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * Index -1 sends and() into the append branch of setToExtVars.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<A>(-1, (ExtVars) null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<A>(-1, item);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<A>(index, item);
    }

    /**
     * Rejects any index >= size, so with three items index 3 throws, and a null list throws
     * NullPointerException. The nested editor starts from a built copy of the item and replaces it
     * at the same index on and().
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        if (this.extVars.size() <= index) {
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        }
        return this.setNewExtVarLike(index, this.buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (this.extVars.size() == 0) {
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        }
        return this.setNewExtVarLike(0, this.buildExtVar(0));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = this.extVars.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        }
        return this.setNewExtVarLike(index, this.buildExtVar(index));
    }

    /**
     * Takes the first matching position, so with several matches only the earliest is edited.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < this.extVars.size(); i++) {
            if (predicate.test(this.extVars.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new RuntimeException("Can't edit matching extVars. No match found.");
        }
        return this.setNewExtVarLike(index, this.buildExtVar(index));
    }

    /**
     * Unlike extVars, the index goes straight to ArrayList.add, so an index above size or below
     * zero throws IndexOutOfBoundsException instead of appending.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * On a list that was just created, any index throws, because set needs an element already at
     * that position.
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
     * Removes the first equal string for each item and ignores items that are not present.
     */
    public A removeFromLibs(String... items) {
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
     * Returns the held list itself, not a copy, so JsonnetBuilder.build hands this same list to
     * the Jsonnet it makes.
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
     * Returns the first matching string or null; a null list throws NullPointerException.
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
     * Copies the given strings into a new list, so later changes to the argument list do not reach
     * this fluent; null sets the field to null.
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
     * Empties the existing list in place, so with no items it stays an empty list rather than
     * null.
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
     * Tlas follow the same builder-list scheme as extVars: an in-range index inserts, anything
     * else appends, and the visitables list for key tlas is updated alongside.
     */
    public A addToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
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
     * An out-of-range index appends, which TlasNested relies on when it is opened by addNewTla.
     */
    public A setToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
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
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    public A addAllToHistoryTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    /**
     * Removal depends on TlasBuilder equality against a freshly made wrapper and drops only the
     * first equal entry for each item.
     */
    public A removeFromTlas(Tlas... items) {
        if (this.tlas == null) {
            return (A) this;
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromHistoryTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            return (A) this;
        }
        for (Tlas item : items) {
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").remove(builder);
            this.tlas.remove(builder);
        }
        return (A) this;
    }

    /**
     * The predicate sees builders; matches leave both the field list, through the iterator, and
     * the visitables list, by equality.
     */
    public A removeMatchingFromHistoryTlas(Predicate<TlasBuilder> predicate) {
        if (tlas == null) {
            return (A) this;
        }
        Iterator<TlasBuilder> each = this.tlas.iterator();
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
     * Null only while no tlas list is set; otherwise every builder is built anew on each call.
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
     * A null argument sets the field to null after the visitables list has been cleared.
     */
    public A withTlas(List<Tlas> tlas) {
        if (this.tlas != null) {
            this._visitables.get("tlas").clear();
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
     * Keeps the current list object and empties it, and the visitables entry for tlas is removed
     * by key.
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
     * Index -1 means the item is appended when and() is called.
     */
    public JsonnetFluent<A>.TlasNested<A> addNewTla() {
        return new TlasNested<A>(-1, (Tlas) null);
    }

    public JsonnetFluent<A>.TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested<A>(-1, item);
    }

    public JsonnetFluent<A>.TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested<A>(index, item);
    }

    /**
     * Same bounds rule as editExtVar: with two items, index 2 throws.
     */
    public JsonnetFluent<A>.TlasNested<A> editTla(int index) {
        if (this.tlas.size() <= index) {
            throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        }
        return this.setNewTlaLike(index, this.buildTla(index));
    }

    public JsonnetFluent<A>.TlasNested<A> editFirstTla() {
        if (this.tlas.size() == 0) {
            throw new RuntimeException("Can't edit first tlas. The list is empty.");
        }
        return this.setNewTlaLike(0, this.buildTla(0));
    }

    public JsonnetFluent<A>.TlasNested<A> editLastTla() {
        int index = this.tlas.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        }
        return this.setNewTlaLike(index, this.buildTla(index));
    }

    /**
     * Edits only the first builder the predicate accepts, and throws when none does.
     */
    public JsonnetFluent<A>.TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < this.tlas.size(); i++) {
            if (predicate.test(this.tlas.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new RuntimeException("Can't edit matching tlas. No match found.");
        }
        return this.setNewTlaLike(index, this.buildTla(index));
    }

    /**
     * Needs the same runtime class and equal superclass state, then compares the extVars and tlas
     * builder lists and libs element by element through List.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        JsonnetFluent that = (JsonnetFluent) o;
        if (!Objects.equals(extVars, that.extVars)) {
            return false;
        }
        if (!Objects.equals(libs, that.libs)) {
            return false;
        }
        if (!Objects.equals(tlas, that.tlas)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(extVars, libs, tlas, super.hashCode());
    }

    /**
     * Prints only non-empty fields, and extVars and libs get a trailing comma, so a libs list
     * holding a alone prints as {libs:[a],}.
     */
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
     * Edits one ExtVars item with the inherited ExtVarsFluent methods. Its builder is created with
     * this nested object and the starting item, and and() builds from that builder.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>>
            implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        /**
         * Builds the edited item and stores it at index through setToExtVars, which replaces in
         * range and appends otherwise, then returns the outer fluent cast to N.
         */
        public N and() {
            return (N) setToExtVars(index, builder.build());
        }

        /**
         * Same as and().
         */
        public N endHistoryExtVar() {
            return and();
        }
    }

    /**
     * Tlas counterpart of ExtVarsNested, following the same index rule for replace or append.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>>
            implements Nested<N> {
        TlasBuilder builder;
        int index;

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        /**
         * Writes the built Tlas back through setToTlas and returns the outer fluent cast to N.
         */
        public N and() {
            return (N) setToTlas(index, builder.build());
        }

        /**
         * Same as and().
         */
        public N endHistoryTla() {
            return and();
        }
    }
}
