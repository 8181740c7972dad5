/*
 * Collects the fields of a Sync value in a fluent, self-typed builder. Plain values (dryRun,
 * prune, revision) are stored as given, and string lists are copied into ArrayLists that this
 * fluent owns. Nested objects (source, syncStrategy, and each entry of resources and sources) are
 * wrapped in their own builders so they can be edited in place. Values come in through
 * copyInstance or the with, add and set methods, and go out through getters and build methods that
 * turn the held builders back into values. The inner Nested classes open a sub-editor for one
 * nested value and, on and(), write the result back here through a setTo or with call.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.Resources;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.ResourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.ResourcesFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.Source;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SourceBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SourceFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.Sources;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SourcesFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SyncStrategy;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SyncStrategyBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.SyncStrategyFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the concrete fluent subtype. Every mutator returns this cast to A, so a chain of calls
 * keeps the subtype's methods available.
 */
public class SyncFluent<A extends SyncFluent<A>> extends BaseFluent<A> {
    /**
     * Null means unset, which hasDryRun tells apart from an explicit false.
     */
    private Boolean dryRun;
    /**
     * Stays null until something is added or set. withManifests copies the caller's list into a
     * new one, but getManifests hands out this same list.
     */
    private List<String> manifests;
    private Boolean prune;
    /**
     * Holds builders, not built values. Each add, set or remove also updates the "resources"
     * visitable list in the base class at the matching position.
     */
    private ArrayList<ResourcesBuilder> resources;
    private String revision;
    private List<String> revisions;
    /**
     * A single nested builder that is null when unset. withSource keeps it registered under
     * "source" in the visitable map.
     */
    private SourceBuilder source;
    /**
     * Same scheme as resources, mirrored in the "sources" visitable list.
     */
    private ArrayList<SourcesBuilder> sources;
    /**
     * A plain string list with the same null-until-used rule as manifests.
     */
    private List<String> syncOptions;
    /**
     * A single nested builder registered under "syncStrategy" by withSyncStrategy.
     */
    private SyncStrategyBuilder syncStrategy;

    /**
     * Every field starts null, so each has method reports false until a value is set.
     */
    public SyncFluent() {
    }

    /**
     * Copies every field of instance through copyInstance. A null instance is treated as an empty
     * Sync.
     */
    public SyncFluent(Sync instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Sync instance) {
        // Replaces null with a new Sync so the getter calls below still have an object to read.
        // The fields then take whatever that empty Sync holds.
        instance = instance != null ? instance : new Sync();
        if (instance != null) {
            // Goes through the with methods so that lists are copied into new ArrayLists and
            // nested values are wrapped in new builders, rather than keeping the instance's own
            // objects.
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

    public Boolean getDryRun() {
        return this.dryRun;
    }

    public A withDryRun(Boolean dryRun) {
        this.dryRun = dryRun;
        return (A) this;
    }

    public boolean hasDryRun() {
        return this.dryRun != null;
    }

    /**
     * Inserts with List.add, so index must lie in 0..size. With two manifests, index 2 appends and
     * index 3 throws IndexOutOfBoundsException. Unlike addToResources, an out-of-range index is
     * not turned into an append.
     */
    public A addToManifests(int index, String item) {
        if (this.manifests == null) {
            this.manifests = new ArrayList();
        }

        this.manifests.add(index, item);
        return (A) this;
    }

    /**
     * Creates the list if it is missing, but List.set on an empty list throws for every index.
     * This call only works on positions that already exist.
     */
    public A setToManifests(int index, String item) {
        if (this.manifests == null) {
            this.manifests = new ArrayList();
        }

        this.manifests.set(index, item);
        return (A) this;
    }

    /**
     * Appends the arguments in order and stores null elements as they are. A null array throws
     * NullPointerException when items.length is read.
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
     * Appends in the collection's iteration order. items itself must not be null.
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
     * Each argument removes only its first equal occurrence, so removing a from [a, a, b] leaves
     * [a, b]. Missing items are ignored, and a list that was never created stays null.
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
     * Same first-occurrence removal as removeFromManifests, driven by a collection instead of
     * varargs.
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
     * Returns the live list, or null if it was never set. Changes made through the returned list
     * change this fluent directly.
     */
    public List<String> getManifests() {
        return this.manifests;
    }

    /**
     * Throws NullPointerException when no list exists and IndexOutOfBoundsException for an index
     * outside 0..size-1.
     */
    public String getManifest(int index) {
        return (String) this.manifests.get(index);
    }

    public String getFirstManifest() {
        return (String) this.manifests.get(0);
    }

    /**
     * On an empty list, size()-1 is -1, so get throws IndexOutOfBoundsException.
     */
    public String getLastManifest() {
        return (String) this.manifests.get(this.manifests.size() - 1);
    }

    /**
     * Returns the first element the predicate accepts, or null if none does. hasNext is checked
     * before each fetch, so an empty list returns null without ever calling the predicate. A null
     * list throws.
     */
    public String getMatchingManifest(Predicate<String> predicate) {
        Iterator iterator = this.manifests.iterator();

        String item;
        do {
            if (!iterator.hasNext())
                return null;

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    /**
     * Uses the same scan but only reports whether a match exists. A matching null element still
     * gives true here, while getMatchingManifest would return null for it, the same as no match.
     */
    public boolean hasMatchingManifest(Predicate<String> predicate) {
        Iterator iterator = this.manifests.iterator();

        String item;

        do {
            if (!iterator.hasNext())
                return false;

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Replaces the field with a fresh ArrayList that holds the caller's elements in order, so
     * later changes to the caller's list are not seen. Null makes the field unset again. An empty
     * list gives a non-null empty list, which hasManifests still reports as absent.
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
     * Clears the current list in place instead of replacing it, so a list obtained earlier from
     * getManifests sees the change. If there was no list and the array is empty, the field stays
     * null. A null array leaves an existing list cleared and empty.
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
     * An explicitly empty list counts as absent here, the same as null.
     */
    public boolean hasManifests() {
        return this.manifests != null && !this.manifests.isEmpty();
    }

    public Boolean getPrune() {
        return this.prune;
    }

    public A withPrune(Boolean prune) {
        this.prune = prune;
        return (A) this;
    }

    public boolean hasPrune() {
        return this.prune != null;
    }

    /**
     * Wraps item in a new ResourcesBuilder and inserts it at index in both the builder list and
     * the visitable list. Any index outside 0..size-1 appends instead. With three entries, index 1
     * inserts before the old second entry, while 3, 7 or -1 all append at the end.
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
     * Replaces the builder at index in both lists, or appends when index is out of range. This
     * append fallback is what lets a ResourcesNested created with index -1 add a new entry through
     * the same call.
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
     * Each item gets its own new builder, appended to both lists in argument order.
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
     * Appends in the collection's iteration order, building one new builder for each element.
     */
    public A addAllToResources(Collection<Resources> items) {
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
     * Builds a temporary ResourcesBuilder from each item and removes the first entry equal to it.
     * Whether an existing entry matches therefore depends on how ResourcesBuilder defines equals.
     * Entries that are not found are left alone.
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
     * Same equality-based removal as removeFromResources, driven by a collection.
     */
    public A removeAllFromResources(Collection<Resources> items) {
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
     * Walks the builder list with its own iterator and removes each accepted builder from both
     * lists. Removing through Iterator.remove avoids the ConcurrentModificationException that
     * removing through the list during the loop would raise.
     */
    public A removeMatchingFromResources(Predicate<ResourcesBuilder> predicate) {
        if (this.resources == null) {
            return (A) this;
        } else {
            Iterator each = this.resources.iterator();
            List visitables = this._visitables.get("resources");

            while (each.hasNext()) {
                ResourcesBuilder builder = (ResourcesBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Builds every held builder into a new list of values using the base class helper. Returns
     * null, not an empty list, when resources was never set.
     */
    public List<Resources> buildResources() {
        return this.resources != null ? this.build(this.resources) : null;
    }

    /**
     * Builds the value on demand from the builder at index. The list must exist and the index must
     * be in range.
     */
    public Resources buildResource(int index) {
        return ((ResourcesBuilder) this.resources.get(index)).build();
    }

    public Resources buildFirstResource() {
        return ((ResourcesBuilder) this.resources.get(0)).build();
    }

    /**
     * An empty list gives index -1 and an IndexOutOfBoundsException.
     */
    public Resources buildLastResource() {
        return ((ResourcesBuilder) this.resources.get(this.resources.size() - 1)).build();
    }

    /**
     * The predicate sees builders, not built values, and only the first accepted builder is built.
     * Returns null when nothing matches.
     */
    public Resources buildMatchingResource(Predicate<ResourcesBuilder> predicate) {
        Iterator iterator = this.resources.iterator();

        ResourcesBuilder item;
        do {
            if (!iterator.hasNext())
                return null;

            item = (ResourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    /**
     * Same scan as buildMatchingResource, but nothing is built.
     */
    public boolean hasMatchingResource(Predicate<ResourcesBuilder> predicate) {
        Iterator iterator = this.resources.iterator();

        ResourcesBuilder item;

        do {
            if (!iterator.hasNext())
                return false;

            item = (ResourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Empties the "resources" visitable list before rebuilding, so builders from the old list do
     * not stay registered; this clear is skipped when resources was unset. Each new item then goes
     * through addToResources, which registers its builder again. Null leaves resources unset.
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
     * Clears the builder list in place and drops the "resources" visitable entry before adding
     * each item again. An empty array leaves an empty list if one existed, and null otherwise.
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

    public boolean hasResources() {
        return this.resources != null && !this.resources.isEmpty();
    }

    /**
     * Opens a nested editor on an empty Resources. Its index of -1 makes and() append the result,
     * because setToResources treats an out-of-range index as an append.
     */
    public SyncFluent<A>.ResourcesNested<A> addNewResource() {
        return new SyncFluent.ResourcesNested(-1, (Resources) null);
    }

    /**
     * Seeds the nested editor with item's values. Nothing is added until and() is called, and then
     * the result is appended.
     */
    public SyncFluent<A>.ResourcesNested<A> addNewResourceLike(Resources item) {
        return new SyncFluent.ResourcesNested(-1, item);
    }

    /**
     * With an in-range index, and() replaces the entry at that index; with any other index it
     * appends.
     */
    public SyncFluent<A>.ResourcesNested<A> setNewResourceLike(int index, Resources item) {
        return new SyncFluent.ResourcesNested(index, item);
    }

    /**
     * Builds the current entry and opens an editor seeded with it, so and() writes the edited copy
     * back to the same position. Only indexes at or above size are rejected here. A negative index
     * passes this check and then fails in the list lookup inside buildResource.
     */
    public SyncFluent<A>.ResourcesNested<A> editResource(int index) {
        if (this.resources.size() <= index)
            throw new RuntimeException("Can't edit resources. Index exceeds size.");
        else
            return this.setNewResourceLike(index, this.buildResource(index));
    }

    /**
     * Throws a RuntimeException when the list is empty, and a NullPointerException when resources
     * was never set.
     */
    public SyncFluent<A>.ResourcesNested<A> editFirstResource() {
        if (this.resources.size() == 0)
            throw new RuntimeException("Can't edit first resources. The list is empty.");
        else
            return this.setNewResourceLike(0, this.buildResource(0));
    }

    /**
     * For an empty list, size()-1 is -1 and is rejected. With four entries, index 3 is built and
     * edited.
     */
    public SyncFluent<A>.ResourcesNested<A> editLastResource() {
        int index = this.resources.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last resources. The list is empty.");
        else
            return this.setNewResourceLike(index, this.buildResource(index));
    }

    /**
     * Stops at the first builder the predicate accepts and keeps its index, so and() can replace
     * that entry in place. No match throws a RuntimeException.
     */
    public SyncFluent<A>.ResourcesNested<A> editMatchingResource(Predicate<ResourcesBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.resources.size(); ++i) {
            if (predicate.test((ResourcesBuilder) this.resources.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0)
            throw new RuntimeException("Can't edit matching resources. No match found.");
        else
            return this.setNewResourceLike(index, this.buildResource(index));
    }

    public String getRevision() {
        return this.revision;
    }

    public A withRevision(String revision) {
        this.revision = revision;
        return (A) this;
    }

    public boolean hasRevision() {
        return this.revision != null;
    }

    /**
     * Same insert rule as addToManifests: index must lie in 0..size, or List.add throws.
     */
    public A addToRevisions(int index, String item) {
        if (this.revisions == null) {
            this.revisions = new ArrayList();
        }

        this.revisions.add(index, item);
        return (A) this;
    }

    /**
     * Works only on existing positions, because set on a fresh empty list throws.
     */
    public A setToRevisions(int index, String item) {
        if (this.revisions == null) {
            this.revisions = new ArrayList();
        }

        this.revisions.set(index, item);
        return (A) this;
    }

    /**
     * Appends the arguments in order. A null array throws when its length is read.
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

    /**
     * Appends in iteration order. The collection must not be null.
     */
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
     * Removes the first equal occurrence of each argument. A list that was never created stays
     * null.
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

    /**
     * Collection form of removeFromRevisions, with the same first-occurrence rule.
     */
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
     * Returns the live list or null. Changes made through it affect this fluent.
     */
    public List<String> getRevisions() {
        return this.revisions;
    }

    /**
     * Unlike the no-argument getRevision, which reads the single revision field, this form reads
     * the revisions list.
     */
    public String getRevision(int index) {
        return (String) this.revisions.get(index);
    }

    public String getFirstRevision() {
        return (String) this.revisions.get(0);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, because the index becomes -1.
     */
    public String getLastRevision() {
        return (String) this.revisions.get(this.revisions.size() - 1);
    }

    /**
     * Returns the first accepted element or null. A null list throws.
     */
    public String getMatchingRevision(Predicate<String> predicate) {
        Iterator iterator = this.revisions.iterator();

        String item;
        do {
            if (!iterator.hasNext())
                return null;

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    /**
     * Reports whether a match exists, including a matching null element.
     */
    public boolean hasMatchingRevision(Predicate<String> predicate) {
        Iterator iterator = this.revisions.iterator();

        String item;

        do {
            if (!iterator.hasNext())
                return false;

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Copies the caller's elements into a new list. Null makes the field unset, and an empty list
     * gives an empty non-null list.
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
     * Clears the existing list in place. An empty array leaves the field null if it was null
     * before.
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
     * Builds a value from the held source builder, or returns null when none is set.
     */
    public Source buildSource() {
        return this.source != null ? this.source.build() : null;
    }

    /**
     * Drops the "source" visitable entry first, then for a non-null value wraps it in a new
     * builder and registers that builder, replacing any earlier one. Null clears the field.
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
     * Opens an editor on an empty Source. The current source stays until and() calls withSource,
     * which replaces it whole.
     */
    public SyncFluent<A>.SourceNested<A> withNewSource() {
        return new SyncFluent.SourceNested((Source) null);
    }

    /**
     * Seeds the editor with item. The held source changes only when and() runs.
     */
    public SyncFluent<A>.SourceNested<A> withNewSourceLike(Source item) {
        return new SyncFluent.SourceNested(item);
    }

    /**
     * Seeds the editor with the current source, or with null when none is set, which then behaves
     * like withNewSource.
     */
    public SyncFluent<A>.SourceNested<A> editSource() {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse(null));
    }

    /**
     * Seeds the editor with an empty Source when none is set. Because orElse evaluates its
     * argument eagerly, a SourceBuilder is created and built even when a source already exists.
     */
    public SyncFluent<A>.SourceNested<A> editOrNewSource() {
        return this
                .withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse((new SourceBuilder()).build()));
    }

    /**
     * The current source takes precedence. item is used only when no source is set, so with a
     * source already held, item is ignored.
     */
    public SyncFluent<A>.SourceNested<A> editOrNewSourceLike(Source item) {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse(item));
    }

    /**
     * Same rules as addToResources: indexes outside 0..size-1 append, and the builder is inserted
     * at the same position in the "sources" visitable list.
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
     * Replaces the entry in range and appends otherwise, the fallback that SourcesNested with
     * index -1 relies on.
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
     * Each item gets a new builder, appended to both lists in order.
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

    /**
     * Appends in iteration order, with one new builder per element.
     */
    public A addAllToSources(Collection<Sources> items) {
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
     * Removes the first entry equal to a freshly built SourcesBuilder, so matching depends on that
     * builder's equals.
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

    /**
     * Collection form of removeFromSources.
     */
    public A removeAllFromSources(Collection<Sources> items) {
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
     * Removes accepted builders from both lists through the iterator, so the loop does not trip
     * ConcurrentModificationException.
     */
    public A removeMatchingFromSources(Predicate<SourcesBuilder> predicate) {
        if (this.sources == null) {
            return (A) this;
        } else {
            Iterator each = this.sources.iterator();
            List visitables = this._visitables.get("sources");

            while (each.hasNext()) {
                SourcesBuilder builder = (SourcesBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null, not an empty list, when sources was never set.
     */
    public List<Sources> buildSources() {
        return this.sources != null ? this.build(this.sources) : null;
    }

    /**
     * This indexed form builds from the sources list, while the no-argument buildSource reads the
     * single source field.
     */
    public Sources buildSource(int index) {
        return ((SourcesBuilder) this.sources.get(index)).build();
    }

    public Sources buildFirstSource() {
        return ((SourcesBuilder) this.sources.get(0)).build();
    }

    /**
     * An empty list gives index -1 and throws.
     */
    public Sources buildLastSource() {
        return ((SourcesBuilder) this.sources.get(this.sources.size() - 1)).build();
    }

    /**
     * Tests builders and builds only the first match, or returns null.
     */
    public Sources buildMatchingSource(Predicate<SourcesBuilder> predicate) {
        Iterator iterator = this.sources.iterator();

        SourcesBuilder item;
        do {
            if (!iterator.hasNext())
                return null;

            item = (SourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingSource(Predicate<SourcesBuilder> predicate) {
        Iterator iterator = this.sources.iterator();

        SourcesBuilder item;

        do {
            if (!iterator.hasNext())
                return false;

            item = (SourcesBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Empties the "sources" visitable list only when a list already existed, then registers each
     * new item through addToSources.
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
     * Clears in place and drops the "sources" visitable entry before adding the items again.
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
     * Appends through index -1. This edits the sources list and is separate from withNewSource,
     * which targets the single source field.
     */
    public SyncFluent<A>.SourcesNested<A> addNewSource() {
        return new SyncFluent.SourcesNested(-1, (Sources) null);
    }

    public SyncFluent<A>.SourcesNested<A> addNewSourceLike(Sources item) {
        return new SyncFluent.SourcesNested(-1, item);
    }

    /**
     * An in-range index replaces that entry on and(); any other index appends.
     */
    public SyncFluent<A>.SourcesNested<A> setNewSourceLike(int index, Sources item) {
        return new SyncFluent.SourcesNested(index, item);
    }

    /**
     * Edits one sources entry and is unrelated to the no-argument editSource. Bounds behave as in
     * editResource: an index at or above size is rejected, and a negative index fails later in
     * buildSource.
     */
    public SyncFluent<A>.SourcesNested<A> editSource(int index) {
        if (this.sources.size() <= index)
            throw new RuntimeException("Can't edit sources. Index exceeds size.");
        else
            return this.setNewSourceLike(index, this.buildSource(index));
    }

    /**
     * Throws when the list is empty, and throws NullPointerException when sources was never set.
     */
    public SyncFluent<A>.SourcesNested<A> editFirstSource() {
        if (this.sources.size() == 0)
            throw new RuntimeException("Can't edit first sources. The list is empty.");
        else
            return this.setNewSourceLike(0, this.buildSource(0));
    }

    /**
     * size()-1 is -1 for an empty list and is rejected.
     */
    public SyncFluent<A>.SourcesNested<A> editLastSource() {
        int index = this.sources.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last sources. The list is empty.");
        else
            return this.setNewSourceLike(index, this.buildSource(index));
    }

    /**
     * Keeps the index of the first accepted builder so and() writes back to that position. No
     * match throws.
     */
    public SyncFluent<A>.SourcesNested<A> editMatchingSource(Predicate<SourcesBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.sources.size(); ++i) {
            if (predicate.test((SourcesBuilder) this.sources.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0)
            throw new RuntimeException("Can't edit matching sources. No match found.");
        else
            return this.setNewSourceLike(index, this.buildSource(index));
    }

    /**
     * Index must lie in 0..size, or List.add throws IndexOutOfBoundsException.
     */
    public A addToSyncOptions(int index, String item) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList();
        }

        this.syncOptions.add(index, item);
        return (A) this;
    }

    /**
     * Only existing positions can be set. A freshly created empty list throws for every index.
     */
    public A setToSyncOptions(int index, String item) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList();
        }

        this.syncOptions.set(index, item);
        return (A) this;
    }

    /**
     * Appends in argument order. A null array throws.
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

    /**
     * Appends in iteration order.
     */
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
     * Each argument removes its first equal occurrence. Absent values are ignored.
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

    /**
     * Collection form of removeFromSyncOptions.
     */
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
     * Returns the live list or null.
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
     * Returns the first accepted option or null. A null list throws.
     */
    public String getMatchingSyncOption(Predicate<String> predicate) {
        Iterator iterator = this.syncOptions.iterator();

        String item;
        do {
            if (!iterator.hasNext())
                return null;

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    /**
     * True as soon as any element, null included, satisfies the predicate.
     */
    public boolean hasMatchingSyncOption(Predicate<String> predicate) {
        Iterator iterator = this.syncOptions.iterator();

        String item;

        do {
            if (!iterator.hasNext())
                return false;

            item = (String) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Copies the caller's elements into a new list. Null makes the field unset.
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
     * Clears the existing list in place. An empty array keeps a null field null.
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

    /**
     * Returns null when no strategy is set, and otherwise builds one from the held builder.
     */
    public SyncStrategy buildSyncStrategy() {
        return this.syncStrategy != null ? this.syncStrategy.build() : null;
    }

    /**
     * Drops the "syncStrategy" visitable entry, then registers a new builder for a non-null value.
     * Null clears the field.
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
     * Opens an editor on an empty SyncStrategy. The current strategy is replaced only when and()
     * runs.
     */
    public SyncFluent<A>.SyncStrategyNested<A> withNewSyncStrategy() {
        return new SyncFluent.SyncStrategyNested((SyncStrategy) null);
    }

    public SyncFluent<A>.SyncStrategyNested<A> withNewSyncStrategyLike(SyncStrategy item) {
        return new SyncFluent.SyncStrategyNested(item);
    }

    /**
     * Seeds the editor with the current strategy, or with null when there is none.
     */
    public SyncFluent<A>.SyncStrategyNested<A> editSyncStrategy() {
        return this.withNewSyncStrategyLike((SyncStrategy) Optional.ofNullable(this.buildSyncStrategy()).orElse(null));
    }

    /**
     * Falls back to an empty SyncStrategy. orElse builds that fallback eagerly even when a
     * strategy exists.
     */
    public SyncFluent<A>.SyncStrategyNested<A> editOrNewSyncStrategy() {
        return this.withNewSyncStrategyLike((SyncStrategy) Optional.ofNullable(this.buildSyncStrategy())
                .orElse((new SyncStrategyBuilder()).build()));
    }

    /**
     * The existing strategy wins, and item is used only when none is set.
     */
    public SyncFluent<A>.SyncStrategyNested<A> editOrNewSyncStrategyLike(SyncStrategy item) {
        return this
                .withNewSyncStrategyLike((SyncStrategy) Optional.ofNullable(this.buildSyncStrategy()).orElse(item));
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * SyncFluent. It then defers to the base class before comparing fields in declaration order.
     * Lists compare element by element, and builder fields compare through the builders' own
     * equals.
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
     * Hashes the same fields that equals compares, plus the base class hash, so equal fluents hash
     * alike. Any field change alters the hash, so a fluent used as a hash key must not be mutated.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.dryRun, this.manifests, this.prune, this.resources, this.revision,
                this.revisions, this.source, this.sources, this.syncOptions, this.syncStrategy, super.hashCode() });
    }

    /**
     * Prints only set fields in declaration order, skipping null values and null or empty lists,
     * and puts a comma after each except syncStrategy. For example, dryRun true and prune false
     * alone give {dryRun:true,prune:false,}. Builder fields print through the builders' own
     * toString.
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
     * Shorthand that sets dryRun to Boolean.TRUE. Clearing it back to unset still needs
     * withDryRun(null).
     */
    public A withDryRun() {
        return this.withDryRun(true);
    }

    /**
     * Shorthand that sets prune to Boolean.TRUE.
     */
    public A withPrune() {
        return this.withPrune(true);
    }

    /**
     * Sub-editor for one resources entry. It is itself a ResourcesFluent, so setters chain on it,
     * and and() builds the result and passes it, with the stored index, to the enclosing
     * SyncFluent's setToResources. The enclosing fluent is returned cast to N so the outer chain
     * can continue.
     */
    public class ResourcesNested<N> extends ResourcesFluent<SyncFluent<A>.ResourcesNested<N>> implements Nested<N> {
        /**
         * Created from this nested fluent and the seed item. and() builds from it.
         */
        ResourcesBuilder builder;
        /**
         * -1 or any out-of-range value means append on and(), and an in-range value means replace.
         */
        int index;

        ResourcesNested(int index, Resources item) {
            this.index = index;
            this.builder = new ResourcesBuilder(this, item);
        }

        /**
         * Nothing reaches the enclosing fluent until this runs, so an editor that is dropped
         * without and() leaves the resources list unchanged.
         */
        public N and() {
            return (N) SyncFluent.this.setToResources(this.index, this.builder.build());
        }

        public N endResource() {
            return this.and();
        }
    }

    /**
     * Has no index: and() calls withSource, so the result replaces the single source field whole
     * and re-registers it.
     */
    public class SourceNested<N> extends SourceFluent<SyncFluent<A>.SourceNested<N>> implements Nested<N> {
        SourceBuilder builder;

        SourceNested(Source item) {
            this.builder = new SourceBuilder(this, item);
        }

        public N and() {
            return (N) SyncFluent.this.withSource(this.builder.build());
        }

        public N endSource() {
            return this.and();
        }
    }

    /**
     * Mirrors ResourcesNested for the sources list. Its closing alias is named endSource, the same
     * name SourceNested uses for the single source.
     */
    public class SourcesNested<N> extends SourcesFluent<SyncFluent<A>.SourcesNested<N>> implements Nested<N> {
        SourcesBuilder builder;
        int index;

        SourcesNested(int index, Sources item) {
            this.index = index;
            this.builder = new SourcesBuilder(this, item);
        }

        public N and() {
            return (N) SyncFluent.this.setToSources(this.index, this.builder.build());
        }

        public N endSource() {
            return this.and();
        }
    }

    /**
     * and() replaces syncStrategy through withSyncStrategy and returns the enclosing fluent cast
     * to N.
     */
    public class SyncStrategyNested<N> extends SyncStrategyFluent<SyncFluent<A>.SyncStrategyNested<N>> implements Nested<N> {
        SyncStrategyBuilder builder;

        SyncStrategyNested(SyncStrategy item) {
            this.builder = new SyncStrategyBuilder(this, item);
        }

        public N and() {
            return (N) SyncFluent.this.withSyncStrategy(this.builder.build());
        }

        public N endSyncStrategy() {
            return this.and();
        }
    }
}
