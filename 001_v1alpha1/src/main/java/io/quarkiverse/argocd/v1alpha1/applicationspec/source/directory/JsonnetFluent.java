/*
 * Mutable, chainable state behind JsonnetBuilder: each external variable and top-level argument is
 * held as its own child builder, while library directories stay plain strings. For extVars and
 * tlas, each add, set and remove method updates two collections, the local list and the inherited
 * _visitables entry of the same name, keeping them in step. Editors returned by the addNew…,
 * setNew… and edit… methods fill a child builder, and their and() writes the built value back at
 * their index through setTo… and returns the outer fluent. Build methods turn the child builders
 * back into values.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

@SuppressWarnings("checkstyle:all")
public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Child builders for external variables; null means the list was never set, and build methods
     * keep that as null rather than an empty list.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    /**
     * Library directories kept as plain strings, with no child builders and no _visitables entry.
     */
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is treated as an empty Jsonnet, so all three lists end up null; otherwise
     * each list is replaced through its with… method.
     */
    protected void copyInstance(Jsonnet instance) {
        instance = (instance != null ? instance : new Jsonnet());
        if (instance != null) {
            this.withExtVars(instance.getExtVars());
            this.withLibs(instance.getLibs());
            this.withTlas(instance.getTlas());
        }
    }

    public A addToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        // Any index outside 0..size-1, including -1, appends instead. Example: with two entries,
        // index 5 appends at position 2, while index 1 inserts before the old second entry.
        if (index >= 0 && index < extVars.size()) {
            _visitables.get("extVars").add(index, builder);
            this.extVars.add(index, builder);
        } else {
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    public A setToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        // An in-range index replaces the builder at that index in both collections; an
        // out-of-range index appends, which is how nested editors created with index -1 add a new
        // entry.
        if (index >= 0 && index < extVars.size()) {
            _visitables.get("extVars").set(index, builder);
            this.extVars.set(index, builder);
        } else {
            _visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }
        return (A) this;
    }

    public A addToExtVars(ExtVars... items) {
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

    public A addAllToApplicationspecExtVars(Collection<ExtVars> items) {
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

    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        }
        for (ExtVars item : items) {
            // Removal matches by equality of a fresh builder made from the item, so an entry goes
            // only if that builder compares equal to the stored one.
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            _visitables.get("extVars").remove(builder);
            this.extVars.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromApplicationspecExtVars(Collection<ExtVars> items) {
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

    public A removeMatchingFromApplicationspecExtVars(Predicate<ExtVarsBuilder> predicate) {
        if (extVars == null)
            return (A) this;
        // The iterator's own remove keeps the loop valid while deleting, and each matching builder
        // is dropped from _visitables as well.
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
        // An unset list yields null, so a built Jsonnet omits extVars when serialized.
        return extVars != null ? build(extVars) : null;
    }

    public ExtVars buildExtVar(int index) {
        // Throws IndexOutOfBoundsException for a bad index and NullPointerException when no list
        // is set; the first and last variants below fail the same way on an empty or unset list.
        return this.extVars.get(index).build();
    }

    public ExtVars buildFirstExtVar() {
        return this.extVars.get(0).build();
    }

    public ExtVars buildLastExtVar() {
        return this.extVars.get(extVars.size() - 1).build();
    }

    /**
     * Returns the first builder the predicate accepts, built, or null when none match.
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

    public A withExtVars(List<ExtVars> extVars) {
        // Old builders leave _visitables before the new list is filled, so replaced entries do not
        // stay registered.
        if (this.extVars != null) {
            _visitables.get("extVars").clear();
        }
        if (extVars != null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
            for (ExtVars item : extVars) {
                // Each item goes through the single-item varargs add, which appends.
                this.addToExtVars(item);
            }
        } else {
            this.extVars = null;
        }
        return (A) this;
    }

    public A withExtVars(ExtVars... extVars) {
        // Unlike the List form, this clears the existing list in place and drops the _visitables
        // key; with no items or a null array, a previously set list stays empty and an unset one
        // stays null.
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
        return this.extVars != null && !this.extVars.isEmpty();
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        // Index -1 makes and() append, because setToExtVars treats an out-of-range index as an
        // append.
        return new ExtVarsNested<>(-1, null);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<>(-1, item);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<>(index, item);
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        // Only indexes at or past the size are caught here; a negative index fails later in
        // buildExtVar. Example: with three entries, editExtVar(3) throws, while editExtVar(1)
        // edits the second.
        if (extVars.size() <= index)
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        // The nested editor starts from a built copy of the entry, and its and() replaces the
        // builder at the same index.
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (extVars.size() == 0)
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        return setNewExtVarLike(0, buildExtVar(0));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = extVars.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        return setNewExtVarLike(index, buildExtVar(index));
    }

    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        // Finds the first matching position so that and() writes back to that slot; -1 signals no
        // match.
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

    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        // Unlike the builder lists, an index outside 0..size goes straight to ArrayList and throws
        // IndexOutOfBoundsException instead of appending.
        this.libs.add(index, item);
        return (A) this;
    }

    public A setToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<String>();
        }
        // On a list that was just created, any index throws, because set needs an existing
        // element.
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

    public A removeFromLibs(String... items) {
        if (this.libs == null) {
            return (A) this;
        }
        for (String item : items) {
            // Removes only the first equal string for each item. Example: [a, b, a] after
            // removeFromLibs("a") becomes [b, a].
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
        return this.libs;
    }

    public String getLib(int index) {
        return this.libs.get(index);
    }

    public String getFirstLib() {
        return this.libs.get(0);
    }

    public String getLastLib() {
        // Throws IndexOutOfBoundsException on an empty list and NullPointerException when libs is
        // unset, as do the other indexed getters.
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

    public A withLibs(List<String> libs) {
        if (libs != null) {
            // Copies into a new list, so later changes to the caller's list do not show here.
            this.libs = new ArrayList<String>();
            for (String item : libs) {
                this.addToLibs(item);
            }
        } else {
            this.libs = null;
        }
        return (A) this;
    }

    public A withLibs(String... libs) {
        if (this.libs != null) {
            this.libs.clear();
            // Clears in place, so a list earlier handed out by getLibs or shared with a built
            // Jsonnet is emptied too.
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

    public A addToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        TlasBuilder builder = new TlasBuilder(item);
        // Same index rule as addToExtVars: out-of-range indexes, including -1, append.
        if (index >= 0 && index < tlas.size()) {
            _visitables.get("tlas").add(index, builder);
            this.tlas.add(index, builder);
        } else {
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    public A setToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
        }
        TlasBuilder builder = new TlasBuilder(item);
        if (index >= 0 && index < tlas.size()) {
            _visitables.get("tlas").set(index, builder);
            this.tlas.set(index, builder);
        } else {
            _visitables.get("tlas").add(builder);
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
            _visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }
        return (A) this;
    }

    public A addAllToApplicationspecTlas(Collection<Tlas> items) {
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

    public A removeFromTlas(Tlas... items) {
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

    public A removeAllFromApplicationspecTlas(Collection<Tlas> items) {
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

    public A removeMatchingFromApplicationspecTlas(Predicate<TlasBuilder> predicate) {
        if (tlas == null)
            return (A) this;
        Iterator<TlasBuilder> each = tlas.iterator();
        // Mirrors the extVars version: iterator removal keeps the loop valid, and the builder
        // leaves _visitables as well.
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
        // An unset list yields null, so a built Jsonnet omits tlas when serialized.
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

    public A withTlas(List<Tlas> tlas) {
        // Old builders leave _visitables before the list is refilled, as in withExtVars.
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
        // Index -1 makes and() append a new argument through setToTlas.
        return new TlasNested<>(-1, null);
    }

    public JsonnetFluent<A>.TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested<>(-1, item);
    }

    public JsonnetFluent<A>.TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested<>(index, item);
    }

    public JsonnetFluent<A>.TlasNested<A> editTla(int index) {
        // Same bounds rule as editExtVar: only an index at or past the size is caught here.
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
        // An empty list gives index -1, which is caught here before buildTla would fail.
        if (index < 0)
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        return setNewTlaLike(index, buildTla(index));
    }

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
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Compares the inherited state first, then the three lists; list equality relies on the
        // child builders' own equals.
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
        // Combines the same fields that equals compares, so equal fluents hash alike.
        return Objects.hash(extVars, libs, tlas, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Only non-empty lists are printed, each except tlas followed by a comma. Example: with
        // only libs [x] set, the result is {libs:[x],}.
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

    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            // Pairs this editor with a child builder seeded from item, or from nothing when
            // addNew… passes null; the index decides where and() stores the result.
            this.builder = new ExtVarsBuilder(this, item);
        }

        ExtVarsBuilder builder;
        int index;

        public N and() {
            // Builds the edited value and stores it at index through setToExtVars, replacing an
            // in-range entry or appending otherwise, then returns the outer fluent as N.
            return (N) JsonnetFluent.this.setToExtVars(index, builder.build());
        }

        public N endApplicationspecExtVar() {
            return and();
        }

    }

    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        TlasBuilder builder;
        int index;

        public N and() {
            // Writes the built argument back through setToTlas, so index -1 appends and an
            // in-range index replaces.
            return (N) JsonnetFluent.this.setToTlas(index, builder.build());
        }

        public N endApplicationspecTla() {
            return and();
        }

    }

}
