/*
 * Collects the fields of an ApplicationSpec in fluent form and turns them back into objects on
 * demand. Nested values are held as builders: one each for destination, source and sync policy,
 * and lists of builders for ignoreDifferences, info and sources. project and revisionHistoryLimit
 * are plain values. Each builder the mutators store is also put into the _visitables lists
 * inherited from BaseFluent under the field's name, so the field and that list change together.
 * Values arrive through the with-, addTo- and setTo- methods or through copyInstance, which
 * replays an existing spec through the with-methods. The inner Nested classes open a child fluent
 * seeded from an item, and their and() builds it and writes it back through withX or setToX,
 * returning the outer fluent so the chain continues.
 */
package io.quarkiverse.argocd.v1alpha1;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Destination;
import io.quarkiverse.argocd.v1alpha1.applicationspec.DestinationBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.DestinationFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.IgnoreDifferences;
import io.quarkiverse.argocd.v1alpha1.applicationspec.IgnoreDifferencesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.IgnoreDifferencesFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Info;
import io.quarkiverse.argocd.v1alpha1.applicationspec.InfoBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.InfoFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Source;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SourceBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SourceFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Sources;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SourcesFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicy;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicyBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicyFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * A is the concrete subclass type, so every mutator returns (A) this and a call chain keeps the
 * subclass type for its later calls.
 */
public class ApplicationSpecFluent<A extends ApplicationSpecFluent<A>> extends BaseFluent<A> {

    /**
     * Single nested values are kept as builders, not as built objects, and null means the field is
     * unset; the build methods produce the objects from these builders when asked.
     */
    private DestinationBuilder destination;
    /**
     * The lists start out null and are created by the first add or set call. The has methods treat
     * null and empty alike as absent, but only a null list makes the matching build method return
     * null.
     */
    private ArrayList<IgnoreDifferencesBuilder> ignoreDifferences;
    private ArrayList<InfoBuilder> info;
    /**
     * project and revisionHistoryLimit are stored exactly as given, with no builder and no
     * visitables entry.
     */
    private String project;
    private Long revisionHistoryLimit;
    private SourceBuilder source;
    /**
     * This list is separate from the single source field. The list backs buildSource(int),
     * editSource(int) and addNewSource, while the single field backs buildSource() and
     * editApplicationspecSource, so the names alone do not show which one a method touches.
     */
    private ArrayList<SourcesBuilder> sources;
    private SyncPolicyBuilder syncPolicy;

    /**
     * Starts with every field null.
     */
    public ApplicationSpecFluent() {
    }

    /**
     * Seeds the fluent from an existing spec through copyInstance, so the copy goes through the
     * same with-methods as calls made by hand.
     */
    public ApplicationSpecFluent(ApplicationSpec instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ApplicationSpec instance) {
        // A null spec is swapped for a default ApplicationSpec, so every field is then overwritten
        // from that default's getters instead of being kept.
        instance = instance != null ? instance : new ApplicationSpec();
        if (instance != null) {
            // Each field goes through its with-method so nested objects are wrapped in new
            // builders and registered in _visitables; assigning the fields directly would skip
            // that registration.
            this.withDestination(instance.getDestination());
            this.withIgnoreDifferences(instance.getIgnoreDifferences());
            this.withInfo(instance.getInfo());
            this.withProject(instance.getProject());
            this.withRevisionHistoryLimit(instance.getRevisionHistoryLimit());
            this.withSource(instance.getSource());
            this.withSources(instance.getSources());
            this.withSyncPolicy(instance.getSyncPolicy());
        }
    }

    public Destination buildDestination() {
        return this.destination != null ? this.destination.build() : null;
    }

    public A withDestination(Destination destination) {
        // The old entry for this key is dropped first so the visitables never hold the previous
        // destination builder next to the new one; the get calls below then supply the list for
        // the key.
        this._visitables.remove("destination");
        if (destination != null) {
            // The incoming Destination is wrapped in a new builder, so from here on the fluent
            // works on that builder rather than on the caller's object.
            this.destination = new DestinationBuilder(destination);
            this._visitables.get("destination").add(this.destination);
        } else {
            // Passing null unsets the field: hasDestination then returns false and
            // buildDestination returns null.
            this.destination = null;
            this._visitables.get("destination").remove(this.destination);
        }
        return (A) this;
    }

    public boolean hasDestination() {
        return this.destination != null;
    }

    /**
     * Opens a nested fluent that starts from a null item; nothing changes on this fluent until the
     * nested and() or endDestination() writes its result through withDestination.
     */
    public ApplicationSpecFluent<A>.DestinationNested<A> withNewDestination() {
        return new ApplicationSpecFluent.DestinationNested(null);
    }

    public ApplicationSpecFluent<A>.DestinationNested<A> withNewDestinationLike(Destination item) {
        return new ApplicationSpecFluent.DestinationNested(item);
    }

    /**
     * Seeds the nested fluent with a newly built copy of the current destination, or with null
     * when none is set. The stored builder is replaced only when the nested and() runs, so
     * abandoning the nested fluent leaves this one as it was.
     */
    public ApplicationSpecFluent<A>.DestinationNested<A> editDestination() {
        return this.withNewDestinationLike((Destination) Optional.ofNullable(this.buildDestination()).orElse(null));
    }

    /**
     * When no destination is set, the seed is the Destination built by an empty
     * DestinationBuilder, so the edit starts from that default instead of from null.
     */
    public ApplicationSpecFluent<A>.DestinationNested<A> editOrNewDestination() {
        return this.withNewDestinationLike((Destination) Optional.ofNullable(this.buildDestination())
                .orElse((Destination) (new DestinationBuilder()).build()));
    }

    /**
     * The item is only a fallback: when a destination is already set, item is ignored and the
     * current destination is edited.
     */
    public ApplicationSpecFluent<A>.DestinationNested<A> editOrNewDestinationLike(Destination item) {
        return this.withNewDestinationLike((Destination) Optional.ofNullable(this.buildDestination()).orElse(item));
    }

    /**
     * Inserts at index only when 0 <= index < size; any other index appends. With three entries,
     * index 1 shifts the old entries 1 and 2 up one place, while index 3, 5 or -1 all add at
     * position 3. The visitables list receives the same insert or append.
     */
    public A addToIgnoreDifferences(int index, IgnoreDifferences item) {
        if (this.ignoreDifferences == null) {
            this.ignoreDifferences = new ArrayList();
        }

        IgnoreDifferencesBuilder builder = new IgnoreDifferencesBuilder(item);
        if (index >= 0 && index < this.ignoreDifferences.size()) {
            this._visitables.get("ignoreDifferences").add(index, builder);
            this.ignoreDifferences.add(index, builder);
        } else {
            this._visitables.get("ignoreDifferences").add(builder);
            this.ignoreDifferences.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the builder at index when the index is in range. Any other index appends, including
     * the -1 that addNewIgnoreDifference passes down, which is how a nested add ends up last.
     */
    public A setToIgnoreDifferences(int index, IgnoreDifferences item) {
        if (this.ignoreDifferences == null) {
            this.ignoreDifferences = new ArrayList();
        }

        IgnoreDifferencesBuilder builder = new IgnoreDifferencesBuilder(item);
        if (index >= 0 && index < this.ignoreDifferences.size()) {
            this._visitables.get("ignoreDifferences").set(index, builder);
            this.ignoreDifferences.set(index, builder);
        } else {
            this._visitables.get("ignoreDifferences").add(builder);
            this.ignoreDifferences.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends each item in argument order, each wrapped in its own builder; items must not be null
     * as an array, since the loop reads its length.
     */
    public A addToIgnoreDifferences(IgnoreDifferences... items) {
        if (this.ignoreDifferences == null) {
            this.ignoreDifferences = new ArrayList();
        }

        for (IgnoreDifferences item : items) {
            IgnoreDifferencesBuilder builder = new IgnoreDifferencesBuilder(item);
            this._visitables.get("ignoreDifferences").add(builder);
            this.ignoreDifferences.add(builder);
        }

        return (A) this;
    }

    /**
     * Works like the varargs form but for any Collection, appending in its iteration order.
     */
    public A addAllToIgnoreDifferences(Collection<IgnoreDifferences> items) {
        if (this.ignoreDifferences == null) {
            this.ignoreDifferences = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            IgnoreDifferences item = (IgnoreDifferences) iterator.next();
            IgnoreDifferencesBuilder builder = new IgnoreDifferencesBuilder(item);
            this._visitables.get("ignoreDifferences").add(builder);
            this.ignoreDifferences.add(builder);
        }

        return (A) this;
    }

    /**
     * Each item is wrapped in a new builder, and the first stored builder that compares equal to
     * it is removed. Matching therefore goes by the builders' equals, not by identity, and an item
     * with no equal builder is skipped. When the list was never created the call does nothing.
     */
    public A removeFromIgnoreDifferences(IgnoreDifferences... items) {
        if (this.ignoreDifferences == null) {
            return (A) this;
        } else {
            IgnoreDifferences[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                IgnoreDifferences item = array[i];
                IgnoreDifferencesBuilder builder = new IgnoreDifferencesBuilder(item);
                this._visitables.get("ignoreDifferences").remove(builder);
                this.ignoreDifferences.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of removeFromIgnoreDifferences, with the same equality-based matching and
     * the same no-op when the list is null.
     */
    public A removeAllFromIgnoreDifferences(Collection<IgnoreDifferences> items) {
        if (this.ignoreDifferences == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                IgnoreDifferences item = (IgnoreDifferences) iterator.next();
                IgnoreDifferencesBuilder builder = new IgnoreDifferencesBuilder(item);
                this._visitables.get("ignoreDifferences").remove(builder);
                this.ignoreDifferences.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Tests the stored builders themselves. Removal goes through the iterator so the list can
     * shrink during the walk without a ConcurrentModificationException, and each removed builder
     * is also taken out of the visitables list.
     */
    public A removeMatchingFromIgnoreDifferences(Predicate<IgnoreDifferencesBuilder> predicate) {
        if (this.ignoreDifferences == null) {
            return (A) this;
        } else {
            Iterator<IgnoreDifferencesBuilder> each = this.ignoreDifferences.iterator();

            List visitables = this._visitables.get("ignoreDifferences");
            while (each.hasNext()) {
                IgnoreDifferencesBuilder builder = (IgnoreDifferencesBuilder) each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Builds every stored builder through BaseFluent.build, and returns null, not an empty list,
     * when the list was never created.
     */
    public List<IgnoreDifferences> buildIgnoreDifferences() {
        return this.ignoreDifferences != null ? BaseFluent.build(this.ignoreDifferences) : null;
    }

    /**
     * Reads by position, so the list must exist and index must be within 0..size-1; otherwise
     * ArrayList.get throws.
     */
    public IgnoreDifferences buildIgnoreDifference(int index) {
        return (IgnoreDifferences) ((IgnoreDifferencesBuilder) this.ignoreDifferences.get(index)).build();
    }

    /**
     * On an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public IgnoreDifferences buildFirstIgnoreDifference() {
        return (IgnoreDifferences) ((IgnoreDifferencesBuilder) this.ignoreDifferences.get(0)).build();
    }

    /**
     * On an empty list, size() - 1 is -1, and get throws IndexOutOfBoundsException.
     */
    public IgnoreDifferences buildLastIgnoreDifference() {
        return (IgnoreDifferences) ((IgnoreDifferencesBuilder) this.ignoreDifferences
                .get(this.ignoreDifferences.size() - 1)).build();
    }

    /**
     * Returns the built form of the first builder the predicate accepts, or null when none does.
     * The list must exist, because it is iterated without a null check.
     */
    public IgnoreDifferences buildMatchingIgnoreDifference(Predicate<IgnoreDifferencesBuilder> predicate) {
        Iterator iterator = this.ignoreDifferences.iterator();

        IgnoreDifferencesBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (IgnoreDifferencesBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    /**
     * Runs the same scan as buildMatchingIgnoreDifference but stops at the first match without
     * building it.
     */
    public boolean hasMatchingIgnoreDifference(Predicate<IgnoreDifferencesBuilder> predicate) {
        Iterator iterator = this.ignoreDifferences.iterator();

        IgnoreDifferencesBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (IgnoreDifferencesBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Replaces the whole list. The visitables entries are cleared, a new list is allocated, and
     * each item goes through the varargs addToIgnoreDifferences, so order is kept and every item
     * gets a new builder. A null argument leaves the field null.
     */
    public A withIgnoreDifferences(List<IgnoreDifferences> ignoreDifferences) {
        if (this.ignoreDifferences != null) {
            this._visitables.get("ignoreDifferences").clear();
        }

        if (ignoreDifferences != null) {
            this.ignoreDifferences = new ArrayList();
            Iterator iterator = ignoreDifferences.iterator();

            while (iterator.hasNext()) {
                IgnoreDifferences item = (IgnoreDifferences) iterator.next();
                // A single argument resolves to the varargs overload, so each element is appended
                // at the end.
                this.addToIgnoreDifferences(item);
            }
        } else {
            this.ignoreDifferences = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, this one empties the existing list in place and drops the
     * visitables key. A null array therefore leaves a previously set list empty rather than null,
     * which hasIgnoreDifferences still reports as absent.
     */
    public A withIgnoreDifferences(IgnoreDifferences... ignoreDifferences) {
        if (this.ignoreDifferences != null) {
            this.ignoreDifferences.clear();
            this._visitables.remove("ignoreDifferences");
        }

        if (ignoreDifferences != null) {
            IgnoreDifferences[] array = ignoreDifferences;
            int length = ignoreDifferences.length;

            for (int i = 0; i < length; ++i) {
                IgnoreDifferences ignoreDifference = array[i];
                this.addToIgnoreDifferences(ignoreDifference);
            }
        }

        return (A) this;
    }

    /**
     * True only when the list exists and holds at least one builder.
     */
    public boolean hasIgnoreDifferences() {
        return this.ignoreDifferences != null && !this.ignoreDifferences.isEmpty();
    }

    /**
     * The -1 index makes the nested and() call setToIgnoreDifferences with an out-of-range index,
     * which appends.
     */
    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> addNewIgnoreDifference() {
        return new ApplicationSpecFluent.IgnoreDifferencesNested(-1, null);
    }

    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> addNewIgnoreDifferenceLike(IgnoreDifferences item) {
        return new ApplicationSpecFluent.IgnoreDifferencesNested(-1, item);
    }

    /**
     * An in-range index makes the nested and() replace that element; an out-of-range index appends
     * instead.
     */
    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> setNewIgnoreDifferenceLike(int index, IgnoreDifferences item) {
        return new ApplicationSpecFluent.IgnoreDifferencesNested(index, item);
    }

    /**
     * Only the upper bound is checked here; a negative index reaches buildIgnoreDifference, where
     * ArrayList.get throws IndexOutOfBoundsException. The element is built into a snapshot that
     * seeds the nested fluent, and the stored builder is swapped only when and() runs.
     */
    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> editIgnoreDifference(int index) {
        if (this.ignoreDifferences.size() <= index) {
            throw new RuntimeException("Can't edit ignoreDifferences. Index exceeds size.");
        } else {
            return this.setNewIgnoreDifferenceLike(index, this.buildIgnoreDifference(index));
        }
    }

    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> editFirstIgnoreDifference() {
        if (this.ignoreDifferences.size() == 0) {
            throw new RuntimeException("Can't edit first ignoreDifferences. The list is empty.");
        } else {
            return this.setNewIgnoreDifferenceLike(0, this.buildIgnoreDifference(0));
        }
    }

    /**
     * size - 1 is -1 for an empty list, so that case is caught here before any list access.
     */
    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> editLastIgnoreDifference() {
        int index = this.ignoreDifferences.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last ignoreDifferences. The list is empty.");
        } else {
            return this.setNewIgnoreDifferenceLike(index, this.buildIgnoreDifference(index));
        }
    }

    /**
     * Picks the first index the predicate accepts. If builders 1 and 3 of four match, index is 1,
     * and that element is edited as editIgnoreDifference(1) would edit it.
     */
    public ApplicationSpecFluent<A>.IgnoreDifferencesNested<A> editMatchingIgnoreDifference(
            Predicate<IgnoreDifferencesBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.ignoreDifferences.size(); ++i) {
            if (predicate.test((IgnoreDifferencesBuilder) this.ignoreDifferences.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching ignoreDifferences. No match found.");
        } else {
            return this.setNewIgnoreDifferenceLike(index, this.buildIgnoreDifference(index));
        }
    }

    /**
     * Follows the same rule as addToIgnoreDifferences(int, ...): insert when the index is in
     * range, otherwise append, in both info and its visitables list.
     */
    public A addToInfo(int index, Info item) {
        if (this.info == null) {
            this.info = new ArrayList();
        }

        InfoBuilder builder = new InfoBuilder(item);
        if (index >= 0 && index < this.info.size()) {
            this._visitables.get("info").add(index, builder);
            this.info.add(index, builder);
        } else {
            this._visitables.get("info").add(builder);
            this.info.add(builder);
        }

        return (A) this;
    }

    /**
     * Replaces the builder in range; otherwise appends. InfoNested.and() depends on this append
     * fallback for its -1 index.
     */
    public A setToInfo(int index, Info item) {
        if (this.info == null) {
            this.info = new ArrayList();
        }

        InfoBuilder builder = new InfoBuilder(item);
        if (index >= 0 && index < this.info.size()) {
            this._visitables.get("info").set(index, builder);
            this.info.set(index, builder);
        } else {
            this._visitables.get("info").add(builder);
            this.info.add(builder);
        }

        return (A) this;
    }

    /**
     * Appends each Info in argument order, each as a new InfoBuilder.
     */
    public A addToInfo(Info... items) {
        if (this.info == null) {
            this.info = new ArrayList();
        }

        Info[] array = items;
        int length = items.length;

        for (int i = 0; i < length; ++i) {
            Info item = array[i];
            InfoBuilder builder = new InfoBuilder(item);
            this._visitables.get("info").add(builder);
            this.info.add(builder);
        }

        return (A) this;
    }

    /**
     * Collection form of addToInfo, appending in the collection's iteration order.
     */
    public A addAllToApplicationspecInfo(Collection<Info> items) {
        if (this.info == null) {
            this.info = new ArrayList();
        }

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Info item = (Info) iterator.next();
            InfoBuilder builder = new InfoBuilder(item);
            this._visitables.get("info").add(builder);
            this.info.add(builder);
        }

        return (A) this;
    }

    /**
     * Matches stored builders by equality with a new builder made from each item. Items without an
     * equal builder are skipped, and a null list makes the call a no-op.
     */
    public A removeFromInfo(Info... items) {
        if (this.info == null) {
            return (A) this;
        } else {
            Info[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                Info item = array[i];
                InfoBuilder builder = new InfoBuilder(item);
                this._visitables.get("info").remove(builder);
                this.info.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Collection form of removeFromInfo, with the same matching.
     */
    public A removeAllFromApplicationspecInfo(Collection<Info> items) {
        if (this.info == null) {
            return (A) this;
        } else {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Info item = (Info) iterator.next();
                InfoBuilder builder = new InfoBuilder(item);
                this._visitables.get("info").remove(builder);
                this.info.remove(builder);
            }

            return (A) this;
        }
    }

    /**
     * Removes through the iterator so the info list can shrink while it is walked, and keeps the
     * visitables list in step with it.
     */
    public A removeMatchingFromApplicationspecInfo(Predicate<InfoBuilder> predicate) {
        if (this.info == null) {
            return (A) this;
        } else {
            Iterator<InfoBuilder> each = this.info.iterator();

            List visitables = this._visitables.get("info");
            while (each.hasNext()) {
                InfoBuilder builder = each.next();
                if (predicate.test(builder)) {
                    visitables.remove(builder);
                    each.remove();
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns null when no info list was ever created.
     */
    public List<Info> buildInfo() {
        return this.info != null ? BaseFluent.build(this.info) : null;
    }

    /**
     * Reads by position; the list must exist and index must be in range.
     */
    public Info buildInfo(int index) {
        return (Info) this.info.get(index).build();
    }

    public Info buildFirstInfo() {
        return (Info) this.info.get(0).build();
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, because size() - 1 is -1.
     */
    public Info buildLastInfo() {
        return (Info) this.info.get(this.info.size() - 1).build();
    }

    /**
     * Returns the first accepted builder in built form, or null when none match; the list must
     * exist.
     */
    public Info buildMatchingInfo(Predicate<InfoBuilder> predicate) {
        Iterator iterator = this.info.iterator();

        InfoBuilder item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (InfoBuilder) iterator.next();
        } while (!predicate.test(item));

        return item.build();
    }

    public boolean hasMatchingInfo(Predicate<InfoBuilder> predicate) {
        Iterator iterator = this.info.iterator();

        InfoBuilder item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (InfoBuilder) iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Clears the visitables entries, allocates a new list and appends each item, so a null
     * argument leaves info null.
     */
    public A withInfo(List<Info> info) {
        if (this.info != null) {
            this._visitables.get("info").clear();
        }

        if (info != null) {
            this.info = new ArrayList();
            Iterator iterator = info.iterator();

            while (iterator.hasNext()) {
                Info item = (Info) iterator.next();
                this.addToInfo(item);
            }
        } else {
            this.info = null;
        }

        return (A) this;
    }

    /**
     * Empties the existing list in place and drops its visitables key; with a null array a
     * previously set list stays empty rather than null.
     */
    public A withInfo(Info... info) {
        if (this.info != null) {
            this.info.clear();
            this._visitables.remove("info");
        }

        if (info != null) {
            Info[] array = info;
            int length = info.length;

            for (int i = 0; i < length; ++i) {
                Info infoItem = array[i];
                this.addToInfo(infoItem);
            }
        }

        return (A) this;
    }

    public boolean hasInfo() {
        return this.info != null && !this.info.isEmpty();
    }

    /**
     * Index -1 makes the nested and() append through setToInfo.
     */
    public ApplicationSpecFluent<A>.InfoNested<A> addNewInfo() {
        return new ApplicationSpecFluent.InfoNested(-1, null);
    }

    public ApplicationSpecFluent<A>.InfoNested<A> addNewInfoLike(Info item) {
        return new ApplicationSpecFluent.InfoNested(-1, item);
    }

    public ApplicationSpecFluent<A>.InfoNested<A> setNewInfoLike(int index, Info item) {
        return new ApplicationSpecFluent.InfoNested(index, item);
    }

    /**
     * Only index >= size is rejected here; a negative index fails later in ArrayList.get.
     */
    public ApplicationSpecFluent<A>.InfoNested<A> editInfo(int index) {
        if (this.info.size() <= index) {
            throw new RuntimeException("Can't edit info. Index exceeds size.");
        } else {
            return this.setNewInfoLike(index, this.buildInfo(index));
        }
    }

    public ApplicationSpecFluent<A>.InfoNested<A> editFirstInfo() {
        if (this.info.size() == 0) {
            throw new RuntimeException("Can't edit first info. The list is empty.");
        } else {
            return this.setNewInfoLike(0, this.buildInfo(0));
        }
    }

    /**
     * Catches the empty list by testing size - 1 against zero.
     */
    public ApplicationSpecFluent<A>.InfoNested<A> editLastInfo() {
        int index = this.info.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last info. The list is empty.");
        } else {
            return this.setNewInfoLike(index, this.buildInfo(index));
        }
    }

    /**
     * Edits the first info builder the predicate accepts, and throws when none do.
     */
    public ApplicationSpecFluent<A>.InfoNested<A> editMatchingInfo(Predicate<InfoBuilder> predicate) {
        int index = -1;

        for (int i = 0; i < this.info.size(); ++i) {
            if (predicate.test((InfoBuilder) this.info.get(i))) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            throw new RuntimeException("Can't edit matching info. No match found.");
        } else {
            return this.setNewInfoLike(index, this.buildInfo(index));
        }
    }

    public String getProject() {
        return this.project;
    }

    /**
     * Stores the value as given, and null unsets it.
     */
    public A withProject(String project) {
        this.project = project;
        return (A) this;
    }

    public boolean hasProject() {
        return this.project != null;
    }

    public Long getRevisionHistoryLimit() {
        return this.revisionHistoryLimit;
    }

    /**
     * Long rather than long so that null can mean unset; no range check is made, so any value is
     * stored.
     */
    public A withRevisionHistoryLimit(Long revisionHistoryLimit) {
        this.revisionHistoryLimit = revisionHistoryLimit;
        return (A) this;
    }

    public boolean hasRevisionHistoryLimit() {
        return this.revisionHistoryLimit != null;
    }

    /**
     * The no-argument form reads the single source field; buildSource(int) reads the sources list
     * instead.
     */
    public Source buildSource() {
        return this.source != null ? this.source.build() : null;
    }

    public A withSource(Source source) {
        // Uses the same replace-then-register sequence as withDestination, under the "source" key.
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

    public ApplicationSpecFluent<A>.SourceNested<A> withNewSource() {
        return new ApplicationSpecFluent.SourceNested(null);
    }

    public ApplicationSpecFluent<A>.SourceNested<A> withNewSourceLike(Source item) {
        return new ApplicationSpecFluent.SourceNested(item);
    }

    /**
     * Edits the single source field, seeding from a new build of it or from null; editSource(int)
     * edits the sources list instead.
     */
    public ApplicationSpecFluent<A>.SourceNested<A> editApplicationspecSource() {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse(null));
    }

    /**
     * Seeds from an empty SourceBuilder's result when no source is set.
     */
    public ApplicationSpecFluent<A>.SourceNested<A> editOrNewSource() {
        return this.withNewSourceLike(
                (Source) Optional.ofNullable(this.buildSource()).orElse((Source) (new SourceBuilder()).build()));
    }

    /**
     * Uses item only when no source is set; an existing source takes precedence.
     */
    public ApplicationSpecFluent<A>.SourceNested<A> editOrNewSourceLike(Source item) {
        return this.withNewSourceLike((Source) Optional.ofNullable(this.buildSource()).orElse(item));
    }

    /**
     * Insert-or-append rule for the sources list: in range inserts at index, anything else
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
     * Replaces in range, otherwise appends; SourcesNested.and() relies on this with index -1.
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
     * Appends each Sources item in argument order.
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
     * Collection form of addToSources, appending in the collection's iteration order.
     */
    public A addAllToApplicationspecSources(Collection<Sources> items) {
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
     * Matches by builder equality and skips items with no equal builder; a null list makes the
     * call a no-op.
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
    public A removeAllFromApplicationspecSources(Collection<Sources> items) {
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
     * Removes through the iterator and mirrors each removal in the visitables list.
     */
    public A removeMatchingFromApplicationspecSources(Predicate<SourcesBuilder> predicate) {
        if (this.sources == null) {
            return (A) this;
        } else {
            Iterator<SourcesBuilder> each = this.sources.iterator();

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
     * Returns null when the sources list was never created.
     */
    public List<Sources> buildSources() {
        return this.sources != null ? BaseFluent.build(this.sources) : null;
    }

    /**
     * Despite the singular name, this reads element index of the sources list, not the single
     * source field.
     */
    public Sources buildSource(int index) {
        return (Sources) this.sources.get(index).build();
    }

    public Sources buildFirstSource() {
        return (Sources) this.sources.get(0).build();
    }

    public Sources buildLastSource() {
        return (Sources) this.sources.get(this.sources.size() - 1).build();
    }

    /**
     * First builder the predicate accepts, built, or null when none match; the sources list must
     * exist.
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

    /**
     * Stops at the first accepted builder without building it.
     */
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
     * Clears the visitables entries and rebuilds the list from the argument; null leaves sources
     * null.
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
     * Empties the existing list in place and drops its visitables key; a null array leaves a
     * previously set list empty.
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
                Sources sourcesItem = array[i];
                this.addToSources(sourcesItem);
            }
        }

        return (A) this;
    }

    /**
     * True only for an existing, non-empty sources list.
     */
    public boolean hasSources() {
        return this.sources != null && !this.sources.isEmpty();
    }

    /**
     * Adds to the sources list, not to the single source field; the -1 index makes the nested
     * and() append.
     */
    public ApplicationSpecFluent<A>.SourcesNested<A> addNewSource() {
        return new ApplicationSpecFluent.SourcesNested(-1, null);
    }

    public ApplicationSpecFluent<A>.SourcesNested<A> addNewSourceLike(Sources item) {
        return new ApplicationSpecFluent.SourcesNested(-1, item);
    }

    public ApplicationSpecFluent<A>.SourcesNested<A> setNewSourceLike(int index, Sources item) {
        return new ApplicationSpecFluent.SourcesNested(index, item);
    }

    /**
     * Edits an element of the sources list; a negative index fails in ArrayList.get rather than in
     * this size check.
     */
    public ApplicationSpecFluent<A>.SourcesNested<A> editSource(int index) {
        if (this.sources.size() <= index) {
            throw new RuntimeException("Can't edit sources. Index exceeds size.");
        } else {
            return this.setNewSourceLike(index, this.buildSource(index));
        }
    }

    public ApplicationSpecFluent<A>.SourcesNested<A> editFirstSource() {
        if (this.sources.size() == 0) {
            throw new RuntimeException("Can't edit first sources. The list is empty.");
        } else {
            return this.setNewSourceLike(0, this.buildSource(0));
        }
    }

    /**
     * Uses -1 from an empty list to trigger the exception before any list access.
     */
    public ApplicationSpecFluent<A>.SourcesNested<A> editLastSource() {
        int index = this.sources.size() - 1;
        if (index < 0) {
            throw new RuntimeException("Can't edit last sources. The list is empty.");
        } else {
            return this.setNewSourceLike(index, this.buildSource(index));
        }
    }

    /**
     * Finds the first accepted index in the sources list, for example 0 when every builder
     * matches, and edits that element.
     */
    public ApplicationSpecFluent<A>.SourcesNested<A> editMatchingSource(Predicate<SourcesBuilder> predicate) {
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

    public SyncPolicy buildSyncPolicy() {
        return this.syncPolicy != null ? this.syncPolicy.build() : null;
    }

    public A withSyncPolicy(SyncPolicy syncPolicy) {
        // Uses the same replace-then-register sequence as withDestination, under the "syncPolicy"
        // key.
        this._visitables.remove("syncPolicy");
        if (syncPolicy != null) {
            this.syncPolicy = new SyncPolicyBuilder(syncPolicy);
            this._visitables.get("syncPolicy").add(this.syncPolicy);
        } else {
            this.syncPolicy = null;
            this._visitables.get("syncPolicy").remove(this.syncPolicy);
        }

        return (A) this;
    }

    public boolean hasSyncPolicy() {
        return this.syncPolicy != null;
    }

    public ApplicationSpecFluent<A>.SyncPolicyNested<A> withNewSyncPolicy() {
        return new ApplicationSpecFluent.SyncPolicyNested(null);
    }

    public ApplicationSpecFluent<A>.SyncPolicyNested<A> withNewSyncPolicyLike(SyncPolicy item) {
        return new ApplicationSpecFluent.SyncPolicyNested(item);
    }

    /**
     * Seeds with a newly built copy of the current policy, or with null when none is set; the
     * write-back happens in and().
     */
    public ApplicationSpecFluent<A>.SyncPolicyNested<A> editSyncPolicy() {
        return this.withNewSyncPolicyLike((SyncPolicy) Optional.ofNullable(this.buildSyncPolicy()).orElse(null));
    }

    /**
     * Falls back to the result of an empty SyncPolicyBuilder when no policy is set.
     */
    public ApplicationSpecFluent<A>.SyncPolicyNested<A> editOrNewSyncPolicy() {
        return this.withNewSyncPolicyLike(
                (SyncPolicy) Optional.ofNullable(this.buildSyncPolicy()).orElse((SyncPolicy) (new SyncPolicyBuilder()).build()));
    }

    /**
     * Uses item only when no sync policy is set yet.
     */
    public ApplicationSpecFluent<A>.SyncPolicyNested<A> editOrNewSyncPolicyLike(SyncPolicy item) {
        return this.withNewSyncPolicyLike((SyncPolicy) Optional.ofNullable(this.buildSyncPolicy()).orElse(item));
    }

    /**
     * Requires the exact same runtime class and equal BaseFluent state, then compares the fields
     * in declaration order. Nested values are compared as builders, so the result depends on the
     * builders' own equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                ApplicationSpecFluent that = (ApplicationSpecFluent) o;
                if (!Objects.equals(this.destination, that.destination)) {
                    return false;
                } else if (!Objects.equals(this.ignoreDifferences, that.ignoreDifferences)) {
                    return false;
                } else if (!Objects.equals(this.info, that.info)) {
                    return false;
                } else if (!Objects.equals(this.project, that.project)) {
                    return false;
                } else if (!Objects.equals(this.revisionHistoryLimit, that.revisionHistoryLimit)) {
                    return false;
                } else if (!Objects.equals(this.source, that.source)) {
                    return false;
                } else if (!Objects.equals(this.sources, that.sources)) {
                    return false;
                } else {
                    return Objects.equals(this.syncPolicy, that.syncPolicy);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same eight fields that equals compares, plus the BaseFluent hash.
     */
    public int hashCode() {
        return Objects.hash(new Object[] { this.destination, this.ignoreDifferences, this.info, this.project,
                this.revisionHistoryLimit, this.source, this.sources, this.syncPolicy, super.hashCode() });
    }

    /**
     * Emits only the fields that are set, with lists only when non-empty, each followed by a
     * comma. With only project "default" and revisionHistoryLimit 10 set, the result is
     * "{project:default,revisionHistoryLimit:10,}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.destination != null) {
            sb.append("destination:");
            sb.append(this.destination + ",");
        }

        if (this.ignoreDifferences != null && !this.ignoreDifferences.isEmpty()) {
            sb.append("ignoreDifferences:");
            sb.append(this.ignoreDifferences + ",");
        }

        if (this.info != null && !this.info.isEmpty()) {
            sb.append("info:");
            sb.append(this.info + ",");
        }

        if (this.project != null) {
            sb.append("project:");
            sb.append(this.project + ",");
        }

        if (this.revisionHistoryLimit != null) {
            sb.append("revisionHistoryLimit:");
            sb.append(this.revisionHistoryLimit + ",");
        }

        if (this.source != null) {
            sb.append("source:");
            sb.append(this.source + ",");
        }

        if (this.sources != null && !this.sources.isEmpty()) {
            sb.append("sources:");
            sb.append(this.sources + ",");
        }

        if (this.syncPolicy != null) {
            sb.append("syncPolicy:");
            // syncPolicy comes last and is the only field written without a trailing comma.
            sb.append(this.syncPolicy);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * An inner class tied to this outer fluent instance. Its DestinationBuilder is handed the
     * nested fluent itself, so calls made on this object feed the builder, which starts from item.
     */
    public class DestinationNested<N> extends DestinationFluent<ApplicationSpecFluent<A>.DestinationNested<N>>
            implements Nested<N> {
        DestinationBuilder builder;

        DestinationNested(Destination item) {
            this.builder = new DestinationBuilder(this, item);
        }

        /**
         * Builds the edited destination and installs it with withDestination, replacing any
         * current one. The result is cast to N so the caller's chain continues on the outer
         * fluent, and each call to and() installs a new build.
         */
        public N and() {
            return (N) ApplicationSpecFluent.this.withDestination(this.builder.build());
        }

        /**
         * Alias for and(), named for the field it closes.
         */
        public N endDestination() {
            return this.and();
        }
    }

    /**
     * Remembers the target index, so and() knows whether to replace an element or append a new
     * one.
     */
    public class IgnoreDifferencesNested<N> extends IgnoreDifferencesFluent<ApplicationSpecFluent<A>.IgnoreDifferencesNested<N>>
            implements Nested<N> {
        IgnoreDifferencesBuilder builder;
        int index;

        IgnoreDifferencesNested(int index, IgnoreDifferences item) {
            this.index = index;
            this.builder = new IgnoreDifferencesBuilder(this, item);
        }

        /**
         * Writes back through setToIgnoreDifferences: after editIgnoreDifference(2) it replaces
         * element 2, while after addNewIgnoreDifference the index -1 appends at the end.
         */
        public N and() {
            return (N) ApplicationSpecFluent.this.setToIgnoreDifferences(this.index, this.builder.build());
        }

        public N endIgnoreDifference() {
            return this.and();
        }
    }

    /**
     * Works the same way as IgnoreDifferencesNested but for the info list, keeping the index that
     * and() writes back to.
     */
    public class InfoNested<N> extends InfoFluent<ApplicationSpecFluent<A>.InfoNested<N>> implements Nested<N> {
        InfoBuilder builder;
        int index;

        InfoNested(int index, Info item) {
            this.index = index;
            this.builder = new InfoBuilder(this, item);
        }

        public N and() {
            // Replaces the info element at index when in range; -1 from addNewInfo appends.
            return (N) ApplicationSpecFluent.this.setToInfo(this.index, this.builder.build());
        }

        public N endApplicationspecInfo() {
            return this.and();
        }
    }

    /**
     * Nested editor for the single source field; unlike SourcesNested it has no index.
     */
    public class SourceNested<N> extends SourceFluent<ApplicationSpecFluent<A>.SourceNested<N>> implements Nested<N> {
        SourceBuilder builder;

        SourceNested(Source item) {
            this.builder = new SourceBuilder(this, item);
        }

        public N and() {
            // Installs the built result through withSource, replacing any current source.
            return (N) ApplicationSpecFluent.this.withSource(this.builder.build());
        }

        public N endApplicationspecSource() {
            return this.and();
        }
    }

    /**
     * Nested editor for one element of the sources list, reached from addNewSource,
     * setNewSourceLike and the editSource methods.
     */
    public class SourcesNested<N> extends SourcesFluent<ApplicationSpecFluent<A>.SourcesNested<N>> implements Nested<N> {
        SourcesBuilder builder;
        int index;

        SourcesNested(int index, Sources item) {
            this.index = index;
            this.builder = new SourcesBuilder(this, item);
        }

        public N and() {
            // Writes into the sources list through setToSources; an in-range index replaces that
            // element, and anything else appends.
            return (N) ApplicationSpecFluent.this.setToSources(this.index, this.builder.build());
        }

        /**
         * Shares its name with SourceNested's closing method but writes back into the sources
         * list.
         */
        public N endApplicationspecSource() {
            return this.and();
        }
    }

    public class SyncPolicyNested<N> extends SyncPolicyFluent<ApplicationSpecFluent<A>.SyncPolicyNested<N>>
            implements Nested<N> {
        SyncPolicyBuilder builder;

        /**
         * The builder receives this nested fluent, so the SyncPolicyFluent calls made here shape
         * what and() builds.
         */
        SyncPolicyNested(SyncPolicy item) {
            this.builder = new SyncPolicyBuilder(this, item);
        }

        public N and() {
            // Installs the built policy through withSyncPolicy and hands back the outer fluent as
            // N.
            return (N) ApplicationSpecFluent.this.withSyncPolicy(this.builder.build());
        }

        public N endSyncPolicy() {
            return this.and();
        }
    }
}
