/*
 * Holds the editable state of a Jsonnet while it is being assembled. extVars and tlas are stored
 * as lists of child builders, and each change is also applied to the base class's _visitables map
 * under the keys "extVars" and "tlas". libs is a plain list of strings. copyInstance loads a
 * Jsonnet through the with methods, and the add, set, remove and edit methods then change the
 * lists. JsonnetBuilder.build turns the builders back into ExtVars and Tlas values. The inner
 * ExtVarsNested and TlasNested classes let a caller fill in one child fluently and write it back
 * with and(). Every mutator returns this cast to A so that calls can be chained.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * The add, set and remove methods for this list change the matching _visitables list in the
     * same call. A null list means the field was never set, and the build methods then return null
     * rather than an empty list.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    /**
     * The libs methods put nothing into _visitables, because the strings need no builders.
     */
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is replaced by an empty Jsonnet, so copying null sets all three lists to
     * null. Otherwise each list goes through its with method, which gives new ArrayLists and new
     * child builders instead of sharing the instance's lists.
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
     * An index from 0 to size-1 inserts before that position. Any other index, whether negative or
     * past the end, appends instead of throwing. Example with two entries: index 1 makes the new
     * entry second and moves the old second entry to third, while index 7 makes it third.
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
     * An index inside the list replaces that entry, and any other index appends. The nested add
     * path depends on this, because it passes -1. Example: on an empty list, setToExtVars(0, x)
     * appends x, since 0 is not below size 0.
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

    /**
     * Each item gets its own ExtVarsBuilder and is appended in argument order.
     */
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
     * Appends in the collection's iteration order; an empty collection only ensures the list
     * exists.
     */
    public A addAllToComparedtoExtVars(Collection<ExtVars> items) {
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
     * Each item is wrapped in a new builder, and that builder is removed from both lists by
     * equality, so the result depends on ExtVarsBuilder.equals. List.remove(Object) drops only the
     * first equal entry per item, and an item with no equal entry changes nothing.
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

    public A removeAllFromComparedtoExtVars(Collection<ExtVars> items) {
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
     * Removing through the iterator lets entries be deleted during the scan without a
     * ConcurrentModificationException. Every builder that matches is removed, not only the first.
     */
    public A removeMatchingFromComparedtoExtVars(Predicate<ExtVarsBuilder> predicate) {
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
     * Returns null when extVars was never set. A built Jsonnet then keeps the field null, and
     * Jackson leaves it out of the JSON.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? this.build(this.extVars) : null;
    }

    /**
     * Each call builds a new ExtVars from the stored builder. The list must be non-null and the
     * index in range, or the list's own exception is thrown.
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
     * Returns the first match in list order, or null if nothing matches. The list must have been
     * initialized.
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
     * Replaces the whole list. The old visitable entries are cleared, a new ArrayList is made, and
     * each item goes through addToExtVars to be wrapped and mirrored. A null argument leaves
     * extVars null.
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
     * When a list already exists, it is emptied and the "extVars" key is dropped from _visitables
     * before the items are added. Calling with no items then leaves an empty, non-null list, while
     * a list that was null stays null.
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

    /**
     * True only for a list that is non-null and non-empty.
     */
    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * The index -1 makes and() append through setToExtVars. The child builder starts from a null
     * item.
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
     * Builds a copy of the entry and hands it to a nested fluent, whose and() writes the edited
     * copy back at the same index. The check rejects an index of size or more. A negative index
     * passes the check and reaches ArrayList.get, which throws IndexOutOfBoundsException.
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

    /**
     * Example: a size of 3 gives index 2, and an empty list gives -1 and the exception.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editLastExtVar() {
        int index = this.extVars.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    /**
     * Scans from the front and edits only the first match. The nested and() then overwrites that
     * position.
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
     * Unlike addToExtVars, there is no fallback to appending. The index goes straight to
     * ArrayList.add, so it must be between 0 and size, or an IndexOutOfBoundsException is thrown.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList<>();
        }

        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * Goes straight to ArrayList.set, so the index must be between 0 and size-1. On a list that
     * was just created here, every index throws.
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
     * Removes the first equal string for each item, and ignores strings that are absent. To remove
     * duplicates, the same value must be passed once for each copy.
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
     * Returns the live list rather than a copy, so changes made through it alter this fluent and
     * every later build.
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
     * Returns the first string that matches, or null. The list must have been initialized.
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
     * Copies the argument into a new ArrayList, so later changes to the caller's list do not reach
     * this fluent. A null argument sets libs to null.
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
     * Empties an existing list before adding the items. If there was no list and no items are
     * given, libs stays null.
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
     * Uses the same insert-or-append rule as addToExtVars, mirrored into _visitables under "tlas".
     * Example: on an empty list, index 0 is not below size 0, so the entry is appended.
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
     * Overwrites the entry at an index inside the list and appends for any other index. TlasNested
     * relies on this for adding and editing.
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

    public A addAllToComparedtoTlas(Collection<Tlas> items) {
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
     * Matches entries by TlasBuilder equality against a new builder for each item. Only the first
     * equal entry is removed per item.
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

    public A removeAllFromComparedtoTlas(Collection<Tlas> items) {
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
     * Removing through the iterator drops every builder that matches the predicate, and the same
     * builders are removed from the visitables list.
     */
    public A removeMatchingFromComparedtoTlas(Predicate<TlasBuilder> predicate) {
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
     * Returns null rather than an empty list when tlas was never set.
     */
    public List<Tlas> buildTlas() {
        return this.tlas != null ? this.build(this.tlas) : null;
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
     * Clears the old visitable entries and then re-adds each item through addToTlas. A null
     * argument leaves tlas null.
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
     * Empties any existing list and drops the "tlas" key before adding the items. If there was no
     * list and no items are given, tlas stays null.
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
     * Builds a copy of the entry and opens it for editing, and and() writes it back over the same
     * index. An index of size or more throws here.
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

    /**
     * Example: an empty list gives index -1, so the exception is thrown before any build.
     */
    public JsonnetFluent<A>.TlasNested<A> editLastTla() {
        int index = this.tlas.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    /**
     * Only the first entry that matches is edited. If nothing matches, the exception is thrown.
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
     * Equal only to an object of exactly the same runtime class, with equal base state and equal
     * lists. Builder lists are compared through the child builders' equals, and libs is compared
     * as strings.
     */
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

    /**
     * Hashes the same three fields plus the base hash, so it stays consistent with equals.
     */
    public int hashCode() {
        return Objects.hash(this.extVars, this.libs, this.tlas, super.hashCode());
    }

    /**
     * Lists that are null or empty are left out. extVars and libs end with a comma and tlas does
     * not. Example: with only libs ["a"] set, the result is "{libs:[a],}".
     */
    public String toString() {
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
     * Editor for a single Tlas that is itself a TlasFluent. Its builder is constructed with this
     * nested object as the fluent argument, and the saved index decides where and() puts the
     * result.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasBuilder builder;
        int index;

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        /**
         * Builds the child and stores it with setToTlas at the saved index, so -1 appends and a
         * valid index overwrites. It returns the outer fluent cast to N so the chain can continue.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToTlas(this.index, this.builder.build());
        }

        public N endComparedtoTla() {
            return this.and();
        }
    }

    /**
     * Editor for a single ExtVars, built the same way as TlasNested. Its builder takes this nested
     * object as the fluent argument, and the saved index is -1 for additions or the target
     * position for edits.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        /**
         * Builds the child and writes it back with setToExtVars, which appends for -1 and replaces
         * an existing position. Calling it again writes once more at the same index.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(this.index, this.builder.build());
        }

        public N endComparedtoExtVar() {
            return this.and();
        }
    }
}
