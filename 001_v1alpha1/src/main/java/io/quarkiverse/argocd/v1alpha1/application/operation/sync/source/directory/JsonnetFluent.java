/*
 * Keeps the editable state behind JsonnetBuilder: extVars and tlas as lists of their own builders,
 * and libs as a plain list of strings. Each builder added to extVars or tlas is also recorded in
 * the inherited _visitables map under the same property name, and the add, set and remove methods
 * for those two change both lists together in the same order. Values enter through copyInstance or
 * the with methods, change through the add, set and remove methods, and leave through the build
 * and get methods that JsonnetBuilder.build() calls. ExtVarsNested and TlasNested let one element
 * be edited on its own and written back by index.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Builders rather than finished ExtVars, so single entries can be edited and rebuilt. It is
     * null until the first add or with call.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    /**
     * Plain strings with no visitables bookkeeping.
     */
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is treated as an empty Jsonnet, so all three fields end up null. Each with
     * call fills new lists, so later changes to the instance's lists don't reach this fluent.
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
     * An index in [0, size) inserts before that element, and any other index, including -1 or
     * size, appends. With two entries, index 1 inserts between them and index 7 makes the new one
     * third.
     */
    public A addToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList();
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
     * Replaces in place only for an index inside the list. An out-of-range index appends instead
     * of throwing, which lets the nested editors pass -1 to mean add.
     */
    public A setToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList();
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
     * Each item is wrapped in a new ExtVarsBuilder and appended to both the builder list and the
     * visitables list.
     */
    public A addToExtVars(ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList();
        }

        ExtVars[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            ExtVars item = array[i];
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    public A addAllToExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ExtVars item = (ExtVars) iterator.next();
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    /**
     * Wraps each item in a fresh ExtVarsBuilder and removes the first entry equal to it, so
     * matching depends on how ExtVarsBuilder defines equals. A null list makes this a no-op.
     */
    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            ExtVars[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                ExtVars item = array[i];
                ExtVarsBuilder builder = new ExtVarsBuilder(item);
                this._visitables.get("extVars").remove(builder);
                this.extVars.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Same matching as removeFromExtVars, driven by a collection.
     */
    public A removeAllFromExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                ExtVars item = (ExtVars) iterator.next();
                ExtVarsBuilder builder = new ExtVarsBuilder(item);
                this._visitables.get("extVars").remove(builder);
                this.extVars.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Uses the iterator's own remove so the list can shrink while it is walked. The visitables
     * entry is removed by object.
     */
    public A removeMatchingFromExtVars(Predicate<ExtVarsBuilder> predicate) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            Iterator<ExtVarsBuilder> each = this.extVars.iterator();
            List visitables = this._visitables.get("extVars");

            while (each.hasNext()) {
                ExtVarsBuilder builder = (ExtVarsBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null when extVars was never set, so JsonnetBuilder leaves the field null and Jackson
     * omits it.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? build(this.extVars) : null;
    }

    /**
     * These accessors expect the list to exist and the index to be in range. Each call builds a
     * new ExtVars from the stored builder.
     */
    public ExtVars buildExtVar(int index) {
        return ((ExtVarsBuilder) this.extVars.get(index)).build();
    }

    public ExtVars buildFirstExtVar() {
        return ((ExtVarsBuilder) this.extVars.get(0)).build();
    }

    public ExtVars buildLastExtVar() {
        return ((ExtVarsBuilder) this.extVars.get(this.extVars.size() - 1)).build();
    }

    /**
     * Returns the built form of the first builder the predicate accepts, or null when none does.
     * The list must not be null.
     */
    public ExtVars buildMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        Iterator iterator = this.extVars.iterator();

        ExtVarsBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (ExtVarsBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    /**
     * Stops at the first accepted builder. An empty list gives false.
     */
    public boolean hasMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        Iterator iterator = this.extVars.iterator();

        ExtVarsBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (ExtVarsBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the tracked visitables, then refills a new list through addToExtVars. A null argument
     * sets the field to null so build leaves extVars unset, while an empty list yields an empty,
     * non-null list.
     */
    public A withExtVars(List<ExtVars> extVars) {
        if (this.extVars != null) {
            this._visitables.get("extVars").clear();
        }

        if (extVars != null) {
            this.extVars = new ArrayList();
            Iterator iterator = extVars.iterator();

            while (iterator.hasNext()) {
                ExtVars item = (ExtVars) iterator.next();
                this.addToExtVars(item);
            }
        } else {
            this.extVars = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List form, this empties the current list in place and drops the whole visitables
     * entry. If no list existed and no items are given, the field stays null.
     */
    public A withExtVars(ExtVars... extVars) {
        if (this.extVars != null) {
            this.extVars.clear();
            this._visitables.remove("extVars");
        }

        if (extVars != null) {
            ExtVars[] array = extVars;
            int length = extVars.length;

            for (int i = 0; i < length; ++i) {
                ExtVars item = array[i];
                this.addToExtVars(item);
            }
        }

        return (A) this;
    }

    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * Index -1 makes the nested editor append when it finishes, since setToExtVars treats an
     * out-of-range index as an add.
     */
    public ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested(-1, (ExtVars) null);
    }

    public ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested(-1, item);
    }

    public ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested(index, item);
    }

    /**
     * Throws when the index is at or beyond the size. Otherwise it opens a nested editor on a
     * built copy of that entry, and finishing the editor replaces the entry at the same index.
     */
    public ExtVarsNested<A> editExtVar(int index) {
        if (this.extVars.size() <= index) {
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    public ExtVarsNested<A> editFirstExtVar() {
        if (this.extVars.size() == 0) {
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        } else {
            return this.setNewExtVarLike(0, this.buildExtVar(0));
        }
    }

    /**
     * An empty list gives index -1 here, which is caught before any access.
     */
    public ExtVarsNested<A> editLastExtVar() {
        int index = this.extVars.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last extVars. The list is empty.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    /**
     * Only the first match is edited. For example, if entries 1 and 3 both match, entry 1 is
     * chosen and written back at index 1.
     */
    public ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.extVars.size(); ++i) {
            if (predicate.test((ExtVarsBuilder) this.extVars.get(i))) {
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
     * Goes straight to ArrayList.add, so the index must lie between 0 and the size or an
     * IndexOutOfBoundsException follows. There is no append fallback as there is for extVars.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs an existing index, so on an empty or newly created list any index throws
     * IndexOutOfBoundsException.
     */
    public A setToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        this.libs.set(index, item);
        return (A) this;
    }

    public A addToLibs(String... items) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.libs.add(item);
        }

        return (A) this;
    }

    public A addAllToLibs(Collection<String> items) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        String item;
        // The add runs in the loop's update part, after each item is read.
        for (Iterator iterator = items.iterator(); iterator.hasNext(); this.libs.add(item)) {
            item = (String) iterator.next();
        }

        return (A) this;
    }

    /**
     * For each item, removes the first equal string. Strings that are not present are ignored.
     */
    public A removeFromLibs(String... items) {
        if (this.libs == null) {
            return (A) this;
        } else {
            String[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.libs.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromLibs(Collection<String> items) {
        if (this.libs == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.libs.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in this fluent and in any
     * Jsonnet built from it afterwards.
     */
    public List<String> getLibs() {
        return this.libs;
    }

    public String getLib(int index) {
        return (String) this.libs.get(index);
    }

    public String getFirstLib() {
        return (String) this.libs.get(0);
    }

    public String getLastLib() {
        return (String) this.libs.get(this.libs.size() - 1);
    }

    /**
     * Returns the first library path the predicate accepts, or null. The list must not be null.
     */
    public String getMatchingLib(Predicate<String> predicate) {
        Iterator iterator = this.libs.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingLib(Predicate<String> predicate) {
        Iterator iterator = this.libs.iterator();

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
     * Copies the given strings into a new list, so the caller's list is not kept. Null sets the
     * field to null.
     */
    public A withLibs(List<String> libs) {
        if (libs != null) {
            this.libs = new ArrayList();
            Iterator iterator = libs.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToLibs(item);
            }
        } else {
            this.libs = null;
        }

        return (A) this;
    }

    /**
     * Clears the current list in place and drops any visitables entry for libs before appending
     * the items.
     */
    public A withLibs(String... libs) {
        if (this.libs != null) {
            this.libs.clear();
            this._visitables.remove("libs");
        }

        if (libs != null) {
            String[] array = libs;
            int length = libs.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToLibs(item);
            }
        }

        return (A) this;
    }

    public boolean hasLibs() {
        return this.libs != null && !this.libs.isEmpty();
    }

    /**
     * Same index rule as addToExtVars: an index inside [0, size) inserts, and anything else
     * appends.
     */
    public A addToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList();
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
     * An out-of-range index appends, so a TlasNested created with index -1 adds a new element when
     * it finishes.
     */
    public A setToTlas(int index, Tlas item) {
        if (this.tlas == null) {
            this.tlas = new ArrayList();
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
            this.tlas = new ArrayList();
        }

        Tlas[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            Tlas item = array[i];
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    /**
     * Each Tla gets its own TlasBuilder, appended to both lists in collection order.
     */
    public A addAllToTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Tlas item = (Tlas) iterator.next();
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    public A removeFromTlas(Tlas... items) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            Tlas[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                Tlas item = array[i];
                TlasBuilder builder = new TlasBuilder(item);
                this._visitables.get("tlas").remove(builder);
                this.tlas.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Tlas item = (Tlas) iterator.next();
                TlasBuilder builder = new TlasBuilder(item);
                this._visitables.get("tlas").remove(builder);
                this.tlas.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Iterator removal keeps the walk valid while entries are dropped, and each match also leaves
     * the visitables list.
     */
    public A removeMatchingFromTlas(Predicate<TlasBuilder> predicate) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            Iterator<TlasBuilder> each = this.tlas.iterator();
            List visitables = this._visitables.get("tlas");

            while (each.hasNext()) {
                TlasBuilder builder = (TlasBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Null when tlas was never set, which keeps tlas out of the built Jsonnet.
     */
    public List<Tlas> buildTlas() {
        return this.tlas != null ? build(this.tlas) : null;
    }

    public Tlas buildTla(int index) {
        return ((TlasBuilder) this.tlas.get(index)).build();
    }

    public Tlas buildFirstTla() {
        return ((TlasBuilder) this.tlas.get(0)).build();
    }

    public Tlas buildLastTla() {
        return ((TlasBuilder) this.tlas.get(this.tlas.size() - 1)).build();
    }

    /**
     * Returns null when no builder matches. The list must not be null.
     */
    public Tlas buildMatchingTla(Predicate<TlasBuilder> predicate) {
        Iterator iterator = this.tlas.iterator();

        TlasBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (TlasBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingTla(Predicate<TlasBuilder> predicate) {
        Iterator iterator = this.tlas.iterator();

        TlasBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (TlasBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Replaces the list with fresh builders for each Tla. Null clears the field, and an empty list
     * leaves an empty one.
     */
    public A withTlas(List<Tlas> tlas) {
        if (this.tlas != null) {
            this._visitables.get("tlas").clear();
        }

        if (tlas != null) {
            this.tlas = new ArrayList();
            Iterator iterator = tlas.iterator();

            while (iterator.hasNext()) {
                Tlas item = (Tlas) iterator.next();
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
            this._visitables.remove("tlas");
        }

        if (tlas != null) {
            Tlas[] array = tlas;
            int length = tlas.length;

            for (int i = 0; i < length; ++i) {
                Tlas item = array[i];
                this.addToTlas(item);
            }
        }

        return (A) this;
    }

    public boolean hasTlas() {
        return this.tlas != null && !this.tlas.isEmpty();
    }

    public TlasNested<A> addNewTla() {
        return new TlasNested(-1, (Tlas) null);
    }

    public TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested(-1, item);
    }

    public TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested(index, item);
    }

    /**
     * Like editExtVar: an index at or past the size throws. Otherwise the entry is rebuilt, handed
     * to a nested editor and written back at that index.
     */
    public TlasNested<A> editTla(int index) {
        if (this.tlas.size() <= index) {
            throw new RuntimeException("Can't edit tlas. Index exceeds size.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    public TlasNested<A> editFirstTla() {
        if (this.tlas.size() == 0) {
            throw new RuntimeException("Can't edit first tlas. The list is empty.");
        } else {
            return this.setNewTlaLike(0, this.buildTla(0));
        }
    }

    public TlasNested<A> editLastTla() {
        int index = this.tlas.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    /**
     * Scans from the start and edits only the first builder the predicate accepts. No match
     * throws.
     */
    public TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.tlas.size(); ++i) {
            if (predicate.test((TlasBuilder) this.tlas.get(i))) {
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
     * Equality needs the same runtime class, equal inherited state, and equal extVars, libs and
     * tlas. extVars and tlas are compared as lists of builders.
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
     * Hashes the same fields that equals compares, together with the inherited hash, so equal
     * fluents hash alike.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.extVars, this.libs, this.tlas, super.hashCode() });
    }

    /**
     * Prints only non-empty fields. A comma follows extVars and libs whatever comes next, so a
     * fluent holding just libs [a] prints {libs:[a],}.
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
     * Edits one Tla through an inherited TlasFluent. The builder is created with this nested
     * object and the starting item, and index records where the result goes back.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasBuilder builder;
        int index;

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        public N and() {
            // Builds the edited Tla and writes it back with setToTlas: index -1 appends and a
            // valid index replaces. It returns the outer fluent so chaining continues there.
            return (N) JsonnetFluent.this.setToTlas(this.index, this.builder.build());
        }

        public N endTla() {
            return this.and();
        }
    }

    /**
     * Same pattern for one ExtVars entry. It is created by addNewExtVar, addNewExtVarLike,
     * setNewExtVarLike or the edit methods with the index to write back to.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        public N and() {
            // setToExtVars appends for index -1 and replaces for an index inside the list, then
            // the outer fluent is returned cast to N.
            return (N) JsonnetFluent.this.setToExtVars(this.index, this.builder.build());
        }

        public N endExtVar() {
            return this.and();
        }
    }
}
