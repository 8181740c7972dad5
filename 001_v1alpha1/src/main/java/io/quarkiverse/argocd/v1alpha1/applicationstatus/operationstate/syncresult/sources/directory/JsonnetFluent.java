/*
 * Keeps the editable state behind JsonnetBuilder: extVars and tlas are held as lists of per-item
 * builders, while libs is a plain list of strings. Each add, set and remove on the builder lists
 * also updates the inherited _visitables list under the same key, so the two stay in step.
 * copyInstance loads an existing Jsonnet through the with methods, and the build methods turn the
 * builder lists back into values. The nested ExtVarsNested and TlasNested classes let a caller
 * edit one element fluently and write it back at its index with and().
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Each element wraps one ExtVars. A null list means the field was never set, and buildExtVars
     * turns that into null rather than an empty list; tlas below follows the same rule.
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
     * A null instance is replaced by an empty Jsonnet, so all three lists end up null.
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
     * Inserts at index only when it lies inside the current list (0 to size-1); any other index,
     * such as -1 or one past the end, appends. For example, with two elements index 1 inserts
     * between them, while index 2 or 5 appends a third.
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
     * Replaces the element at index when it exists, otherwise appends. ExtVarsNested relies on
     * this, passing -1 from addNewExtVar so its result lands at the end. For example, with three
     * elements index 2 replaces the last one and index 3 appends a fourth.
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
     * Wraps each item in its own builder and appends them in array order.
     */
    public A addToExtVars(ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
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

    /**
     * Appends each element of the collection in iteration order, the same way as the varargs form.
     */
    public A addAllToSourcesExtVars(Collection<ExtVars> items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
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
     * Builds a fresh builder from each item and removes it with List.remove. Only the first
     * element equal to that builder goes, and an item with no equal element is ignored. When the
     * list was never set, nothing happens.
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

    public A removeAllFromSourcesExtVars(Collection<ExtVars> items) {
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
     * Removes every builder the predicate accepts. Deleting through the iterator is what allows
     * removal while looping, and each match is also taken out of the visitables list.
     */
    public A removeMatchingFromSourcesExtVars(Predicate<ExtVarsBuilder> predicate) {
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
     * Returns null, not an empty list, when extVars was never set, so a built Jsonnet keeps the
     * field absent. Otherwise each builder is built into a new value.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? this.build(this.extVars) : null;
    }

    /**
     * index must be within 0 to size-1 and the list must be set. buildFirstExtVar and
     * buildLastExtVar below use 0 and size-1, so both throw on an empty list.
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
     * Returns the first builder the predicate accepts, built into a value, or null when none
     * matches. The list must be set.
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
     * Clears the visitables for extVars, then starts a fresh list and adds each item one at a
     * time, so every element gets a new builder. A null argument leaves the field null.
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
     * Unlike the list form, this empties the current list in place and drops the visitables entry.
     * A null array leaves an existing list empty rather than null.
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
     * Index -1 makes the nested and() append the new element, which starts with no item.
     */
    public ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested(-1, null);
    }

    public ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested(-1, item);
    }

    /**
     * With an index inside the list, and() replaces that element; otherwise it appends.
     */
    public ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested(index, item);
    }

    /**
     * Starts from a built copy of the element, so edits go into a new builder and replace the old
     * element on and(). The check rejects index >= size, e.g. index 3 of three elements; a
     * negative index still fails inside buildExtVar.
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
     * On an empty list index becomes -1, which is what the check catches.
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
     * Finds the first builder the predicate accepts and opens it the same way as editExtVar. When
     * nothing matches, it throws.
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
     * Unlike addToExtVars, the index goes straight to ArrayList.add, so it must be 0 to size; any
     * other value throws IndexOutOfBoundsException.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * ArrayList.set needs an existing index (0 to size-1), so this never grows the list.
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

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.libs.add(item);
        }

        return (A) this;
    }

    /**
     * Uses List.remove(Object), so each string removes only its first equal entry, and any
     * duplicates stay.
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
     * Returns the live list, not a copy, and JsonnetBuilder.build hands this same list to the
     * built object.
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

    /**
     * Needs a non-empty list, since size-1 is -1 when it is empty.
     */
    public String getLastLib() {
        return (String) this.libs.get(this.libs.size() - 1);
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
     * this fluent. A null argument sets the field to null.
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
     * Clears the existing list in place. A null array then leaves it empty, or null if it was
     * never set.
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
     * Same rule as addToExtVars: only an index from 0 to size-1 inserts, and any other index
     * appends.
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
     * Replaces when the index is inside the list, otherwise appends. TlasNested passes -1 from
     * addNewTla so its result is appended.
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

    public A addAllToSourcesTlas(Collection<Tlas> items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList<TlasBuilder>();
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

    /**
     * Each item is matched by equals against a new TlasBuilder made from it, and only the first
     * equal element is removed.
     */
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

    public A removeAllFromSourcesTlas(Collection<Tlas> items) {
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
     * Removes every matching builder through the iterator and from the visitables list.
     */
    public A removeMatchingFromSourcesTlas(Predicate<TlasBuilder> predicate) {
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
     * Null when tlas was never set, so the built Jsonnet leaves it out.
     */
    public List<Tlas> buildTlas() {
        return this.tlas != null ? this.build(this.tlas) : null;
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
     * Each item is re-added through addToTlas, which gives it a fresh builder. A null argument
     * sets the field to null.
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

    /**
     * Empties the list in place. A null array leaves an existing list empty.
     */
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
        return new TlasNested(-1, null);
    }

    public TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested(-1, item);
    }

    public TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested(index, item);
    }

    /**
     * Rejects index >= size. The element is built and reopened, so and() writes the edited copy
     * back at the same index.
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

    /**
     * An empty list gives index -1 and throws.
     */
    public TlasNested<A> editLastTla() {
        int index = this.tlas.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last tlas. The list is empty.");
        } else {
            return this.setNewTlaLike(index, this.buildTla(index));
        }
    }

    /**
     * Edits the first builder the predicate accepts, and throws when none does.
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
     * Two fluents are equal only when they are of the exact same class, the inherited state
     * matches and all three lists are equal. The builder lists compare element by element through
     * their builders' equals.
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
     * Hashes the same three lists plus the inherited hash, in line with equals.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.extVars, this.libs, this.tlas, super.hashCode() });
    }

    /**
     * Null or empty lists are left out. For example, with only libs set to a single "a" the result
     * is {libs:[a],}.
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
     * Edits one ExtVars in its own fluent. The index and starting item are fixed at creation, and
     * the builder is made over this nested fluent and that item.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<JsonnetFluent<A>.ExtVarsNested<N>> implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            this.builder = new ExtVarsBuilder(this, item);
        }

        /**
         * Builds the edited value and passes it to setToExtVars on the outer fluent, so -1 or any
         * index outside the list appends and a valid index replaces. It returns the outer fluent
         * cast to N.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(this.index, this.builder.build());
        }

        public N endSourcesExtVar() {
            return this.and();
        }
    }

    /**
     * Same shape as ExtVarsNested, for one Tlas.
     */
    public class TlasNested<N> extends TlasFluent<JsonnetFluent<A>.TlasNested<N>> implements Nested<N> {
        TlasBuilder builder;
        int index;

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        /**
         * Builds the value and hands it to setToTlas, which replaces at a valid index and appends
         * otherwise.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToTlas(this.index, this.builder.build());
        }

        public N endSourcesTla() {
            return this.and();
        }
    }
}
