/*
 * Keeps the editable state for building a Jsonnet object: extVars and tlas as lists of element
 * builders, and libs as plain strings. Each extVars or tlas change is made twice, once in the
 * typed list and once in the inherited _visitables entry of the same name, and the indexed paths
 * keep both in the same order. copyInstance loads an existing Jsonnet through the with* setters,
 * and buildExtVars and buildTlas turn the builders back into values for JsonnetBuilder.build().
 * The inner ExtVarsNested and TlasNested classes edit one element and, on and(), write it back at
 * a remembered index.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.ExtVars;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.ExtVarsBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.ExtVarsFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.Tlas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.TlasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet.TlasFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A is the concrete subtype, so every mutator returns (A) this and a chain of calls keeps that
 * subtype, for example JsonnetBuilder.
 */
public class JsonnetFluent<A extends JsonnetFluent<A>> extends BaseFluent<A> {
    /**
     * Null until the first add or with* call, so an unset list stays distinct from an empty one.
     * buildExtVars then returns null rather than an empty list.
     */
    private ArrayList<ExtVarsBuilder> extVars;
    /**
     * Plain strings with no builders, so libs has no _visitables entry and is passed through
     * unchanged at build time.
     */
    private List<String> libs;
    private ArrayList<TlasBuilder> tlas;

    public JsonnetFluent() {
    }

    public JsonnetFluent(Jsonnet instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is swapped for a new empty Jsonnet. Its three null lists make each with*
     * setter leave the matching field null.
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
     * An index inside 0..size-1 inserts there and shifts later items; any other index, including
     * -1 or size, appends. Example: with 2 items, index 1 inserts between them, while index 5
     * appends as the third item.
     */
    public A addToExtVars(int index, ExtVars item) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVarsBuilder builder = new ExtVarsBuilder(item);
        // The same new builder goes into _visitables and the typed list at the same position,
        // which keeps later index-based set and remove calls aligned.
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
     * Replaces the builder at an in-range index, and an out-of-range index appends instead. This
     * is how a nested editor created with index -1 adds a new element.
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
     * Appends each item in array order, each wrapped in its own new builder; a null array
     * reference throws NullPointerException at items.length.
     */
    public A addToExtVars(ExtVars... items) {
        if (this.extVars == null) {
            this.extVars = new ArrayList<ExtVarsBuilder>();
        }
        ExtVars[] array = items;
        int count = items.length;

        for (int i = 0; i < count; ++i) {
            ExtVars item = array[i];
            ExtVarsBuilder builder = new ExtVarsBuilder(item);
            this._visitables.get("extVars").add(builder);
            this.extVars.add(builder);
        }

        return (A) this;
    }

    /**
     * Collection form of the varargs add, appending in iteration order.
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
     * Each item is wrapped in a new ExtVarsBuilder, and the first stored builder equal to it is
     * removed from both lists. Matching therefore depends on how builders compare with equals. If
     * the list was never created, nothing happens.
     */
    public A removeFromExtVars(ExtVars... items) {
        if (this.extVars == null) {
            return (A) this;
        } else {
            ExtVars[] array = items;
            int count = items.length;

            for (int i = 0; i < count; ++i) {
                ExtVars item = array[i];
                ExtVarsBuilder builder = new ExtVarsBuilder(item);
                this._visitables.get("extVars").remove(builder);
                this.extVars.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of removeFromExtVars, with the same equality-based matching.
     */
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
     * The predicate tests the stored builders, not built values. Every match is removed, both
     * through the iterator and from _visitables, so the two lists stay in step.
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
     * Returns null when extVars was never set, which leaves the built Jsonnet's extVars null and
     * so omitted from JSON; otherwise the inherited build(list) builds each element.
     */
    public List<ExtVars> buildExtVars() {
        return this.extVars != null ? this.build(this.extVars) : null;
    }

    /**
     * Builds a fresh ExtVars from the builder at index; the list must be non-null and the index in
     * range, or List.get throws.
     */
    public ExtVars buildExtVar(int index) {
        return ((ExtVarsBuilder) this.extVars.get(index)).build();
    }

    public ExtVars buildFirstExtVar() {
        return ((ExtVarsBuilder) this.extVars.get(0)).build();
    }

    /**
     * For an empty list, size()-1 is -1 and get throws IndexOutOfBoundsException.
     */
    public ExtVars buildLastExtVar() {
        return ((ExtVarsBuilder) this.extVars.get(this.extVars.size() - 1)).build();
    }

    /**
     * Returns the built value of the first builder the predicate accepts, or null if none does.
     * hasNext is checked before each next, so an empty list returns null at once.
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
     * Same scan as buildMatchingExtVar, but it only reports whether any builder matched.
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
     * Replaces the whole list: the _visitables entry is cleared, then a new ArrayList is filled
     * through addToExtVars, which wraps each item in a new builder. A null argument sets the field
     * to null, so hasExtVars is false and buildExtVars returns null.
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
     * The varargs form empties the list in place and removes the _visitables key before re-adding
     * each item through addToExtVars. A null array leaves the emptied list, not null, unlike the
     * List overload.
     */
    public A withExtVars(ExtVars... extVars) {
        if (this.extVars != null) {
            this.extVars.clear();
            this._visitables.remove("extVars");
        }

        if (extVars != null) {
            ExtVars[] array = extVars;
            int count = extVars.length;

            for (int i = 0; i < count; ++i) {
                ExtVars item = array[i];
                this.addToExtVars(item);
            }
        }

        return (A) this;
    }

    /**
     * False both for a null list and for an empty one.
     */
    public boolean hasExtVars() {
        return this.extVars != null && !this.extVars.isEmpty();
    }

    /**
     * Opens a nested editor for a new element; index -1 makes its and() append the element through
     * setToExtVars.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVar() {
        return new ExtVarsNested<>(-1, (ExtVars) null);
    }

    /**
     * Like addNewExtVar, but the nested editor starts from item's values.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> addNewExtVarLike(ExtVars item) {
        return new ExtVarsNested<>(-1, item);
    }

    /**
     * The editor's and() replaces the element at index, or appends it if the index is out of
     * range.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> setNewExtVarLike(int index, ExtVars item) {
        return new ExtVarsNested<>(index, item);
    }

    /**
     * Builds a copy of the element at index and opens a nested editor on it; and() writes the
     * edited copy back into the same slot. An index at or past size throws RuntimeException.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editExtVar(int index) {
        if (this.extVars.size() <= index) {
            throw new RuntimeException("Can't edit extVars. Index exceeds size.");
        } else {
            return this.setNewExtVarLike(index, this.buildExtVar(index));
        }
    }

    /**
     * An empty list throws RuntimeException before any get is tried.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editFirstExtVar() {
        if (this.extVars.size() == 0) {
            throw new RuntimeException("Can't edit first extVars. The list is empty.");
        } else {
            return this.setNewExtVarLike(0, this.buildExtVar(0));
        }
    }

    /**
     * index is size-1, so an empty list gives -1 and throws before buildExtVar runs.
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
     * Remembers the position of the first builder the predicate accepts, so that and() overwrites
     * that same slot. With no match it throws RuntimeException.
     */
    public JsonnetFluent<A>.ExtVarsNested<A> editMatchingExtVar(Predicate<ExtVarsBuilder> predicate) {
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
     * Unlike the extVars and tlas forms, the index goes straight to List.add, so an index outside
     * 0..size throws IndexOutOfBoundsException instead of appending.
     */
    public A addToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        this.libs.add(index, item);
        return (A) this;
    }

    /**
     * List.set needs 0 <= index < size, so on a newly created empty list any index throws.
     */
    public A setToLibs(int index, String item) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        this.libs.set(index, item);
        return (A) this;
    }

    /**
     * Appends each string in order, stored as given, with no builder and no _visitables entry.
     */
    public A addToLibs(String... items) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        String[] array = items;
        int count = items.length;

        for (int i = 0; i < count; ++i) {
            String item = array[i];
            this.libs.add(item);
        }

        return (A) this;
    }

    /**
     * The loop's update clause runs the add after each next(), so items are appended in iteration
     * order.
     */
    public A addAllToLibs(Collection<String> items) {
        if (this.libs == null) {
            this.libs = new ArrayList();
        }

        String item;
        for (Iterator iterator = items.iterator(); iterator.hasNext(); this.libs.add(item)) {
            item = (String) iterator.next();
        }

        return (A) this;
    }

    /**
     * List.remove(Object) drops only the first equal string per argument, so duplicates survive:
     * removing "a" from [a, b, a] leaves [b, a].
     */
    public A removeFromLibs(String... items) {
        if (this.libs == null) {
            return (A) this;
        } else {
            String[] array = items;
            int count = items.length;

            for (int i = 0; i < count; ++i) {
                String item = array[i];
                this.libs.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of removeFromLibs, with the same first-match removal per item.
     */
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
     * Returns the internal list itself, and JsonnetBuilder.build() hands this same list to the new
     * Jsonnet.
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
     * Returns the first string the predicate accepts, or null if none does.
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
     * Copies the given strings into a new ArrayList, so later changes to the caller's list do not
     * reach this fluent; null sets libs to null.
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
     * Empties the current list in place and re-adds each string. A null array keeps the emptied
     * list rather than setting null.
     */
    public A withLibs(String... libs) {
        if (this.libs != null) {
            this.libs.clear();
            this._visitables.remove("libs");
        }

        if (libs != null) {
            String[] array = libs;
            int count = libs.length;

            for (int i = 0; i < count; ++i) {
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
     * Same index rule as addToExtVars(int, ExtVars): an in-range index inserts and any other index
     * appends, with the builder kept in both lists.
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
     * Replaces an element at an in-range index and otherwise appends; the TlasNested editors rely
     * on this fallback for index -1.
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

    /**
     * Appends each item in array order, each wrapped in its own new TlasBuilder.
     */
    public A addToTlas(Tlas... items) {
        if (this.tlas == null) {
            this.tlas = new ArrayList();
        }

        Tlas[] array = items;
        int count = items.length;

        for (int i = 0; i < count; ++i) {
            Tlas item = array[i];
            TlasBuilder builder = new TlasBuilder(item);
            this._visitables.get("tlas").add(builder);
            this.tlas.add(builder);
        }

        return (A) this;
    }

    public A addAllToSourcesTlas(Collection<Tlas> items) {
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

    /**
     * Removes the first stored builder that equals a new builder made from each item, in both
     * lists.
     */
    public A removeFromTlas(Tlas... items) {
        if (this.tlas == null) {
            return (A) this;
        } else {
            Tlas[] array = items;
            int count = items.length;

            for (int i = 0; i < count; ++i) {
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
     * Removes every builder the predicate accepts from the typed list and from _visitables.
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
     * Null when tlas was never set, so the built Jsonnet leaves tlas out of its JSON.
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

    /**
     * For an empty list the index is -1 and get throws IndexOutOfBoundsException.
     */
    public Tlas buildLastTla() {
        return ((TlasBuilder) this.tlas.get(this.tlas.size() - 1)).build();
    }

    /**
     * Returns the built value of the first builder the predicate accepts, or null when none does.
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
     * Clears the _visitables entry, then refills a new list through addToTlas; null sets the field
     * to null so buildTlas returns null.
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
     * Empties the list in place and drops the _visitables key before re-adding. A null array
     * leaves an empty list rather than null.
     */
    public A withTlas(Tlas... tlas) {
        if (this.tlas != null) {
            this.tlas.clear();
            this._visitables.remove("tlas");
        }

        if (tlas != null) {
            Tlas[] array = tlas;
            int count = tlas.length;

            for (int i = 0; i < count; ++i) {
                Tlas item = array[i];
                this.addToTlas(item);
            }
        }

        return (A) this;
    }

    /**
     * False both for a null list and for an empty one.
     */
    public boolean hasTlas() {
        return this.tlas != null && !this.tlas.isEmpty();
    }

    /**
     * Index -1 makes the nested editor's and() append the new element.
     */
    public JsonnetFluent<A>.TlasNested<A> addNewTla() {
        return new TlasNested<>(-1, (Tlas) null);
    }

    public JsonnetFluent<A>.TlasNested<A> addNewTlaLike(Tlas item) {
        return new TlasNested<>(-1, item);
    }

    public JsonnetFluent<A>.TlasNested<A> setNewTlaLike(int index, Tlas item) {
        return new TlasNested<>(index, item);
    }

    /**
     * Opens an editor on a built copy of the element at index; and() writes it back through
     * setToTlas at that index.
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
     * An empty list gives index -1 and throws before buildTla runs.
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
     * Remembers the first matching position so and() overwrites that slot, and throws when nothing
     * matches.
     */
    public JsonnetFluent<A>.TlasNested<A> editMatchingTla(Predicate<TlasBuilder> predicate) {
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
     * Equal only for the same concrete class with equal inherited state and equal extVars, libs
     * and tlas. The builder lists compare element by element through their equals.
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
     * Hashes the same fields that equals compares, plus super.hashCode(), so equal fluents hash
     * alike.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.extVars, this.libs, this.tlas, super.hashCode() });
    }

    /**
     * Skips null or empty lists. extVars and libs are each followed by a comma but tlas is not, so
     * a fluent with only libs [x] prints {libs:[x],}.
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
     * An inner, non-static class, so each instance refers to the fluent that made it and and()
     * writes back to that fluent. index is fixed at creation: -1 for a new element, which appends,
     * or the slot being edited.
     */
    public class ExtVarsNested<N> extends ExtVarsFluent<ExtVarsNested<N>> implements Nested<N> {
        ExtVarsBuilder builder;
        int index;

        ExtVarsNested(int index, ExtVars item) {
            this.index = index;
            // The builder is created with this nested fluent and the starting item, and and()
            // builds the element from it.
            this.builder = new ExtVarsBuilder(this, item);
        }

        /**
         * Builds the element and stores it through setToExtVars at the remembered index, then
         * returns the enclosing fluent cast to N so the chain continues on the parent.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToExtVars(this.index, this.builder.build());
        }

        public N endSourcesExtVar() {
            return this.and();
        }
    }

    /**
     * Same structure as ExtVarsNested, for one tlas element.
     */
    public class TlasNested<N> extends TlasFluent<TlasNested<N>> implements Nested<N> {
        TlasBuilder builder;
        int index;

        TlasNested(int index, Tlas item) {
            this.index = index;
            this.builder = new TlasBuilder(this, item);
        }

        /**
         * Builds the element, stores it through setToTlas at the remembered index, and returns the
         * enclosing fluent as N.
         */
        public N and() {
            return (N) JsonnetFluent.this.setToTlas(this.index, this.builder.build());
        }

        public N endSourcesTla() {
            return this.and();
        }
    }
}
