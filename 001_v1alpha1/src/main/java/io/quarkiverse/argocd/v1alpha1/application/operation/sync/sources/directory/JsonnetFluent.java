/*
 * Collects the three Jsonnet settings in mutable form so they can be changed step by step and
 * turned back into a Jsonnet. External variables and top-level arguments are held as per-item
 * builders, and each one is also recorded in the inherited visitables entry named "extVars" or
 * "tlas", kept at the same position as in the field list. Library dirs are plain strings with no
 * builder wrapping. Every mutator returns the self type A for chaining. The nested editor classes
 * build one item and write it back at an index through setToExtVars or setToTlas, so editing an
 * item means copy it out, change it, then replace it.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Builders rather than built items, so each entry stays editable; null means the setting was
     * never given, and buildExtVars turns that back into a null list.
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
     * A null instance is replaced by an empty Jsonnet, so all three fields are reset to null
     * rather than left as they were.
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
     * An index in 0..size-1 inserts there and shifts later items; any other index, including -1 or
     * size, appends. For example, with two items index 5 appends a third. The field and the
     * visitables entry get the same operation so their positions stay aligned.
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
     * Uses the same range rule as the insert: an in-range index replaces that item and anything
     * else appends, which is why the nested editors pass -1 to add a new item.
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
     * Each item gets a fresh builder, appended to both the field and the visitables entry in
     * argument order.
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

    public A addAllToSourcesExtVars(Collection<ExtVars> items) {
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
     * Each item is matched by equality against a freshly made builder; the first equal entry is
     * removed from both lists, and an item with no equal entry changes nothing.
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

    public A removeAllFromSourcesExtVars(Collection<ExtVars> items) {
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
     * Iterator.remove lets the field list shrink during the loop, while the same builder is
     * removed from the visitables entry by equality.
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
     * Builds every item anew on each call; a null field gives null, keeping "not set" distinct
     * from an empty list.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? build(this.extVars) : null;
    }

    /**
     * Needs a set list and an index within it; otherwise get throws.
     */
    public ExtVars buildExtVar(int index) {
        return this.extVars.get(index).build();
    }

    public ExtVars buildFirstExtVar() {
        return this.extVars.get(0).build();
    }

    public ExtVars buildLastExtVar() {
        return this.extVars.get(this.extVars.size() - 1).build();
    }

    /**
     * Returns the first builder that passes the predicate, built, or null when none does.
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
     * Replaces the whole list: the old visitables entry is emptied, then each item is re-added
     * through addToExtVars so both lists hold fresh builders. A null argument leaves the field
     * null.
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
     * Unlike the List form, this empties an existing list in place, so a null argument leaves an
     * empty list rather than resetting the field to null.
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
     * Both a null and an empty list report false.
     */
    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * Index -1 makes the nested editor's and() append rather than replace.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<>(-1, null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<>(-1, item);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<>(index, item);
    }

    /**
     * The current item is built and handed to a nested editor at the same index, so its and()
     * later replaces it in place; an index at or past the size throws.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        if (extVars.size() <= index) {
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        }
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (extVars.size() == 0) {
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        }
        return setNewExtVarLike(0, buildExtVar(0));
    }

    /**
     * The last index is size-1, so an empty list gives -1 and is rejected.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = extVars.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        }
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Takes the first index whose builder passes the predicate; with no match it throws rather
     * than appending.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < extVars.size(); i++) {
            if (predicate.test(extVars.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new RuntimeException("Can't edit matching extVars. No match found.");
        }
        return setNewExtVarLike(index, buildExtVar(index));
    }

    /**
     * Unlike the extVars form, the index goes straight to ArrayList.add, so anything outside
     * 0..size throws IndexOutOfBoundsException instead of appending.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs an existing position, so on a freshly created empty list any index
     * throws.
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
     * Each argument removes only the first equal string, so duplicates need repeated arguments:
     * removing "a" once from ["a","a"] leaves ["a"].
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
     * Returns the live list, not a copy, and JsonnetBuilder.build passes it straight into the
     * built object.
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

    /**
     * The last element is at size-1, so an empty list throws.
     */
    public String getLastLib() {
        return this.libs.get(libs.size() - 1);
    }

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
     * Copies the given strings into a new list, so later changes to the caller's list do not reach
     * the fluent; null resets the field to null.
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
     * Clears an existing list in place, so a null argument keeps an existing but now empty list.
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
     * Mirrors addToExtVars: an in-range index inserts, any other index appends, on both the field
     * and the visitables entry.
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
     * An in-range index replaces; any other index appends, which the nested editor relies on with
     * -1.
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

    public A addAllToSourcesTlas(Collection<Tlas> items) {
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
     * Matches by equality against a fresh builder per item; the first equal entry leaves both
     * lists, and no match changes nothing.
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

    public A removeAllFromSourcesTlas(Collection<Tlas> items) {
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
     * Removes through the iterator so the field list can shrink mid-loop, keeping the visitables
     * entry in step.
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
     * A null field gives null; otherwise every builder is built anew.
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
     * The old visitables entry is emptied and each item re-added through addToTlas; null leaves
     * the field null.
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
     * Clears in place, so unlike the List form a null argument leaves an existing list empty
     * rather than null.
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
     * The item is built and given to a nested editor at its own index; an index at or past the
     * size throws.
     */
    public JsonnetFluent<A>.TlasNested<A> editTla(int index) {
        if (tlas.size() <= index) {
            throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        }
        return setNewTlaLike(index, buildTla(index));
    }

    public JsonnetFluent<A>.TlasNested<A> editFirstTla() {
        if (tlas.size() == 0) {
            throw new RuntimeException("Can't edit first tlas. The list is empty.");
        }
        return setNewTlaLike(0, buildTla(0));
    }

    /**
     * An empty list gives index -1 and is rejected before any build.
     */
    public JsonnetFluent<A>.TlasNested<A> editLastTla() {
        int index = tlas.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        }
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Uses the first matching index; with no match it throws rather than adding a new item.
     */
    public JsonnetFluent<A>.TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < tlas.size(); i++) {
            if (predicate.test(tlas.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new RuntimeException("Can't edit matching tlas. No match found.");
        }
        return setNewTlaLike(index, buildTla(index));
    }

    /**
     * Requires the exact same class, so a JsonnetBuilder never equals a plain JsonnetFluent; the
     * inherited state is compared first, then the three fields, with builder lists compared
     * element by element.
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
        // Includes the inherited hash so it agrees with equals, which also compares the inherited
        // state.
        return Objects.hash(extVars, libs, tlas, super.hashCode());
    }

    /**
     * Only non-empty fields appear, each but tlas followed by a comma: libs ["a"] alone gives
     * "{libs:[a],}".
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
     * Edits one ExtVars with its own fluent methods; the builder is bound to this nested object,
     * and and() builds from it and writes the result back at the stored index.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        /**
         * Builds the item and writes it back through setToExtVars, where -1 appends and an
         * in-range index replaces, then returns the outer fluent cast to N.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(index, builder.build());
        }

        public N endSourcesExtVar() {
            return and();
        }
    }

    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasBuilder builder;
        int index;

        /**
         * The index decides whether and() appends (-1) or replaces an existing argument.
         */
        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        /**
         * Builds the argument and stores it through setToTlas, then returns the outer fluent cast
         * to N to continue the chain.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToTlas(index, builder.build());
        }

        public N endSourcesTla() {
            return and();
        }
    }
}
