/*
 * Holds the editable state for building a Sync object and hands it back through chained calls.
 * Flags and single strings are stored as they are, and the string lists (manifests, revisions,
 * syncOptions) are stored as plain lists. Each nested value (resources, source, sources,
 * syncStrategy) is stored as a builder and is also registered under its field name in the
 * inherited _visitables registry. Each inner Nested class edits one nested value. Its and() call
 * builds that value and writes it back through withSource, withSyncStrategy, setToResources or
 * setToSources, then returns the outer fluent so the chain can go on.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.Resources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.ResourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.ResourcesFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.Source;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourceBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourceFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.Sources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SourcesFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategy;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the self type: every setter casts this to A, so a subclass such as a concrete builder keeps
 * its own type across a chain of calls.
 */
public class SyncFluent<A extends SyncFluent<A>> extends BaseFluent<A> {
    public SyncFluent() {
    }

    /**
     * Seeds every field from an existing Sync through copyInstance, so the builder starts as an
     * editable copy of that instance.
     */
    public SyncFluent(Sync instance) {
        this.copyInstance(instance);
    }

    /**
     * A null instance is swapped for a fresh Sync, so every field is still written and unset
     * fields end up null. The list fields are copied element by element by their with-methods.
     * Nested values are wrapped in new builders, so later changes to the builder do not reach the
     * source instance's lists.
     */
    protected void copyInstance(Sync instance) {
        instance = instance != null ? instance : new Sync();
        if (instance != null) {
            this.withDryRun(instance.getDryRun());
            this.withManifests(instance.getManifests());
            this.withPrune(instance.getPrune());
            this.withResources(instance.getResources());
            this.withRevision(instance.getRevision());
            this.withRevisions(instance.getRevisions());
            this.withSource(instance.getSource());
            this.withSources(instance.getSources());
            this.withSyncOptions(instance.getSyncOptions());
            this.withSyncStrategy(instance.getSyncStrategy());
        }

    }

    /**
     * Boxed so that null can mean unset; hasDryRun and toString treat null as absent.
     */
    private Boolean dryRun;
    private List<String> manifests;
    private Boolean prune;
    /**
     * Each Resources value is held as its own ResourcesBuilder. Every add, set and remove below
     * also updates the "resources" entry of _visitables.
     */
    private ArrayList<ResourcesBuilder> resources;
    private String revision;
    private List<String> revisions;
    /**
     * Single nested source, held as a builder and mirrored under the "source" key of _visitables.
     * It is separate from the sources list below.
     */
    private SourceBuilder source;
    private ArrayList<SourcesBuilder> sources;
    private List<String> syncOptions;
    private SyncStrategyBuilder syncStrategy;

    public Boolean getDryRun() {
        return this.dryRun;
    }

    /**
     * Passing null clears the flag, so hasDryRun becomes false.
     */
    public A withDryRun(Boolean dryRun) {
        this.dryRun = dryRun;
        return (A) this;
    }

    public boolean hasDryRun() {
        return this.dryRun != null;
    }

    /**
     * Creates the list on first use. The index goes straight to ArrayList.add, so it must lie in
     * 0..size, otherwise IndexOutOfBoundsException is thrown. For example, on a new empty list
     * index 0 works and index 1 throws. The nested-object adders below fall back to appending
     * instead.
     */
    public A addToManifests(int index, String item) {
        if (this.manifests == null) {
            this.manifests = new ArrayList();
        }

        this.manifests.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing element only. On a freshly created empty list every index throws
     * IndexOutOfBoundsException, because set needs an element already at that position.
     */
    public A setToManifests(int index, String item) {
        if (this.manifests == null) {
            this.manifests = new ArrayList();
        }

        this.manifests.set(index, item);
        return (A) this;
    }

    /**
     * Appends in the order given and keeps duplicates. A null array is not accepted, because
     * reading its length throws NullPointerException.
     */
    public A addToManifests(String... items) {
        if (this.manifests == null) {
            this.manifests = new ArrayList();
        }

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.manifests.add(item);
        }

        return (A) this;
    }

    /**
     * Appends every element in iteration order, duplicates included.
     */
    public A addAllToManifests(Collection<String> items) {
        if (this.manifests == null) {
            this.manifests = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.manifests.add(item);
        }

        return (A) this;
    }

    /**
     * Does nothing when no list exists yet. List.remove(Object) drops only the first equal
     * element, so removing "a" from ["a","a"] leaves ["a"].
     */
    public A removeFromManifests(String... items) {
        if (this.manifests == null) {
            return (A) this;
        } else {
            String[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.manifests.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Each element of items removes at most one matching entry, as in removeFromManifests.
     */
    public A removeAllFromManifests(Collection<String> items) {
        if (this.manifests == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.manifests.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the builder's own list, not a copy, so changes made through it change the builder.
     * It is null until a manifest is set or added.
     */
    public List<String> getManifests() {
        return this.manifests;
    }

    /**
     * Needs the list to exist and the index to be in range, otherwise the lookup throws.
     */
    public String getManifest(int index) {
        return (String) this.manifests.get(index);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    public String getFirstManifest() {
        return (String) this.manifests.get(0);
    }

    /**
     * Reads index size-1, so an empty list gives get(-1), which throws.
     */
    public String getLastManifest() {
        return (String) this.manifests.get(this.manifests.size() - 1);
    }

    /**
     * Walks the list and returns the first element the predicate accepts, or null when none does.
     * A matching null element is therefore indistinguishable from no match.
     */
    public String getMatchingManifest(Predicate<String> predicate) {
        Iterator iterator = this.manifests.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    /**
     * Same walk as getMatchingManifest, but only reports whether any element matched.
     */
    public boolean hasMatchingManifest(Predicate<String> predicate) {
        Iterator iterator = this.manifests.iterator();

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
     * Copies the given list into a fresh ArrayList, so the caller's list is not shared. Null sets
     * the field back to null. An empty list leaves an empty, non-null field for which hasManifests
     * still returns false.
     */
    public A withManifests(List<String> manifests) {
        if (manifests != null) {
            this.manifests = new ArrayList();
            Iterator iterator = manifests.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToManifests(item);
            }
        } else {
            this.manifests = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, this clears the existing list in place, so a list obtained earlier
     * from getManifests is emptied too. A null array then leaves an existing list empty rather
     * than null, and leaves a never-created list null.
     */
    public A withManifests(String... manifests) {
        if (this.manifests != null) {
            this.manifests.clear();
            this._visitables.remove("manifests");
        }

        if (manifests != null) {
            String[] array = manifests;
            int length = manifests.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToManifests(item);
            }
        }

        return (A) this;
    }

    /**
     * False both when no list exists and when the list is empty.
     */
    public boolean hasManifests() {
        return this.manifests != null && !this.manifests.isEmpty();
    }

    public Boolean getPrune() {
        return this.prune;
    }

    /**
     * Null clears the flag, so hasPrune becomes false.
     */
    public A withPrune(Boolean prune) {
        this.prune = prune;
        return (A) this;
    }

    public boolean hasPrune() {
        return this.prune != null;
    }

    /**
     * Wraps the item in a new ResourcesBuilder. An index inside 0..size-1 inserts at that position
     * in both the resources list and the "resources" visitables list. Any other index, including
     * -1 or size, appends instead. For example, with two entries, index 1 inserts between them,
     * and index 2 or -1 adds at the end.
     */
    public A addToResources(int index, Resources item) {
        if (this.resources == null) {
            this.resources = new ArrayList();
        }

        ResourcesBuilder builder = new ResourcesBuilder(item);
        if (index >= 0 && index < this.resources.size()) {
            this._visitables.get("resources").add(index, builder);
            this.resources.add(index, builder);
        } else {
            this._visitables.get("resources").add(builder);
            this.resources.add(builder);
        }

        return (A) this;
    }

    /**
     * An in-range index replaces the builder at that position in both lists. Any other index
     * appends. ResourcesNested.and() relies on this: an editor opened with index -1 adds a new
     * entry, while one opened on an existing position overwrites it.
     */
    public A setToResources(int index, Resources item) {
        if (this.resources == null) {
            this.resources = new ArrayList();
        }

        ResourcesBuilder builder = new ResourcesBuilder(item);
        if (index >= 0 && index < this.resources.size()) {
            this._visitables.get("resources").set(index, builder);
            this.resources.set(index, builder);
        } else {
            this._visitables.get("resources").add(builder);
            this.resources.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends one new builder per item, registering each in _visitables. A null array throws on
     * its length.
     */
    public A addToResources(Resources... items) {
        if (this.resources == null) {
            this.resources = new ArrayList();
        }

        Resources[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            Resources item = array[i];
            ResourcesBuilder builder = new ResourcesBuilder(item);
            this._visitables.get("resources").add(builder);
            this.resources.add(builder);
        }

        return (A) this;
    }

    /**
     * Same as the varargs adder, driven by a collection.
     */
    public A addAllToOperationstateResources(Collection<Resources> items) {
        if (this.resources == null) {
            this.resources = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Resources item = (Resources) iterator.next();
            ResourcesBuilder builder = new ResourcesBuilder(item);
            this._visitables.get("resources").add(builder);
            this.resources.add(builder);
        }

        return (A) this;
    }

    /**
     * Removal builds a fresh ResourcesBuilder from each item and removes by equality. Whether an
     * entry is found therefore depends on how ResourcesBuilder defines equals. Only the first
     * equal entry is removed from each list.
     */
    public A removeFromResources(Resources... items) {
        if (this.resources == null) {
            return (A) this;
        } else {
            Resources[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                Resources item = array[i];
                ResourcesBuilder builder = new ResourcesBuilder(item);
                this._visitables.get("resources").remove(builder);
                this.resources.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of removeFromResources, with the same equality-based matching.
     */
    public A removeAllFromOperationstateResources(Collection<Resources> items) {
        if (this.resources == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Resources item = (Resources) iterator.next();
                ResourcesBuilder builder = new ResourcesBuilder(item);
                this._visitables.get("resources").remove(builder);
                this.resources.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Tests the stored builders themselves. The iterator's remove is used so that deleting during
     * the walk does not throw ConcurrentModificationException. Each removed builder is also
     * dropped from the "resources" visitables list.
     */
    public A removeMatchingFromOperationstateResources(Predicate<ResourcesBuilder> predicate) {
        if (this.resources == null) {
            return (A) this;
        } else {
            Iterator it = this.resources.iterator();
            List visitables = this._visitables.get("resources");

            while (it.hasNext()) {
                ResourcesBuilder item = (ResourcesBuilder) it.next();
                if (predicate.test(item)) {
                    visitables.remove(item);
                    it.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Builds a new list of Resources from the stored builders through the inherited build helper.
     * Null is kept as null, so getters can still tell unset apart from empty.
     */
    public List<Resources> buildResources() {
        return this.resources != null ? this.build(this.resources) : null;
    }

    /**
     * Each call builds a new Resources from the builder at that index. An out-of-range index, or a
     * list that was never created, makes the lookup throw.
     */
    public Resources buildResource(int index) {
        return ((ResourcesBuilder) this.resources.get(index)).build();
    }

    public Resources buildFirstResource() {
        return ((ResourcesBuilder) this.resources.get(0)).build();
    }

    /**
     * Throws on an empty list, because the index becomes -1.
     */
    public Resources buildLastResource() {
        return ((ResourcesBuilder) this.resources.get(this.resources.size() - 1)).build();
    }

    /**
     * The predicate sees builders, not built objects. Only the first match is built; no match
     * returns null.
     */
    public Resources buildMatchingResource(Predicate<ResourcesBuilder> predicate) {
        Iterator iterator = this.resources.iterator();

        ResourcesBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (ResourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingResource(Predicate<ResourcesBuilder> predicate) {
        Iterator iterator = this.resources.iterator();

        ResourcesBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (ResourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registered "resources" visitables when a list already exists. It then rebuilds
     * the field from scratch through addToResources, which re-registers each new builder. Null
     * leaves the field null.
     */
    public A withResources(List<Resources> resources) {
        if (this.resources != null) {
            this._visitables.get("resources").clear();
        }

        if (resources != null) {
            this.resources = new ArrayList();
            Iterator iterator = resources.iterator();

            while (iterator.hasNext()) {
                Resources item = (Resources) iterator.next();
                this.addToResources(item);
            }
        } else {
            this.resources = null;
        }

        return (A) this;
    }

    /**
     * Empties the existing list in place and drops the "resources" key from _visitables before
     * re-adding each item through addToResources. A null array leaves an existing list empty
     * rather than null.
     */
    public A withResources(Resources... resources) {
        if (this.resources != null) {
            this.resources.clear();
            this._visitables.remove("resources");
        }

        if (resources != null) {
            Resources[] array = resources;
            int length = resources.length;

            for (int i = 0; i < length; ++i) {
                Resources item = array[i];
                this.addToResources(item);
            }
        }

        return (A) this;
    }

    /**
     * False both for no list and for an empty list.
     */
    public boolean hasResources() {
        return this.resources != null && !this.resources.isEmpty();
    }

    /**
     * Opens an editor on an empty Resources. Index -1 makes its and() append, through the
     * out-of-range branch of setToResources.
     */
    public SyncFluent<A>.ResourcesNested<A> addNewResource() {
        return new ResourcesNested(-1, (Resources) null);
    }

    /**
     * Like addNewResource, but the editor starts from a copy of item's values.
     */
    public SyncFluent<A>.ResourcesNested<A> addNewResourceLike(Resources item) {
        return new ResourcesNested(-1, item);
    }

    /**
     * With an in-range index the editor's and() replaces that entry. Otherwise it appends.
     */
    public SyncFluent<A>.ResourcesNested<A> setNewResourceLike(int index, Resources item) {
        return new ResourcesNested(index, item);
    }

    /**
     * Only the upper bound is checked here. A negative index reaches buildResource and fails there
     * with IndexOutOfBoundsException. The editor starts from a built snapshot of the entry, and
     * and() writes the edited value back to the same index.
     */
    public SyncFluent<A>.ResourcesNested<A> editResource(int index) {
        if (this.resources.size() <= index) {
            throw new RuntimeException("Can't edit resources. Index exceeds size.");
        } else {
            return this.setNewResourceLike(index, this.buildResource(index));
        }
    }

    /**
     * Rejects an empty list with a RuntimeException, then edits index 0 in place.
     */
    public SyncFluent<A>.ResourcesNested<A> editFirstResource() {
        if (this.resources.size() == 0) {
            throw new RuntimeException("Can't edit first resources. The list is empty.");
        } else {
            return this.setNewResourceLike(0, this.buildResource(0));
        }
    }

    /**
     * size-1 is -1 for an empty list, which is the case rejected here. Otherwise the last entry is
     * edited in place.
     */
    public SyncFluent<A>.ResourcesNested<A> editLastResource() {
        int index = this.resources.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last resources. The list is empty.");
        } else {
            return this.setNewResourceLike(index, this.buildResource(index));
        }
    }

    /**
     * Finds the first builder the predicate accepts and edits that position. If none matches,
     * index stays -1 and a RuntimeException is thrown.
     */
    public SyncFluent<A>.ResourcesNested<A> editMatchingResource(Predicate<ResourcesBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.resources.size(); ++i) {
            if (predicate.test((ResourcesBuilder) this.resources.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching resources. No match found.");
        } else {
            return this.setNewResourceLike(index, this.buildResource(index));
        }
    }

    public String getRevision() {
        return this.revision;
    }

    /**
     * Single revision string, kept apart from the revisions list below.
     */
    public A withRevision(String revision) {
        this.revision = revision;
        return (A) this;
    }

    public boolean hasRevision() {
        return this.revision != null;
    }

    /**
     * Same rules as addToManifests: the index must be within 0..size, or ArrayList throws.
     */
    public A addToRevisions(int index, String item) {
        if (this.revisions == null) {
            this.revisions = new ArrayList();
        }

        this.revisions.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing element only. On a new empty list every index throws.
     */
    public A setToRevisions(int index, String item) {
        if (this.revisions == null) {
            this.revisions = new ArrayList();
        }

        this.revisions.set(index, item);
        return (A) this;
    }

    /**
     * Appends in order and keeps duplicates. A null array throws.
     */
    public A addToRevisions(String... items) {
        if (this.revisions == null) {
            this.revisions = new ArrayList();
        }

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.revisions.add(item);
        }

        return (A) this;
    }

    public A addAllToRevisions(Collection<String> items) {
        if (this.revisions == null) {
            this.revisions = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.revisions.add(item);
        }

        return (A) this;
    }

    /**
     * Does nothing without a list. Each item removes only its first equal entry.
     */
    public A removeFromRevisions(String... items) {
        if (this.revisions == null) {
            return (A) this;
        } else {
            String[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.revisions.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromRevisions(Collection<String> items) {
        if (this.revisions == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.revisions.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the live list, which is null until set or added to.
     */
    public List<String> getRevisions() {
        return this.revisions;
    }

    public String getRevision(int index) {
        return (String) this.revisions.get(index);
    }

    public String getFirstRevision() {
        return (String) this.revisions.get(0);
    }

    /**
     * An empty list gives index -1 and throws.
     */
    public String getLastRevision() {
        return (String) this.revisions.get(this.revisions.size() - 1);
    }

    /**
     * Returns the first accepted element, or null when none matches.
     */
    public String getMatchingRevision(Predicate<String> predicate) {
        Iterator iterator = this.revisions.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingRevision(Predicate<String> predicate) {
        Iterator iterator = this.revisions.iterator();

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
     * Copies into a fresh list. Null resets the field to null.
     */
    public A withRevisions(List<String> revisions) {
        if (revisions != null) {
            this.revisions = new ArrayList();
            Iterator iterator = revisions.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToRevisions(item);
            }
        } else {
            this.revisions = null;
        }

        return (A) this;
    }

    /**
     * Clears the existing list in place before adding. A null array leaves an existing list empty,
     * not null.
     */
    public A withRevisions(String... revisions) {
        if (this.revisions != null) {
            this.revisions.clear();
            this._visitables.remove("revisions");
        }

        if (revisions != null) {
            String[] array = revisions;
            int length = revisions.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToRevisions(item);
            }
        }

        return (A) this;
    }

    public boolean hasRevisions() {
        return this.revisions != null && !this.revisions.isEmpty();
    }

    /**
     * Builds a new Source from the stored builder each time, or returns null when no source is
     * set.
     */
    public Source buildSource() {
        return this.source != null ? this.source.build() : null;
    }

    /**
     * Drops the "source" visitable entry, then wraps a non-null source in a new SourceBuilder and
     * registers it. Null clears the field, so hasSource becomes false.
     */
    public A withSource(Source source) {
        this._visitables.remove("source");
        if (source != null) {
            this.source = new SourceBuilder(source);
            this._visitables.get("source").add(this.source);
        } else {
            this.source = null;
            this._visitables.get("source").remove(this.source);
        }

        return (A) this;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    /**
     * Editor that starts from an empty Source. Its and() replaces any source already set.
     */
    public SyncFluent<A>.SourceNested<A> withNewSource() {
        return new SourceNested((Source) null);
    }

    public SyncFluent<A>.SourceNested<A> withNewSourceLike(Source item) {
        return new SourceNested(item);
    }

    /**
     * Optional.ofNullable(x).orElse(null) gives back x, so the editor starts from the current
     * source when one is set and from empty otherwise.
     */
    public SyncFluent<A>.SourceNested<A> editOperationstateSource() {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse((Source) null));
    }

    /**
     * When no source is set, the editor starts from whatever a default SourceBuilder builds,
     * rather than from null.
     */
    public SyncFluent<A>.SourceNested<A> editOrNewSource() {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse((new SourceBuilder()).build()));
    }

    /**
     * item is used only when no source is set; an existing source always wins.
     */
    public SyncFluent<A>.SourceNested<A> editOrNewSourceLike(Source item) {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse(item));
    }

    /**
     * Same placement rule as addToResources: an in-range index inserts there, and any other index
     * appends.
     */
    public A addToSources(int index, Sources item) {
        if (this.sources == null) {
            this.sources = new ArrayList();
        }

        SourcesBuilder builder = new SourcesBuilder(item);
        if (index >= 0 && index < this.sources.size()) {
            this._visitables.get("sources").add(index, builder);
            this.sources.add(index, builder);
        } else {
            this._visitables.get("sources").add(builder);
            this.sources.add(builder);
        }

        return (A) this;
    }

    /**
     * In-range index replaces, otherwise appends. SourcesNested.and() depends on this to add or
     * overwrite.
     */
    public A setToSources(int index, Sources item) {
        if (this.sources == null) {
            this.sources = new ArrayList();
        }

        SourcesBuilder builder = new SourcesBuilder(item);
        if (index >= 0 && index < this.sources.size()) {
            this._visitables.get("sources").set(index, builder);
            this.sources.set(index, builder);
        } else {
            this._visitables.get("sources").add(builder);
            this.sources.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends one new SourcesBuilder per item and registers each under "sources". A null array
     * throws.
     */
    public A addToSources(Sources... items) {
        if (this.sources == null) {
            this.sources = new ArrayList();
        }

        Sources[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            Sources item = array[i];
            SourcesBuilder builder = new SourcesBuilder(item);
            this._visitables.get("sources").add(builder);
            this.sources.add(builder);
        }

        return (A) this;
    }

    public A addAllToOperationstateSources(Collection<Sources> items) {
        if (this.sources == null) {
            this.sources = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Sources item = (Sources) iterator.next();
            SourcesBuilder builder = new SourcesBuilder(item);
            this._visitables.get("sources").add(builder);
            this.sources.add(builder);
        }

        return (A) this;
    }

    /**
     * Matching is by equality of a fresh SourcesBuilder built from each item, so the outcome
     * depends on SourcesBuilder.equals. Only the first equal entry goes.
     */
    public A removeFromSources(Sources... items) {
        if (this.sources == null) {
            return (A) this;
        } else {
            Sources[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                Sources item = array[i];
                SourcesBuilder builder = new SourcesBuilder(item);
                this._visitables.get("sources").remove(builder);
                this.sources.remove(builder);
            }

            return (A) this;
        }
    }

    public A removeAllFromOperationstateSources(Collection<Sources> items) {
        if (this.sources == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Sources item = (Sources) iterator.next();
                SourcesBuilder builder = new SourcesBuilder(item);
                this._visitables.get("sources").remove(builder);
                this.sources.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Uses the iterator's remove so the list can be changed during the walk. Each removed builder
     * is also dropped from the "sources" visitables.
     */
    public A removeMatchingFromOperationstateSources(Predicate<SourcesBuilder> predicate) {
        if (this.sources == null) {
            return (A) this;
        } else {
            Iterator it = this.sources.iterator();
            List visitables = this._visitables.get("sources");

            while (it.hasNext()) {
                SourcesBuilder item = (SourcesBuilder) it.next();
                if (predicate.test(item)) {
                    visitables.remove(item);
                    it.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Builds every stored builder into a new list. Null stays null.
     */
    public List<Sources> buildSources() {
        return this.sources != null ? this.build(this.sources) : null;
    }

    /**
     * Overload of the no-argument buildSource: this one reads the sources list, not the single
     * source field.
     */
    public Sources buildSource(int index) {
        return ((SourcesBuilder) this.sources.get(index)).build();
    }

    public Sources buildFirstSource() {
        return ((SourcesBuilder) this.sources.get(0)).build();
    }

    /**
     * Throws on an empty list, because the index becomes -1.
     */
    public Sources buildLastSource() {
        return ((SourcesBuilder) this.sources.get(this.sources.size() - 1)).build();
    }

    /**
     * The predicate tests builders. The first match is built, and no match returns null.
     */
    public Sources buildMatchingSource(Predicate<SourcesBuilder> predicate) {
        Iterator iterator = this.sources.iterator();

        SourcesBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (SourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingSource(Predicate<SourcesBuilder> predicate) {
        Iterator iterator = this.sources.iterator();

        SourcesBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (SourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the registered "sources" visitables if a list existed, then rebuilds through
     * addToSources. Null leaves the field null.
     */
    public A withSources(List<Sources> sources) {
        if (this.sources != null) {
            this._visitables.get("sources").clear();
        }

        if (sources != null) {
            this.sources = new ArrayList();
            Iterator iterator = sources.iterator();

            while (iterator.hasNext()) {
                Sources item = (Sources) iterator.next();
                this.addToSources(item);
            }
        } else {
            this.sources = null;
        }

        return (A) this;
    }

    /**
     * Empties the current list in place and removes the "sources" key before re-adding. A null
     * array leaves an existing list empty.
     */
    public A withSources(Sources... sources) {
        if (this.sources != null) {
            this.sources.clear();
            this._visitables.remove("sources");
        }

        if (sources != null) {
            Sources[] array = sources;
            int length = sources.length;

            for (int i = 0; i < length; ++i) {
                Sources item = array[i];
                this.addToSources(item);
            }
        }

        return (A) this;
    }

    public boolean hasSources() {
        return this.sources != null && !this.sources.isEmpty();
    }

    /**
     * Index -1 makes the editor's and() append a new entry.
     */
    public SyncFluent<A>.SourcesNested<A> addNewSource() {
        return new SourcesNested(-1, (Sources) null);
    }

    public SyncFluent<A>.SourcesNested<A> addNewSourceLike(Sources item) {
        return new SourcesNested(-1, item);
    }

    /**
     * An in-range index makes and() overwrite that entry. Otherwise it appends.
     */
    public SyncFluent<A>.SourcesNested<A> setNewSourceLike(int index, Sources item) {
        return new SourcesNested(index, item);
    }

    /**
     * Only the upper bound is checked. A negative index fails in the list lookup inside
     * buildSource.
     */
    public SyncFluent<A>.SourcesNested<A> editSource(int index) {
        if (this.sources.size() <= index) {
            throw new RuntimeException("Can't edit sources. Index exceeds size.");
        } else {
            return this.setNewSourceLike(index, this.buildSource(index));
        }
    }

    public SyncFluent<A>.SourcesNested<A> editFirstSource() {
        if (this.sources.size() == 0) {
            throw new RuntimeException("Can't edit first sources. The list is empty.");
        } else {
            return this.setNewSourceLike(0, this.buildSource(0));
        }
    }

    /**
     * An empty list gives index -1, which is rejected here.
     */
    public SyncFluent<A>.SourcesNested<A> editLastSource() {
        int index = this.sources.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last sources. The list is empty.");
        } else {
            return this.setNewSourceLike(index, this.buildSource(index));
        }
    }

    /**
     * Edits the first builder accepted by the predicate. A RuntimeException is thrown when none
     * matches.
     */
    public SyncFluent<A>.SourcesNested<A> editMatchingSource(Predicate<SourcesBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.sources.size(); ++i) {
            if (predicate.test((SourcesBuilder) this.sources.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching sources. No match found.");
        } else {
            return this.setNewSourceLike(index, this.buildSource(index));
        }
    }

    /**
     * The index must be within 0..size, otherwise ArrayList throws.
     */
    public A addToSyncOptions(int index, String item) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList();
        }

        this.syncOptions.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing element only. On a new empty list every index throws.
     */
    public A setToSyncOptions(int index, String item) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList();
        }

        this.syncOptions.set(index, item);
        return (A) this;
    }

    /**
     * Appends in order, keeping duplicates. A null array throws.
     */
    public A addToSyncOptions(String... items) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList();
        }

        String[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            String item = array[i];
            this.syncOptions.add(item);
        }

        return (A) this;
    }

    public A addAllToSyncOptions(Collection<String> items) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            this.syncOptions.add(item);
        }

        return (A) this;
    }

    /**
     * Does nothing without a list. Each item removes only its first equal entry.
     */
    public A removeFromSyncOptions(String... items) {
        if (this.syncOptions == null) {
            return (A) this;
        } else {
            String[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.syncOptions.remove(item);
            }

            return (A) this;
        }
    }

    public A removeAllFromSyncOptions(Collection<String> items) {
        if (this.syncOptions == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.syncOptions.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the live list, or null when nothing has been set.
     */
    public List<String> getSyncOptions() {
        return this.syncOptions;
    }

    public String getSyncOption(int index) {
        return (String) this.syncOptions.get(index);
    }

    public String getFirstSyncOption() {
        return (String) this.syncOptions.get(0);
    }

    /**
     * An empty list gives index -1 and throws.
     */
    public String getLastSyncOption() {
        return (String) this.syncOptions.get(this.syncOptions.size() - 1);
    }

    /**
     * Returns the first accepted option, or null when none matches.
     */
    public String getMatchingSyncOption(Predicate<String> predicate) {
        Iterator iterator = this.syncOptions.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingSyncOption(Predicate<String> predicate) {
        Iterator iterator = this.syncOptions.iterator();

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
     * Copies into a fresh list. Null resets the field.
     */
    public A withSyncOptions(List<String> syncOptions) {
        if (syncOptions != null) {
            this.syncOptions = new ArrayList();
            Iterator iterator = syncOptions.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                this.addToSyncOptions(item);
            }
        } else {
            this.syncOptions = null;
        }

        return (A) this;
    }

    /**
     * Clears the existing list in place first. A null array then leaves it empty rather than null.
     */
    public A withSyncOptions(String... syncOptions) {
        if (this.syncOptions != null) {
            this.syncOptions.clear();
            this._visitables.remove("syncOptions");
        }

        if (syncOptions != null) {
            String[] array = syncOptions;
            int length = syncOptions.length;

            for (int i = 0; i < length; ++i) {
                String item = array[i];
                this.addToSyncOptions(item);
            }
        }

        return (A) this;
    }

    public boolean hasSyncOptions() {
        return this.syncOptions != null && !this.syncOptions.isEmpty();
    }

    public SyncStrategy buildSyncStrategy() {
        return this.syncStrategy != null ? this.syncStrategy.build() : null;
    }

    /**
     * Drops the "syncStrategy" visitable entry, then wraps and registers a non-null value. Null
     * clears the field.
     */
    public A withSyncStrategy(SyncStrategy syncStrategy) {
        this._visitables.remove("syncStrategy");
        if (syncStrategy != null) {
            this.syncStrategy = new SyncStrategyBuilder(syncStrategy);
            this._visitables.get("syncStrategy").add(this.syncStrategy);
        } else {
            this.syncStrategy = null;
            this._visitables.get("syncStrategy").remove(this.syncStrategy);
        }

        return (A) this;
    }

    public boolean hasSyncStrategy() {
        return this.syncStrategy != null;
    }

    /**
     * Editor that starts empty. Its and() replaces any strategy already set.
     */
    public SyncFluent<A>.SyncStrategyNested<A> withNewSyncStrategy() {
        return new SyncStrategyNested((SyncStrategy) null);
    }

    public SyncFluent<A>.SyncStrategyNested<A> withNewSyncStrategyLike(SyncStrategy item) {
        return new SyncStrategyNested(item);
    }

    /**
     * The Optional chain returns the current strategy or null, so editing starts from the current
     * value when there is one.
     */
    public SyncFluent<A>.SyncStrategyNested<A> editOperationstateSyncStrategy() {
        return this
                .withNewSyncStrategyLike((SyncStrategy) Optional.ofNullable(this.buildSyncStrategy()).orElse((SyncStrategy) null));
    }

    /**
     * With no strategy set, editing starts from what a default SyncStrategyBuilder builds.
     */
    public SyncFluent<A>.SyncStrategyNested<A> editOrNewSyncStrategy() {
        return this.withNewSyncStrategyLike(
                (SyncStrategy) Optional.ofNullable(this.buildSyncStrategy()).orElse((new SyncStrategyBuilder()).build()));
    }

    /**
     * item is used only when no strategy is set.
     */
    public SyncFluent<A>.SyncStrategyNested<A> editOrNewSyncStrategyLike(SyncStrategy item) {
        return this.withNewSyncStrategyLike((SyncStrategy) Optional.ofNullable(this.buildSyncStrategy()).orElse(item));
    }

    /**
     * Requires the exact same runtime class, so a subclass builder is never equal to a plain
     * SyncFluent. Also requires super.equals to pass. Nested values are compared as builders and
     * builder lists, so their equality follows the builder classes' own equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                SyncFluent that = (SyncFluent) o;
                if (!Objects.equals(this.dryRun, that.dryRun)) {
                    return false;
                } else if (!Objects.equals(this.manifests, that.manifests)) {
                    return false;
                } else if (!Objects.equals(this.prune, that.prune)) {
                    return false;
                } else if (!Objects.equals(this.resources, that.resources)) {
                    return false;
                } else if (!Objects.equals(this.revision, that.revision)) {
                    return false;
                } else if (!Objects.equals(this.revisions, that.revisions)) {
                    return false;
                } else if (!Objects.equals(this.source, that.source)) {
                    return false;
                } else if (!Objects.equals(this.sources, that.sources)) {
                    return false;
                } else if (!Objects.equals(this.syncOptions, that.syncOptions)) {
                    return false;
                } else {
                    return Objects.equals(this.syncStrategy, that.syncStrategy);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fields that equals compares, plus the superclass hash, so equal builders
     * hash alike.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.dryRun, this.manifests, this.prune, this.resources, this.revision,
                this.revisions, this.source, this.sources, this.syncOptions, this.syncStrategy, super.hashCode() });
    }

    /**
     * Skips null fields and empty lists, and adds a comma after each printed field except
     * syncStrategy. For example, dryRun=true and prune=false alone give
     * "{dryRun:true,prune:false,}". Nested values print through their builders' toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.dryRun != null) {
            sb.append("dryRun:");
            sb.append(this.dryRun + ",");
        }

        if (this.manifests != null && !this.manifests.isEmpty()) {
            sb.append("manifests:");
            sb.append(this.manifests + ",");
        }

        if (this.prune != null) {
            sb.append("prune:");
            sb.append(this.prune + ",");
        }

        if (this.resources != null && !this.resources.isEmpty()) {
            sb.append("resources:");
            sb.append(this.resources + ",");
        }

        if (this.revision != null) {
            sb.append("revision:");
            sb.append(this.revision + ",");
        }

        if (this.revisions != null && !this.revisions.isEmpty()) {
            sb.append("revisions:");
            sb.append(this.revisions + ",");
        }

        if (this.source != null) {
            sb.append("source:");
            sb.append(this.source + ",");
        }

        if (this.sources != null && !this.sources.isEmpty()) {
            sb.append("sources:");
            sb.append(this.sources + ",");
        }

        if (this.syncOptions != null && !this.syncOptions.isEmpty()) {
            sb.append("syncOptions:");
            sb.append(this.syncOptions + ",");
        }

        if (this.syncStrategy != null) {
            sb.append("syncStrategy:");
            sb.append(this.syncStrategy);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Shorthand that sets dryRun to true.
     */
    public A withDryRun() {
        return this.withDryRun(true);
    }

    /**
     * Shorthand that sets prune to true.
     */
    public A withPrune() {
        return this.withPrune(true);
    }

    /**
     * Edits the single source. The builder is created against this nested fluent and seeded from
     * item, which may be null for an empty start.
     */
    public class SourceNested<N> extends SourceFluent<SyncFluent<A>.SourceNested<N>> implements Nested<N> {
        SourceBuilder builder;

        SourceNested(Source item) {
            this.builder = new SourceBuilder(this, item);
        }

        /**
         * Builds the edited Source and stores it through withSource, replacing any previous
         * source. It returns the outer fluent, cast to N, so the chain can continue.
         */
        public N and() {
            return (N) SyncFluent.this.withSource(this.builder.build());
        }

        /**
         * Alias for and().
         */
        public N endOperationstateSource() {
            return this.and();
        }
    }

    /**
     * Edits one entry of the sources list. index is the target position, or -1 to append.
     */
    public class SourcesNested<N> extends SourcesFluent<SyncFluent<A>.SourcesNested<N>> implements Nested<N> {
        SourcesBuilder builder;
        int index;

        SourcesNested(int index, Sources item) {
            this.index = index;
            this.builder = new SourcesBuilder(this, item);
        }

        /**
         * Passes the built value to setToSources, so an in-range index overwrites and any other
         * index appends.
         */
        public N and() {
            return (N) SyncFluent.this.setToSources(this.index, this.builder.build());
        }

        /**
         * Alias for and(), sharing its name with the single-source editor's end method.
         */
        public N endOperationstateSource() {
            return this.and();
        }
    }

    /**
     * Edits the sync strategy, seeded from item or starting empty when item is null.
     */
    public class SyncStrategyNested<N> extends SyncStrategyFluent<SyncFluent<A>.SyncStrategyNested<N>>
            implements Nested<N> {
        SyncStrategyBuilder builder;

        SyncStrategyNested(SyncStrategy item) {
            this.builder = new SyncStrategyBuilder(this, item);
        }

        /**
         * Builds the strategy and stores it through withSyncStrategy, replacing any earlier one,
         * then returns the outer fluent.
         */
        public N and() {
            return (N) SyncFluent.this.withSyncStrategy(this.builder.build());
        }

        /**
         * Alias for and().
         */
        public N endOperationstateSyncStrategy() {
            return this.and();
        }
    }

    /**
     * Edits one entry of the resources list. index is the target position, or -1 to append.
     */
    public class ResourcesNested<N> extends ResourcesFluent<SyncFluent<A>.ResourcesNested<N>> implements Nested<N> {
        ResourcesBuilder builder;
        int index;

        ResourcesNested(int index, Resources item) {
            this.index = index;
            this.builder = new ResourcesBuilder(this, item);
        }

        /**
         * Writes back through setToResources: an in-range index replaces that entry, and any other
         * index appends a new one.
         */
        public N and() {
            return (N) SyncFluent.this.setToResources(this.index, this.builder.build());
        }

        /**
         * Alias for and().
         */
        public N endOperationstateResource() {
            return this.and();
        }
    }
}
