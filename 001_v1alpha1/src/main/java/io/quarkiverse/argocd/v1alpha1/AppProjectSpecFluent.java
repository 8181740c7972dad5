/*
 * Keeps the editable state for an AppProjectSpec as a fluent builder. List-valued parts are stored
 * as one builder object per item, while description, the permit flag and the two string lists are
 * stored as plain values. copyInstance seeds every property from an existing spec through the
 * with-methods. Each add, set or remove on a builder list is mirrored into the inherited
 * _visitables registry under the property's name, at the same position. Nested editor classes let
 * a caller edit one item fluently; on and() they build it and write it back by index, appending
 * when the index is -1 or out of range.
 */
package io.quarkiverse.argocd.v1alpha1;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceBlacklist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceBlacklistBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceBlacklistFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceWhitelist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceWhitelistBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.ClusterResourceWhitelistFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.Destinations;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.DestinationsBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.DestinationsFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceBlacklist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceBlacklistBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceBlacklistFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceWhitelist;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceWhitelistBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.NamespaceResourceWhitelistFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.OrphanedResources;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.OrphanedResourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.OrphanedResourcesFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.Roles;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.RolesBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.RolesFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SignatureKeys;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SignatureKeysBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SignatureKeysFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SyncWindows;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SyncWindowsBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.SyncWindowsFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * The generic self-type A is what the chaining methods return, cast from this, so a subclass
 * builder keeps its own type through a chain such as withDescription(...).addToRoles(...).
 * Equality and hashing cover all thirteen properties plus the inherited state.
 */
public class AppProjectSpecFluent<A extends AppProjectSpecFluent<A>> extends BaseFluent<A> {
	public AppProjectSpecFluent() {
	}

	/**
	 * Fills the new builder from an existing spec. A null spec is handled in copyInstance by
	 * substituting an empty AppProjectSpec.
	 */
	public AppProjectSpecFluent(AppProjectSpec instance) {
		this.copyInstance(instance);
	}

	/**
	 * Copies each property of the spec through its with-method, so builder-valued lists get fresh
	 * per-item builders registered in _visitables instead of sharing the spec's lists, and the
	 * string lists are copied into new ArrayLists. On a builder that already holds data it
	 * replaces every property, setting a property to null when the spec's getter returns null.
	 */
	protected void copyInstance(AppProjectSpec instance) {
		// Substitutes an empty spec for null so the copy below runs in both cases.
		instance = (instance != null ? instance : new AppProjectSpec());
		if (instance != null) {
			this.withClusterResourceBlacklist(instance.getClusterResourceBlacklist());
			this.withClusterResourceWhitelist(instance.getClusterResourceWhitelist());
			this.withDescription(instance.getDescription());
			this.withDestinations(instance.getDestinations());
			this.withNamespaceResourceBlacklist(instance.getNamespaceResourceBlacklist());
			this.withNamespaceResourceWhitelist(instance.getNamespaceResourceWhitelist());
			this.withOrphanedResources(instance.getOrphanedResources());
			this.withPermitOnlyProjectScopedClusters(instance.getPermitOnlyProjectScopedClusters());
			this.withRoles(instance.getRoles());
			this.withSignatureKeys(instance.getSignatureKeys());
			this.withSourceNamespaces(instance.getSourceNamespaces());
			this.withSourceRepos(instance.getSourceRepos());
			this.withSyncWindows(instance.getSyncWindows());
		}
	}

	/**
	 * Each builder-valued list stays null until the first add, set or with call creates it. Null
	 * and empty differ: buildClusterResourceBlacklist returns null for the first and an empty list
	 * for the second, while hasClusterResourceBlacklist is false for both. Items are held as
	 * builders; the build-methods turn them into objects on request, and the edit-methods rebuild
	 * one and replace it by index.
	 */
	private ArrayList<ClusterResourceBlacklistBuilder> clusterResourceBlacklist;
	private ArrayList<ClusterResourceWhitelistBuilder> clusterResourceWhitelist;
	private String description;
	private ArrayList<DestinationsBuilder> destinations;
	private ArrayList<NamespaceResourceBlacklistBuilder> namespaceResourceBlacklist;
	private ArrayList<NamespaceResourceWhitelistBuilder> namespaceResourceWhitelist;
	/**
	 * A single optional builder rather than a list; null means unset, and buildOrphanedResources
	 * then returns null.
	 */
	private OrphanedResourcesBuilder orphanedResources;
	/**
	 * Boxed so that three states exist: null (unset, so hasPermitOnlyProjectScopedClusters is
	 * false), true and false.
	 */
	private Boolean permitOnlyProjectScopedClusters;
	private ArrayList<RolesBuilder> roles;
	private ArrayList<SignatureKeysBuilder> signatureKeys;
	/**
	 * Plain string lists, not builders, so their add and remove methods do not mirror anything
	 * into _visitables. The getters return these lists themselves, so changes made through a
	 * returned list show up in this builder.
	 */
	private List<String> sourceNamespaces;
	private List<String> sourceRepos;
	private ArrayList<SyncWindowsBuilder> syncWindows;

	/**
	 * Wraps the item in a new builder and inserts it at index, doing the same at that position in
	 * the _visitables entry for this key so both lists stay aligned. An index that is negative or
	 * not below the current size appends instead of throwing: with three stored items, index 1
	 * inserts between the first and second, while index 3, 7 or -1 all put the item at position 3.
	 */
	public A addToClusterResourceBlacklist(int index, ClusterResourceBlacklist item) {
		if (this.clusterResourceBlacklist == null) {
			this.clusterResourceBlacklist = new ArrayList<ClusterResourceBlacklistBuilder>();
		}
		ClusterResourceBlacklistBuilder builder = new ClusterResourceBlacklistBuilder(item);
		if (index < 0 || index >= clusterResourceBlacklist.size()) {
			_visitables.get("clusterResourceBlacklist").add(builder);
			clusterResourceBlacklist.add(builder);
		} else {
			_visitables.get("clusterResourceBlacklist").add(index, builder);
			clusterResourceBlacklist.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Replaces the builder at index with one wrapping item, and does the same in _visitables.
	 * Unlike a plain List.set, an out-of-range or negative index appends rather than failing: with
	 * two stored items, setTo(1, x) overwrites the second, while setTo(2, x) or setTo(-1, x) grows
	 * the list to three. The nested editors rely on this, because a new-item editor carries index
	 * -1 and so lands at the end.
	 */
	public A setToClusterResourceBlacklist(int index, ClusterResourceBlacklist item) {
		if (this.clusterResourceBlacklist == null) {
			this.clusterResourceBlacklist = new ArrayList<ClusterResourceBlacklistBuilder>();
		}
		ClusterResourceBlacklistBuilder builder = new ClusterResourceBlacklistBuilder(item);
		if (index < 0 || index >= clusterResourceBlacklist.size()) {
			_visitables.get("clusterResourceBlacklist").add(builder);
			clusterResourceBlacklist.add(builder);
		} else {
			_visitables.get("clusterResourceBlacklist").set(index, builder);
			clusterResourceBlacklist.set(index, builder);
		}
		return (A) this;
	}

	/**
	 * Appends each item in argument order as its own new builder. The list is created before the
	 * loop, so calling with no arguments on an unset property leaves an empty, non-null list, and
	 * the build-method then returns an empty list.
	 */
	public A addToClusterResourceBlacklist(ClusterResourceBlacklist... items) {
		if (this.clusterResourceBlacklist == null) {
			this.clusterResourceBlacklist = new ArrayList<ClusterResourceBlacklistBuilder>();
		}
		for (ClusterResourceBlacklist item : items) {
			ClusterResourceBlacklistBuilder builder = new ClusterResourceBlacklistBuilder(item);
			_visitables.get("clusterResourceBlacklist").add(builder);
			clusterResourceBlacklist.add(builder);
		}
		return (A) this;
	}

	/**
	 * Appends like the varargs form but takes the collection in its iteration order. A null
	 * collection fails in the loop after the list has already been created.
	 */
	public A addAllToClusterResourceBlacklist(Collection<ClusterResourceBlacklist> items) {
		if (this.clusterResourceBlacklist == null) {
			this.clusterResourceBlacklist = new ArrayList<ClusterResourceBlacklistBuilder>();
		}
		for (ClusterResourceBlacklist item : items) {
			ClusterResourceBlacklistBuilder builder = new ClusterResourceBlacklistBuilder(item);
			_visitables.get("clusterResourceBlacklist").add(builder);
			this.clusterResourceBlacklist.add(builder);
		}
		return (A) this;
	}

	/**
	 * Removes one stored entry per item by wrapping the item in a fresh builder and calling
	 * List.remove with it. An entry goes only if it compares equal to that wrapper under the
	 * builder's equals, and only the first such entry goes. Passing the same item twice removes up
	 * to two equal entries. An unset list returns at once without creating anything.
	 */
	public A removeFromClusterResourceBlacklist(ClusterResourceBlacklist... items) {
		if (this.clusterResourceBlacklist == null) {
			return (A) this;
		}
		for (ClusterResourceBlacklist item : items) {
			ClusterResourceBlacklistBuilder builder = new ClusterResourceBlacklistBuilder(item);
			_visitables.get("clusterResourceBlacklist").remove(builder);
			this.clusterResourceBlacklist.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Collection counterpart of the varargs removal, with the same first-equal-entry rule for each
	 * element.
	 */
	public A removeAllFromClusterResourceBlacklist(Collection<ClusterResourceBlacklist> items) {
		if (this.clusterResourceBlacklist == null) {
			return (A) this;
		}
		for (ClusterResourceBlacklist item : items) {
			ClusterResourceBlacklistBuilder builder = new ClusterResourceBlacklistBuilder(item);
			_visitables.get("clusterResourceBlacklist").remove(builder);
			this.clusterResourceBlacklist.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Walks the stored builders with an explicit iterator so that matching ones can be dropped
	 * during the pass without a ConcurrentModificationException. Every match is removed, not just
	 * the first, and the predicate sees the builder rather than a built object.
	 */
	public A removeMatchingFromClusterResourceBlacklist(Predicate<ClusterResourceBlacklistBuilder> predicate) {
		if (clusterResourceBlacklist == null) {
			return (A) this;
		}
		Iterator<ClusterResourceBlacklistBuilder> each = clusterResourceBlacklist.iterator();
		List visitables = _visitables.get("clusterResourceBlacklist");
		while (each.hasNext()) {
			ClusterResourceBlacklistBuilder builder = each.next();
			if (predicate.test(builder)) {
				// Removes the same builder object from the registry before the iterator removes it
				// from the field, keeping the two lists aligned.
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	/**
	 * Builds every stored builder into a new list through the inherited build helper. Returns
	 * null, not an empty list, when the property was never set or was set to null.
	 */
	public List<ClusterResourceBlacklist> buildClusterResourceBlacklist() {
		return this.clusterResourceBlacklist != null ? build(clusterResourceBlacklist) : null;
	}

	/**
	 * Builds only the entry at index. A null list raises NullPointerException, and an index
	 * outside 0 to size minus one raises IndexOutOfBoundsException from the ArrayList.
	 */
	public ClusterResourceBlacklist buildClusterResourceBlacklist(int index) {
		return this.clusterResourceBlacklist.get(index).build();
	}

	public ClusterResourceBlacklist buildFirstClusterResourceBlacklist() {
		return this.clusterResourceBlacklist.get(0).build();
	}

	/**
	 * Uses size minus one as the index, so with four entries it builds the one at position 3. An
	 * empty list gives index -1 and an IndexOutOfBoundsException.
	 */
	public ClusterResourceBlacklist buildLastClusterResourceBlacklist() {
		return this.clusterResourceBlacklist.get(clusterResourceBlacklist.size() - 1).build();
	}

	/**
	 * Scans in list order and returns the built form of the first builder the predicate accepts,
	 * or null when none match. The list must be set, since the loop dereferences it directly.
	 */
	public ClusterResourceBlacklist buildMatchingClusterResourceBlacklist(
			Predicate<ClusterResourceBlacklistBuilder> predicate) {
		for (ClusterResourceBlacklistBuilder item : clusterResourceBlacklist) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	/**
	 * Stops at the first match. An empty list yields false, while an unset list raises
	 * NullPointerException.
	 */
	public boolean hasMatchingClusterResourceBlacklist(Predicate<ClusterResourceBlacklistBuilder> predicate) {
		for (ClusterResourceBlacklistBuilder item : clusterResourceBlacklist) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the whole property. The old registry entries are cleared, a fresh ArrayList is
	 * made, and each item is added through the varargs addTo, which registers it again. The
	 * caller's list is not kept, so later changes to it do not reach this builder. Null leaves the
	 * property unset; an empty list leaves it set but empty, so buildClusterResourceBlacklist
	 * returns an empty list rather than null.
	 */
	public A withClusterResourceBlacklist(List<ClusterResourceBlacklist> clusterResourceBlacklist) {
		if (this.clusterResourceBlacklist != null) {
			_visitables.get("clusterResourceBlacklist").clear();
		}
		if (clusterResourceBlacklist != null) {
			this.clusterResourceBlacklist = new ArrayList<ClusterResourceBlacklistBuilder>();
			for (ClusterResourceBlacklist item : clusterResourceBlacklist) {
				this.addToClusterResourceBlacklist(item);
			}
		} else {
			this.clusterResourceBlacklist = null;
		}
		return (A) this;
	}

	/**
	 * Varargs replacement that empties the existing list in place and removes this key's registry
	 * entry before adding the items again. It never sets the field to null. With no arguments, a
	 * previously unset property stays null while a previously set one becomes empty, so
	 * buildClusterResourceBlacklist returns null in the first case and an empty list in the
	 * second. A null array skips the loop and leaves the property as cleared above.
	 */
	public A withClusterResourceBlacklist(ClusterResourceBlacklist... clusterResourceBlacklist) {
		if (this.clusterResourceBlacklist != null) {
			this.clusterResourceBlacklist.clear();
			_visitables.remove("clusterResourceBlacklist");
		}
		if (clusterResourceBlacklist != null) {
			for (ClusterResourceBlacklist item : clusterResourceBlacklist) {
				this.addToClusterResourceBlacklist(item);
			}
		}
		return (A) this;
	}

	/**
	 * True only for a set, non-empty list, so it cannot tell an unset property from one set to an
	 * empty list.
	 */
	public boolean hasClusterResourceBlacklist() {
		return this.clusterResourceBlacklist != null && !clusterResourceBlacklist.isEmpty();
	}

	/**
	 * Starts an editor on no item with index -1. Calling and() or endClusterResourceBlacklist on
	 * it appends the built item, because setToClusterResourceBlacklist treats -1 as out of range.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> addNewClusterResourceBlacklist() {
		return new ClusterResourceBlacklistNested<>(-1, null);
	}

	/**
	 * Like addNewClusterResourceBlacklist, but the editor's builder is seeded with item. The
	 * stored entry is created only when the editor is ended.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> addNewClusterResourceBlacklistLike(
			ClusterResourceBlacklist item) {
		return new ClusterResourceBlacklistNested<>(-1, item);
	}

	/**
	 * Returns an editor whose and() calls setToClusterResourceBlacklist with this index, so an
	 * index inside the list replaces that entry and one outside it appends.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> setNewClusterResourceBlacklistLike(int index,
			ClusterResourceBlacklist item) {
		return new ClusterResourceBlacklistNested<>(index, item);
	}

	/**
	 * Builds the current entry at index and opens an editor seeded with it, so ending the editor
	 * writes the changed result back over the same position. The size check rejects indexes at or
	 * past the end with a RuntimeException. A negative index passes the check and then fails
	 * inside buildClusterResourceBlacklist(index) with an IndexOutOfBoundsException.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> editClusterResourceBlacklist(int index) {
		if (clusterResourceBlacklist.size() <= index) {
			throw new RuntimeException("Can't edit clusterResourceBlacklist. Index exceeds size.");
		}
		return setNewClusterResourceBlacklistLike(index, buildClusterResourceBlacklist(index));
	}

	/**
	 * Edits position 0. An empty list is rejected before any build is attempted.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> editFirstClusterResourceBlacklist() {
		if (clusterResourceBlacklist.size() == 0) {
			throw new RuntimeException("Can't edit first clusterResourceBlacklist. The list is empty.");
		}
		return setNewClusterResourceBlacklistLike(0, buildClusterResourceBlacklist(0));
	}

	/**
	 * Edits position size minus one, for example 2 for a three-entry list. An empty list gives -1
	 * and is rejected.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> editLastClusterResourceBlacklist() {
		int index = clusterResourceBlacklist.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last clusterResourceBlacklist. The list is empty.");
		}
		return setNewClusterResourceBlacklistLike(index, buildClusterResourceBlacklist(index));
	}

	/**
	 * Finds the index of the first builder the predicate accepts and edits that entry, leaving
	 * later matches alone. The index is fixed here, so if the list shrinks below it before the
	 * editor ends, the result is appended instead of replacing anything.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<A> editMatchingClusterResourceBlacklist(
			Predicate<ClusterResourceBlacklistBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < clusterResourceBlacklist.size(); i++) {
			if (predicate.test(clusterResourceBlacklist.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching clusterResourceBlacklist. No match found.");
		}
		return setNewClusterResourceBlacklistLike(index, buildClusterResourceBlacklist(index));
	}

	/**
	 * Uses the same insertion rule as the blacklist counterpart. With an empty whitelist any
	 * index, including 0, appends, so addToClusterResourceWhitelist(0, x) on an unset property
	 * yields a one-entry list.
	 */
	public A addToClusterResourceWhitelist(int index, ClusterResourceWhitelist item) {
		if (this.clusterResourceWhitelist == null) {
			this.clusterResourceWhitelist = new ArrayList<ClusterResourceWhitelistBuilder>();
		}
		ClusterResourceWhitelistBuilder builder = new ClusterResourceWhitelistBuilder(item);
		if (index < 0 || index >= clusterResourceWhitelist.size()) {
			_visitables.get("clusterResourceWhitelist").add(builder);
			clusterResourceWhitelist.add(builder);
		} else {
			_visitables.get("clusterResourceWhitelist").add(index, builder);
			clusterResourceWhitelist.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Out-of-range indexes append. On an empty whitelist, setToClusterResourceWhitelist(0, x) adds
	 * x as the sole entry rather than failing as List.set would.
	 */
	public A setToClusterResourceWhitelist(int index, ClusterResourceWhitelist item) {
		if (this.clusterResourceWhitelist == null) {
			this.clusterResourceWhitelist = new ArrayList<ClusterResourceWhitelistBuilder>();
		}
		ClusterResourceWhitelistBuilder builder = new ClusterResourceWhitelistBuilder(item);
		if (index < 0 || index >= clusterResourceWhitelist.size()) {
			_visitables.get("clusterResourceWhitelist").add(builder);
			clusterResourceWhitelist.add(builder);
		} else {
			_visitables.get("clusterResourceWhitelist").set(index, builder);
			clusterResourceWhitelist.set(index, builder);
		}
		return (A) this;
	}

	public A addToClusterResourceWhitelist(ClusterResourceWhitelist... items) {
		if (this.clusterResourceWhitelist == null) {
			this.clusterResourceWhitelist = new ArrayList<ClusterResourceWhitelistBuilder>();
		}
		for (ClusterResourceWhitelist item : items) {
			ClusterResourceWhitelistBuilder builder = new ClusterResourceWhitelistBuilder(item);
			_visitables.get("clusterResourceWhitelist").add(builder);
			clusterResourceWhitelist.add(builder);
		}
		return (A) this;
	}

	public A addAllToClusterResourceWhitelist(Collection<ClusterResourceWhitelist> items) {
		if (this.clusterResourceWhitelist == null) {
			this.clusterResourceWhitelist = new ArrayList<ClusterResourceWhitelistBuilder>();
		}
		for (ClusterResourceWhitelist item : items) {
			ClusterResourceWhitelistBuilder builder = new ClusterResourceWhitelistBuilder(item);
			_visitables.get("clusterResourceWhitelist").add(builder);
			this.clusterResourceWhitelist.add(builder);
		}
		return (A) this;
	}

	/**
	 * Each argument is wrapped in a throwaway builder that serves only as the equality key for
	 * List.remove. Nothing is removed when no stored builder compares equal to it.
	 */
	public A removeFromClusterResourceWhitelist(ClusterResourceWhitelist... items) {
		if (this.clusterResourceWhitelist == null) {
			return (A) this;
		}
		for (ClusterResourceWhitelist item : items) {
			ClusterResourceWhitelistBuilder builder = new ClusterResourceWhitelistBuilder(item);
			_visitables.get("clusterResourceWhitelist").remove(builder);
			this.clusterResourceWhitelist.remove(builder);
		}
		return (A) this;
	}

	public A removeAllFromClusterResourceWhitelist(Collection<ClusterResourceWhitelist> items) {
		if (this.clusterResourceWhitelist == null) {
			return (A) this;
		}
		for (ClusterResourceWhitelist item : items) {
			ClusterResourceWhitelistBuilder builder = new ClusterResourceWhitelistBuilder(item);
			_visitables.get("clusterResourceWhitelist").remove(builder);
			this.clusterResourceWhitelist.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Drops every builder the predicate accepts. For example, a predicate that returns true
	 * removes all whitelist entries at once and leaves an empty but still non-null list.
	 */
	public A removeMatchingFromClusterResourceWhitelist(Predicate<ClusterResourceWhitelistBuilder> predicate) {
		if (clusterResourceWhitelist == null) {
			return (A) this;
		}
		Iterator<ClusterResourceWhitelistBuilder> each = clusterResourceWhitelist.iterator();
		List visitables = _visitables.get("clusterResourceWhitelist");
		while (each.hasNext()) {
			ClusterResourceWhitelistBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public List<ClusterResourceWhitelist> buildClusterResourceWhitelist() {
		return this.clusterResourceWhitelist != null ? build(clusterResourceWhitelist) : null;
	}

	public ClusterResourceWhitelist buildClusterResourceWhitelist(int index) {
		return this.clusterResourceWhitelist.get(index).build();
	}

	public ClusterResourceWhitelist buildFirstClusterResourceWhitelist() {
		return this.clusterResourceWhitelist.get(0).build();
	}

	public ClusterResourceWhitelist buildLastClusterResourceWhitelist() {
		return this.clusterResourceWhitelist.get(clusterResourceWhitelist.size() - 1).build();
	}

	public ClusterResourceWhitelist buildMatchingClusterResourceWhitelist(
			Predicate<ClusterResourceWhitelistBuilder> predicate) {
		for (ClusterResourceWhitelistBuilder item : clusterResourceWhitelist) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingClusterResourceWhitelist(Predicate<ClusterResourceWhitelistBuilder> predicate) {
		for (ClusterResourceWhitelistBuilder item : clusterResourceWhitelist) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears this key's registry entries, then rebuilds the field from the given list. A null list
	 * makes the property unset, so toString and hasClusterResourceWhitelist treat it as absent.
	 */
	public A withClusterResourceWhitelist(List<ClusterResourceWhitelist> clusterResourceWhitelist) {
		if (this.clusterResourceWhitelist != null) {
			_visitables.get("clusterResourceWhitelist").clear();
		}
		if (clusterResourceWhitelist != null) {
			this.clusterResourceWhitelist = new ArrayList<ClusterResourceWhitelistBuilder>();
			for (ClusterResourceWhitelist item : clusterResourceWhitelist) {
				this.addToClusterResourceWhitelist(item);
			}
		} else {
			this.clusterResourceWhitelist = null;
		}
		return (A) this;
	}

	/**
	 * Resets in place before adding the items again. If the field was non-null, the same ArrayList
	 * object is reused, so an empty argument list leaves an empty rather than null whitelist.
	 */
	public A withClusterResourceWhitelist(ClusterResourceWhitelist... clusterResourceWhitelist) {
		if (this.clusterResourceWhitelist != null) {
			this.clusterResourceWhitelist.clear();
			_visitables.remove("clusterResourceWhitelist");
		}
		if (clusterResourceWhitelist != null) {
			for (ClusterResourceWhitelist item : clusterResourceWhitelist) {
				this.addToClusterResourceWhitelist(item);
			}
		}
		return (A) this;
	}

	public boolean hasClusterResourceWhitelist() {
		return this.clusterResourceWhitelist != null && !clusterResourceWhitelist.isEmpty();
	}

	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> addNewClusterResourceWhitelist() {
		return new ClusterResourceWhitelistNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> addNewClusterResourceWhitelistLike(
			ClusterResourceWhitelist item) {
		return new ClusterResourceWhitelistNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> setNewClusterResourceWhitelistLike(int index,
			ClusterResourceWhitelist item) {
		return new ClusterResourceWhitelistNested<>(index, item);
	}

	/**
	 * The index must be below the current size. editClusterResourceWhitelist(3) on a three-entry
	 * list throws, while index 2 opens an editor on the last entry.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> editClusterResourceWhitelist(int index) {
		if (clusterResourceWhitelist.size() <= index) {
			throw new RuntimeException("Can't edit clusterResourceWhitelist. Index exceeds size.");
		}
		return setNewClusterResourceWhitelistLike(index, buildClusterResourceWhitelist(index));
	}

	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> editFirstClusterResourceWhitelist() {
		if (clusterResourceWhitelist.size() == 0) {
			throw new RuntimeException("Can't edit first clusterResourceWhitelist. The list is empty.");
		}
		return setNewClusterResourceWhitelistLike(0, buildClusterResourceWhitelist(0));
	}

	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> editLastClusterResourceWhitelist() {
		int index = clusterResourceWhitelist.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last clusterResourceWhitelist. The list is empty.");
		}
		return setNewClusterResourceWhitelistLike(index, buildClusterResourceWhitelist(index));
	}

	/**
	 * Tests builders, not built objects, in index order. The first accepted index is used, and a
	 * miss throws a RuntimeException.
	 */
	public AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<A> editMatchingClusterResourceWhitelist(
			Predicate<ClusterResourceWhitelistBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < clusterResourceWhitelist.size(); i++) {
			if (predicate.test(clusterResourceWhitelist.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching clusterResourceWhitelist. No match found.");
		}
		return setNewClusterResourceWhitelistLike(index, buildClusterResourceWhitelist(index));
	}

	public String getDescription() {
		return this.description;
	}

	public A withDescription(String description) {
		this.description = description;
		return (A) this;
	}

	/**
	 * Tests only for null, so an empty string counts as present.
	 */
	public boolean hasDescription() {
		return this.description != null;
	}

	/**
	 * Wraps and places a destination by the builder-list insertion rule. For example, with two
	 * destinations, index 0 puts the new one first and shifts the others to 1 and 2, in both the
	 * field and the _visitables entry.
	 */
	public A addToDestinations(int index, Destinations item) {
		if (this.destinations == null) {
			this.destinations = new ArrayList<DestinationsBuilder>();
		}
		DestinationsBuilder builder = new DestinationsBuilder(item);
		if (index < 0 || index >= destinations.size()) {
			_visitables.get("destinations").add(builder);
			destinations.add(builder);
		} else {
			_visitables.get("destinations").add(index, builder);
			destinations.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Replaces the destination at index. An index of -1, which the new-destination editor uses,
	 * appends.
	 */
	public A setToDestinations(int index, Destinations item) {
		if (this.destinations == null) {
			this.destinations = new ArrayList<DestinationsBuilder>();
		}
		DestinationsBuilder builder = new DestinationsBuilder(item);
		if (index < 0 || index >= destinations.size()) {
			_visitables.get("destinations").add(builder);
			destinations.add(builder);
		} else {
			_visitables.get("destinations").set(index, builder);
			destinations.set(index, builder);
		}
		return (A) this;
	}

	public A addToDestinations(Destinations... items) {
		if (this.destinations == null) {
			this.destinations = new ArrayList<DestinationsBuilder>();
		}
		for (Destinations item : items) {
			DestinationsBuilder builder = new DestinationsBuilder(item);
			_visitables.get("destinations").add(builder);
			destinations.add(builder);
		}
		return (A) this;
	}

	public A addAllToDestinations(Collection<Destinations> items) {
		if (this.destinations == null) {
			this.destinations = new ArrayList<DestinationsBuilder>();
		}
		for (Destinations item : items) {
			DestinationsBuilder builder = new DestinationsBuilder(item);
			_visitables.get("destinations").add(builder);
			this.destinations.add(builder);
		}
		return (A) this;
	}

	/**
	 * Matches stored destinations by builder equality against a fresh wrapper of each item, and
	 * removes at most one per argument. A property that was never set is left untouched.
	 */
	public A removeFromDestinations(Destinations... items) {
		if (this.destinations == null) {
			return (A) this;
		}
		for (Destinations item : items) {
			DestinationsBuilder builder = new DestinationsBuilder(item);
			_visitables.get("destinations").remove(builder);
			this.destinations.remove(builder);
		}
		return (A) this;
	}

	public A removeAllFromDestinations(Collection<Destinations> items) {
		if (this.destinations == null) {
			return (A) this;
		}
		for (Destinations item : items) {
			DestinationsBuilder builder = new DestinationsBuilder(item);
			_visitables.get("destinations").remove(builder);
			this.destinations.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Removes every accepted destination in one pass. The registry removal uses the builder object
	 * taken from the field rather than a rebuilt wrapper.
	 */
	public A removeMatchingFromDestinations(Predicate<DestinationsBuilder> predicate) {
		if (destinations == null) {
			return (A) this;
		}
		Iterator<DestinationsBuilder> each = destinations.iterator();
		List visitables = _visitables.get("destinations");
		while (each.hasNext()) {
			DestinationsBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	/**
	 * Returns null when unset; otherwise returns a newly built list in stored order.
	 */
	public List<Destinations> buildDestinations() {
		return this.destinations != null ? build(destinations) : null;
	}

	public Destinations buildDestination(int index) {
		return this.destinations.get(index).build();
	}

	public Destinations buildFirstDestination() {
		return this.destinations.get(0).build();
	}

	public Destinations buildLastDestination() {
		return this.destinations.get(destinations.size() - 1).build();
	}

	/**
	 * Returns the first match in stored order, built. Null signals no match; an unset list throws
	 * instead.
	 */
	public Destinations buildMatchingDestination(Predicate<DestinationsBuilder> predicate) {
		for (DestinationsBuilder item : destinations) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingDestination(Predicate<DestinationsBuilder> predicate) {
		for (DestinationsBuilder item : destinations) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Rebuilds the destination list from the argument. An item that appears twice in the argument
	 * is wrapped twice and stored as two separate entries.
	 */
	public A withDestinations(List<Destinations> destinations) {
		if (this.destinations != null) {
			_visitables.get("destinations").clear();
		}
		if (destinations != null) {
			this.destinations = new ArrayList<DestinationsBuilder>();
			for (Destinations item : destinations) {
				this.addToDestinations(item);
			}
		} else {
			this.destinations = null;
		}
		return (A) this;
	}

	/**
	 * Varargs reset that keeps the existing ArrayList when one exists. Destinations given here are
	 * appended in argument order.
	 */
	public A withDestinations(Destinations... destinations) {
		if (this.destinations != null) {
			this.destinations.clear();
			_visitables.remove("destinations");
		}
		if (destinations != null) {
			for (Destinations item : destinations) {
				this.addToDestinations(item);
			}
		}
		return (A) this;
	}

	public boolean hasDestinations() {
		return this.destinations != null && !destinations.isEmpty();
	}

	public AppProjectSpecFluent<A>.DestinationsNested<A> addNewDestination() {
		return new DestinationsNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.DestinationsNested<A> addNewDestinationLike(Destinations item) {
		return new DestinationsNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.DestinationsNested<A> setNewDestinationLike(int index, Destinations item) {
		return new DestinationsNested<>(index, item);
	}

	/**
	 * Rejects any index at or above the size before building. editDestination(0) on an unset list
	 * raises NullPointerException from the size call, not the RuntimeException.
	 */
	public AppProjectSpecFluent<A>.DestinationsNested<A> editDestination(int index) {
		if (destinations.size() <= index) {
			throw new RuntimeException("Can't edit destinations. Index exceeds size.");
		}
		return setNewDestinationLike(index, buildDestination(index));
	}

	public AppProjectSpecFluent<A>.DestinationsNested<A> editFirstDestination() {
		if (destinations.size() == 0) {
			throw new RuntimeException("Can't edit first destinations. The list is empty.");
		}
		return setNewDestinationLike(0, buildDestination(0));
	}

	public AppProjectSpecFluent<A>.DestinationsNested<A> editLastDestination() {
		int index = destinations.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last destinations. The list is empty.");
		}
		return setNewDestinationLike(index, buildDestination(index));
	}

	/**
	 * Picks the lowest index whose builder the predicate accepts. With destinations at 0 to 3
	 * where 1 and 3 match, only 1 is edited.
	 */
	public AppProjectSpecFluent<A>.DestinationsNested<A> editMatchingDestination(
			Predicate<DestinationsBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < destinations.size(); i++) {
			if (predicate.test(destinations.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching destinations. No match found.");
		}
		return setNewDestinationLike(index, buildDestination(index));
	}

	/**
	 * Inserts at index when 0 <= index < size, and appends otherwise. With five entries, index 4
	 * inserts before the last, while index 5 appends after it.
	 */
	public A addToNamespaceResourceBlacklist(int index, NamespaceResourceBlacklist item) {
		if (this.namespaceResourceBlacklist == null) {
			this.namespaceResourceBlacklist = new ArrayList<NamespaceResourceBlacklistBuilder>();
		}
		NamespaceResourceBlacklistBuilder builder = new NamespaceResourceBlacklistBuilder(item);
		if (index < 0 || index >= namespaceResourceBlacklist.size()) {
			_visitables.get("namespaceResourceBlacklist").add(builder);
			namespaceResourceBlacklist.add(builder);
		} else {
			_visitables.get("namespaceResourceBlacklist").add(index, builder);
			namespaceResourceBlacklist.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Overwrites at the same index in both the field and the registry, so the replaced builder is
	 * dropped from both. An out-of-range index grows the list by one instead.
	 */
	public A setToNamespaceResourceBlacklist(int index, NamespaceResourceBlacklist item) {
		if (this.namespaceResourceBlacklist == null) {
			this.namespaceResourceBlacklist = new ArrayList<NamespaceResourceBlacklistBuilder>();
		}
		NamespaceResourceBlacklistBuilder builder = new NamespaceResourceBlacklistBuilder(item);
		if (index < 0 || index >= namespaceResourceBlacklist.size()) {
			_visitables.get("namespaceResourceBlacklist").add(builder);
			namespaceResourceBlacklist.add(builder);
		} else {
			_visitables.get("namespaceResourceBlacklist").set(index, builder);
			namespaceResourceBlacklist.set(index, builder);
		}
		return (A) this;
	}

	public A addToNamespaceResourceBlacklist(NamespaceResourceBlacklist... items) {
		if (this.namespaceResourceBlacklist == null) {
			this.namespaceResourceBlacklist = new ArrayList<NamespaceResourceBlacklistBuilder>();
		}
		for (NamespaceResourceBlacklist item : items) {
			NamespaceResourceBlacklistBuilder builder = new NamespaceResourceBlacklistBuilder(item);
			_visitables.get("namespaceResourceBlacklist").add(builder);
			namespaceResourceBlacklist.add(builder);
		}
		return (A) this;
	}

	public A addAllToNamespaceResourceBlacklist(Collection<NamespaceResourceBlacklist> items) {
		if (this.namespaceResourceBlacklist == null) {
			this.namespaceResourceBlacklist = new ArrayList<NamespaceResourceBlacklistBuilder>();
		}
		for (NamespaceResourceBlacklist item : items) {
			NamespaceResourceBlacklistBuilder builder = new NamespaceResourceBlacklistBuilder(item);
			_visitables.get("namespaceResourceBlacklist").add(builder);
			this.namespaceResourceBlacklist.add(builder);
		}
		return (A) this;
	}

	/**
	 * Unlike removeMatching, this needs an item whose wrapper equals the stored builder. A partly
	 * filled item removes nothing if the builders do not compare equal.
	 */
	public A removeFromNamespaceResourceBlacklist(NamespaceResourceBlacklist... items) {
		if (this.namespaceResourceBlacklist == null) {
			return (A) this;
		}
		for (NamespaceResourceBlacklist item : items) {
			NamespaceResourceBlacklistBuilder builder = new NamespaceResourceBlacklistBuilder(item);
			_visitables.get("namespaceResourceBlacklist").remove(builder);
			this.namespaceResourceBlacklist.remove(builder);
		}
		return (A) this;
	}

	public A removeAllFromNamespaceResourceBlacklist(Collection<NamespaceResourceBlacklist> items) {
		if (this.namespaceResourceBlacklist == null) {
			return (A) this;
		}
		for (NamespaceResourceBlacklist item : items) {
			NamespaceResourceBlacklistBuilder builder = new NamespaceResourceBlacklistBuilder(item);
			_visitables.get("namespaceResourceBlacklist").remove(builder);
			this.namespaceResourceBlacklist.remove(builder);
		}
		return (A) this;
	}

	/**
	 * The predicate runs once on every stored builder, even after matches have been found, so
	 * every entry is tested.
	 */
	public A removeMatchingFromNamespaceResourceBlacklist(Predicate<NamespaceResourceBlacklistBuilder> predicate) {
		if (namespaceResourceBlacklist == null) {
			return (A) this;
		}
		Iterator<NamespaceResourceBlacklistBuilder> each = namespaceResourceBlacklist.iterator();
		List visitables = _visitables.get("namespaceResourceBlacklist");
		while (each.hasNext()) {
			NamespaceResourceBlacklistBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public List<NamespaceResourceBlacklist> buildNamespaceResourceBlacklist() {
		return this.namespaceResourceBlacklist != null ? build(namespaceResourceBlacklist) : null;
	}

	public NamespaceResourceBlacklist buildNamespaceResourceBlacklist(int index) {
		return this.namespaceResourceBlacklist.get(index).build();
	}

	public NamespaceResourceBlacklist buildFirstNamespaceResourceBlacklist() {
		return this.namespaceResourceBlacklist.get(0).build();
	}

	public NamespaceResourceBlacklist buildLastNamespaceResourceBlacklist() {
		return this.namespaceResourceBlacklist.get(namespaceResourceBlacklist.size() - 1).build();
	}

	public NamespaceResourceBlacklist buildMatchingNamespaceResourceBlacklist(
			Predicate<NamespaceResourceBlacklistBuilder> predicate) {
		for (NamespaceResourceBlacklistBuilder item : namespaceResourceBlacklist) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingNamespaceResourceBlacklist(Predicate<NamespaceResourceBlacklistBuilder> predicate) {
		for (NamespaceResourceBlacklistBuilder item : namespaceResourceBlacklist) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the whole blacklist. Every earlier entry, including ones added through nested
	 * editors, is discarded together with its registry entry.
	 */
	public A withNamespaceResourceBlacklist(List<NamespaceResourceBlacklist> namespaceResourceBlacklist) {
		if (this.namespaceResourceBlacklist != null) {
			_visitables.get("namespaceResourceBlacklist").clear();
		}
		if (namespaceResourceBlacklist != null) {
			this.namespaceResourceBlacklist = new ArrayList<NamespaceResourceBlacklistBuilder>();
			for (NamespaceResourceBlacklist item : namespaceResourceBlacklist) {
				this.addToNamespaceResourceBlacklist(item);
			}
		} else {
			this.namespaceResourceBlacklist = null;
		}
		return (A) this;
	}

	/**
	 * Passing no items to a set blacklist empties it but leaves it non-null, so
	 * buildNamespaceResourceBlacklist then returns an empty list.
	 */
	public A withNamespaceResourceBlacklist(NamespaceResourceBlacklist... namespaceResourceBlacklist) {
		if (this.namespaceResourceBlacklist != null) {
			this.namespaceResourceBlacklist.clear();
			_visitables.remove("namespaceResourceBlacklist");
		}
		if (namespaceResourceBlacklist != null) {
			for (NamespaceResourceBlacklist item : namespaceResourceBlacklist) {
				this.addToNamespaceResourceBlacklist(item);
			}
		}
		return (A) this;
	}

	public boolean hasNamespaceResourceBlacklist() {
		return this.namespaceResourceBlacklist != null && !namespaceResourceBlacklist.isEmpty();
	}

	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> addNewNamespaceResourceBlacklist() {
		return new NamespaceResourceBlacklistNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> addNewNamespaceResourceBlacklistLike(
			NamespaceResourceBlacklist item) {
		return new NamespaceResourceBlacklistNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> setNewNamespaceResourceBlacklistLike(int index,
			NamespaceResourceBlacklist item) {
		return new NamespaceResourceBlacklistNested<>(index, item);
	}

	/**
	 * Opens an editor on the built form of the entry at index. Changes stay in the editor until
	 * and() writes them back with setToNamespaceResourceBlacklist.
	 */
	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> editNamespaceResourceBlacklist(int index) {
		if (namespaceResourceBlacklist.size() <= index) {
			throw new RuntimeException("Can't edit namespaceResourceBlacklist. Index exceeds size.");
		}
		return setNewNamespaceResourceBlacklistLike(index, buildNamespaceResourceBlacklist(index));
	}

	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> editFirstNamespaceResourceBlacklist() {
		if (namespaceResourceBlacklist.size() == 0) {
			throw new RuntimeException("Can't edit first namespaceResourceBlacklist. The list is empty.");
		}
		return setNewNamespaceResourceBlacklistLike(0, buildNamespaceResourceBlacklist(0));
	}

	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> editLastNamespaceResourceBlacklist() {
		int index = namespaceResourceBlacklist.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last namespaceResourceBlacklist. The list is empty.");
		}
		return setNewNamespaceResourceBlacklistLike(index, buildNamespaceResourceBlacklist(index));
	}

	/**
	 * Throws when no builder matches, so a caller that expects a possible miss can test
	 * hasMatchingNamespaceResourceBlacklist first.
	 */
	public AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<A> editMatchingNamespaceResourceBlacklist(
			Predicate<NamespaceResourceBlacklistBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < namespaceResourceBlacklist.size(); i++) {
			if (predicate.test(namespaceResourceBlacklist.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching namespaceResourceBlacklist. No match found.");
		}
		return setNewNamespaceResourceBlacklistLike(index, buildNamespaceResourceBlacklist(index));
	}

	/**
	 * A negative index appends, so addToNamespaceResourceWhitelist(-1, x) is the same as adding x
	 * at the end.
	 */
	public A addToNamespaceResourceWhitelist(int index, NamespaceResourceWhitelist item) {
		if (this.namespaceResourceWhitelist == null) {
			this.namespaceResourceWhitelist = new ArrayList<NamespaceResourceWhitelistBuilder>();
		}
		NamespaceResourceWhitelistBuilder builder = new NamespaceResourceWhitelistBuilder(item);
		if (index < 0 || index >= namespaceResourceWhitelist.size()) {
			_visitables.get("namespaceResourceWhitelist").add(builder);
			namespaceResourceWhitelist.add(builder);
		} else {
			_visitables.get("namespaceResourceWhitelist").add(index, builder);
			namespaceResourceWhitelist.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * With an unset whitelist, the list is created empty first, so any index appends and the
	 * result has one entry.
	 */
	public A setToNamespaceResourceWhitelist(int index, NamespaceResourceWhitelist item) {
		if (this.namespaceResourceWhitelist == null) {
			this.namespaceResourceWhitelist = new ArrayList<NamespaceResourceWhitelistBuilder>();
		}
		NamespaceResourceWhitelistBuilder builder = new NamespaceResourceWhitelistBuilder(item);
		if (index < 0 || index >= namespaceResourceWhitelist.size()) {
			_visitables.get("namespaceResourceWhitelist").add(builder);
			namespaceResourceWhitelist.add(builder);
		} else {
			_visitables.get("namespaceResourceWhitelist").set(index, builder);
			namespaceResourceWhitelist.set(index, builder);
		}
		return (A) this;
	}

	public A addToNamespaceResourceWhitelist(NamespaceResourceWhitelist... items) {
		if (this.namespaceResourceWhitelist == null) {
			this.namespaceResourceWhitelist = new ArrayList<NamespaceResourceWhitelistBuilder>();
		}
		for (NamespaceResourceWhitelist item : items) {
			NamespaceResourceWhitelistBuilder builder = new NamespaceResourceWhitelistBuilder(item);
			_visitables.get("namespaceResourceWhitelist").add(builder);
			namespaceResourceWhitelist.add(builder);
		}
		return (A) this;
	}

	public A addAllToNamespaceResourceWhitelist(Collection<NamespaceResourceWhitelist> items) {
		if (this.namespaceResourceWhitelist == null) {
			this.namespaceResourceWhitelist = new ArrayList<NamespaceResourceWhitelistBuilder>();
		}
		for (NamespaceResourceWhitelist item : items) {
			NamespaceResourceWhitelistBuilder builder = new NamespaceResourceWhitelistBuilder(item);
			_visitables.get("namespaceResourceWhitelist").add(builder);
			this.namespaceResourceWhitelist.add(builder);
		}
		return (A) this;
	}

	public A removeFromNamespaceResourceWhitelist(NamespaceResourceWhitelist... items) {
		if (this.namespaceResourceWhitelist == null) {
			return (A) this;
		}
		for (NamespaceResourceWhitelist item : items) {
			NamespaceResourceWhitelistBuilder builder = new NamespaceResourceWhitelistBuilder(item);
			_visitables.get("namespaceResourceWhitelist").remove(builder);
			this.namespaceResourceWhitelist.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Removes one equal entry for each element of the collection. Elements with no equal entry are
	 * skipped without error.
	 */
	public A removeAllFromNamespaceResourceWhitelist(Collection<NamespaceResourceWhitelist> items) {
		if (this.namespaceResourceWhitelist == null) {
			return (A) this;
		}
		for (NamespaceResourceWhitelist item : items) {
			NamespaceResourceWhitelistBuilder builder = new NamespaceResourceWhitelistBuilder(item);
			_visitables.get("namespaceResourceWhitelist").remove(builder);
			this.namespaceResourceWhitelist.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Removing through the iterator keeps the pass valid while entries disappear. The registry
	 * list is fetched once and updated alongside the field.
	 */
	public A removeMatchingFromNamespaceResourceWhitelist(Predicate<NamespaceResourceWhitelistBuilder> predicate) {
		if (namespaceResourceWhitelist == null) {
			return (A) this;
		}
		Iterator<NamespaceResourceWhitelistBuilder> each = namespaceResourceWhitelist.iterator();
		List visitables = _visitables.get("namespaceResourceWhitelist");
		while (each.hasNext()) {
			NamespaceResourceWhitelistBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public List<NamespaceResourceWhitelist> buildNamespaceResourceWhitelist() {
		return this.namespaceResourceWhitelist != null ? build(namespaceResourceWhitelist) : null;
	}

	public NamespaceResourceWhitelist buildNamespaceResourceWhitelist(int index) {
		return this.namespaceResourceWhitelist.get(index).build();
	}

	public NamespaceResourceWhitelist buildFirstNamespaceResourceWhitelist() {
		return this.namespaceResourceWhitelist.get(0).build();
	}

	public NamespaceResourceWhitelist buildLastNamespaceResourceWhitelist() {
		return this.namespaceResourceWhitelist.get(namespaceResourceWhitelist.size() - 1).build();
	}

	public NamespaceResourceWhitelist buildMatchingNamespaceResourceWhitelist(
			Predicate<NamespaceResourceWhitelistBuilder> predicate) {
		for (NamespaceResourceWhitelistBuilder item : namespaceResourceWhitelist) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingNamespaceResourceWhitelist(Predicate<NamespaceResourceWhitelistBuilder> predicate) {
		for (NamespaceResourceWhitelistBuilder item : namespaceResourceWhitelist) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null argument unsets the whitelist; a non-null one replaces all entries in the argument's
	 * order.
	 */
	public A withNamespaceResourceWhitelist(List<NamespaceResourceWhitelist> namespaceResourceWhitelist) {
		if (this.namespaceResourceWhitelist != null) {
			_visitables.get("namespaceResourceWhitelist").clear();
		}
		if (namespaceResourceWhitelist != null) {
			this.namespaceResourceWhitelist = new ArrayList<NamespaceResourceWhitelistBuilder>();
			for (NamespaceResourceWhitelist item : namespaceResourceWhitelist) {
				this.addToNamespaceResourceWhitelist(item);
			}
		} else {
			this.namespaceResourceWhitelist = null;
		}
		return (A) this;
	}

	/**
	 * Clears in place and drops the registry entry, then appends each argument through
	 * addToNamespaceResourceWhitelist.
	 */
	public A withNamespaceResourceWhitelist(NamespaceResourceWhitelist... namespaceResourceWhitelist) {
		if (this.namespaceResourceWhitelist != null) {
			this.namespaceResourceWhitelist.clear();
			_visitables.remove("namespaceResourceWhitelist");
		}
		if (namespaceResourceWhitelist != null) {
			for (NamespaceResourceWhitelist item : namespaceResourceWhitelist) {
				this.addToNamespaceResourceWhitelist(item);
			}
		}
		return (A) this;
	}

	public boolean hasNamespaceResourceWhitelist() {
		return this.namespaceResourceWhitelist != null && !namespaceResourceWhitelist.isEmpty();
	}

	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> addNewNamespaceResourceWhitelist() {
		return new NamespaceResourceWhitelistNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> addNewNamespaceResourceWhitelistLike(
			NamespaceResourceWhitelist item) {
		return new NamespaceResourceWhitelistNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> setNewNamespaceResourceWhitelistLike(int index,
			NamespaceResourceWhitelist item) {
		return new NamespaceResourceWhitelistNested<>(index, item);
	}

	/**
	 * The bounds check covers only the upper end; valid indexes run from 0 to size minus one.
	 */
	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> editNamespaceResourceWhitelist(int index) {
		if (namespaceResourceWhitelist.size() <= index) {
			throw new RuntimeException("Can't edit namespaceResourceWhitelist. Index exceeds size.");
		}
		return setNewNamespaceResourceWhitelistLike(index, buildNamespaceResourceWhitelist(index));
	}

	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> editFirstNamespaceResourceWhitelist() {
		if (namespaceResourceWhitelist.size() == 0) {
			throw new RuntimeException("Can't edit first namespaceResourceWhitelist. The list is empty.");
		}
		return setNewNamespaceResourceWhitelistLike(0, buildNamespaceResourceWhitelist(0));
	}

	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> editLastNamespaceResourceWhitelist() {
		int index = namespaceResourceWhitelist.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last namespaceResourceWhitelist. The list is empty.");
		}
		return setNewNamespaceResourceWhitelistLike(index, buildNamespaceResourceWhitelist(index));
	}

	/**
	 * Scans linearly up to the first accepted builder, then seeds the editor from that entry's
	 * built form.
	 */
	public AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<A> editMatchingNamespaceResourceWhitelist(
			Predicate<NamespaceResourceWhitelistBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < namespaceResourceWhitelist.size(); i++) {
			if (predicate.test(namespaceResourceWhitelist.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching namespaceResourceWhitelist. No match found.");
		}
		return setNewNamespaceResourceWhitelistLike(index, buildNamespaceResourceWhitelist(index));
	}

	/**
	 * Builds the single stored builder on each call, so two calls give two separately built
	 * objects. Returns null when unset.
	 */
	public OrphanedResources buildOrphanedResources() {
		return this.orphanedResources != null ? this.orphanedResources.build() : null;
	}

	/**
	 * Replaces the stored builder with a new one wrapping the argument and registers it under its
	 * key. A null argument unsets the property.
	 */
	public A withOrphanedResources(OrphanedResources orphanedResources) {
		// Removes the whole registry entry first, so no earlier builder stays registered next to
		// the new one.
		_visitables.remove("orphanedResources");
		if (orphanedResources != null) {
			this.orphanedResources = new OrphanedResourcesBuilder(orphanedResources);
			_visitables.get("orphanedResources").add(this.orphanedResources);
		} else {
			this.orphanedResources = null;
			_visitables.get("orphanedResources").remove(this.orphanedResources);
		}
		return (A) this;
	}

	public boolean hasOrphanedResources() {
		return this.orphanedResources != null;
	}

	/**
	 * Returns an editor that starts from no item. Its and() calls withOrphanedResources, which
	 * replaces any existing value rather than merging with it.
	 */
	public AppProjectSpecFluent<A>.OrphanedResourcesNested<A> withNewOrphanedResources() {
		return new OrphanedResourcesNested<>(null);
	}

	public AppProjectSpecFluent<A>.OrphanedResourcesNested<A> withNewOrphanedResourcesLike(
			OrphanedResources item) {
		return new OrphanedResourcesNested<>(item);
	}

	/**
	 * Seeds the editor from the current value when one exists. With no value set,
	 * Optional.orElse(null) yields null, so the editor starts empty just as
	 * withNewOrphanedResources does.
	 */
	public AppProjectSpecFluent<A>.OrphanedResourcesNested<A> editOrphanedResources() {
		return withNewOrphanedResourcesLike(
				(OrphanedResources) Optional.ofNullable(buildOrphanedResources()).orElse(null));
	}

	/**
	 * Starts from the current value or, when none is set, from a freshly built empty
	 * OrphanedResources, so the editor is seeded with an object in both cases.
	 */
	public AppProjectSpecFluent<A>.OrphanedResourcesNested<A> editOrNewOrphanedResources() {
		return withNewOrphanedResourcesLike((OrphanedResources) Optional.ofNullable(buildOrphanedResources())
				.orElse(new OrphanedResourcesBuilder().build()));
	}

	/**
	 * Falls back to the given item only when nothing is set; an existing value takes precedence
	 * over item.
	 */
	public AppProjectSpecFluent<A>.OrphanedResourcesNested<A> editOrNewOrphanedResourcesLike(
			OrphanedResources item) {
		return withNewOrphanedResourcesLike(
				(OrphanedResources) Optional.ofNullable(buildOrphanedResources()).orElse(item));
	}

	public Boolean getPermitOnlyProjectScopedClusters() {
		return this.permitOnlyProjectScopedClusters;
	}

	/**
	 * Accepts null, which returns the property to unset.
	 */
	public A withPermitOnlyProjectScopedClusters(Boolean permitOnlyProjectScopedClusters) {
		this.permitOnlyProjectScopedClusters = permitOnlyProjectScopedClusters;
		return (A) this;
	}

	public boolean hasPermitOnlyProjectScopedClusters() {
		return this.permitOnlyProjectScopedClusters != null;
	}

	/**
	 * Each role is stored as its own builder. Inserting at index 0 of a three-role list places the
	 * new role first and shifts the rest, in the registry too.
	 */
	public A addToRoles(int index, Roles item) {
		if (this.roles == null) {
			this.roles = new ArrayList<RolesBuilder>();
		}
		RolesBuilder builder = new RolesBuilder(item);
		if (index < 0 || index >= roles.size()) {
			_visitables.get("roles").add(builder);
			roles.add(builder);
		} else {
			_visitables.get("roles").add(index, builder);
			roles.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Replaces a role in place when index is in range and appends it otherwise, so a bad index
	 * grows the list here instead of raising an exception.
	 */
	public A setToRoles(int index, Roles item) {
		if (this.roles == null) {
			this.roles = new ArrayList<RolesBuilder>();
		}
		RolesBuilder builder = new RolesBuilder(item);
		if (index < 0 || index >= roles.size()) {
			_visitables.get("roles").add(builder);
			roles.add(builder);
		} else {
			_visitables.get("roles").set(index, builder);
			roles.set(index, builder);
		}
		return (A) this;
	}

	public A addToRoles(Roles... items) {
		if (this.roles == null) {
			this.roles = new ArrayList<RolesBuilder>();
		}
		for (Roles item : items) {
			RolesBuilder builder = new RolesBuilder(item);
			_visitables.get("roles").add(builder);
			roles.add(builder);
		}
		return (A) this;
	}

	public A addAllToRoles(Collection<Roles> items) {
		if (this.roles == null) {
			this.roles = new ArrayList<RolesBuilder>();
		}
		for (Roles item : items) {
			RolesBuilder builder = new RolesBuilder(item);
			_visitables.get("roles").add(builder);
			this.roles.add(builder);
		}
		return (A) this;
	}

	/**
	 * Removal needs an equal role builder. Two identical roles stored separately need two
	 * arguments to remove both.
	 */
	public A removeFromRoles(Roles... items) {
		if (this.roles == null) {
			return (A) this;
		}
		for (Roles item : items) {
			RolesBuilder builder = new RolesBuilder(item);
			_visitables.get("roles").remove(builder);
			this.roles.remove(builder);
		}
		return (A) this;
	}

	public A removeAllFromRoles(Collection<Roles> items) {
		if (this.roles == null) {
			return (A) this;
		}
		for (Roles item : items) {
			RolesBuilder builder = new RolesBuilder(item);
			_visitables.get("roles").remove(builder);
			this.roles.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Removes all roles the predicate accepts. An unset list is left null rather than created.
	 */
	public A removeMatchingFromRoles(Predicate<RolesBuilder> predicate) {
		if (roles == null) {
			return (A) this;
		}
		Iterator<RolesBuilder> each = roles.iterator();
		List visitables = _visitables.get("roles");
		while (each.hasNext()) {
			RolesBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public List<Roles> buildRoles() {
		return this.roles != null ? build(roles) : null;
	}

	public Roles buildRole(int index) {
		return this.roles.get(index).build();
	}

	public Roles buildFirstRole() {
		return this.roles.get(0).build();
	}

	public Roles buildLastRole() {
		return this.roles.get(roles.size() - 1).build();
	}

	public Roles buildMatchingRole(Predicate<RolesBuilder> predicate) {
		for (RolesBuilder item : roles) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingRole(Predicate<RolesBuilder> predicate) {
		for (RolesBuilder item : roles) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Discards the current roles and their registry entries, then stores a new builder for each
	 * role in the argument's order.
	 */
	public A withRoles(List<Roles> roles) {
		if (this.roles != null) {
			_visitables.get("roles").clear();
		}
		if (roles != null) {
			this.roles = new ArrayList<RolesBuilder>();
			for (Roles item : roles) {
				this.addToRoles(item);
			}
		} else {
			this.roles = null;
		}
		return (A) this;
	}

	/**
	 * A null array is treated like no arguments after the existing list has been emptied.
	 */
	public A withRoles(Roles... roles) {
		if (this.roles != null) {
			this.roles.clear();
			_visitables.remove("roles");
		}
		if (roles != null) {
			for (Roles item : roles) {
				this.addToRoles(item);
			}
		}
		return (A) this;
	}

	public boolean hasRoles() {
		return this.roles != null && !roles.isEmpty();
	}

	public AppProjectSpecFluent<A>.RolesNested<A> addNewRole() {
		return new RolesNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.RolesNested<A> addNewRoleLike(Roles item) {
		return new RolesNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.RolesNested<A> setNewRoleLike(int index, Roles item) {
		return new RolesNested<>(index, item);
	}

	/**
	 * With roles at positions 0 to 2, editRole(2) opens the last one, and editRole(3) throws the
	 * size RuntimeException.
	 */
	public AppProjectSpecFluent<A>.RolesNested<A> editRole(int index) {
		if (roles.size() <= index) {
			throw new RuntimeException("Can't edit roles. Index exceeds size.");
		}
		return setNewRoleLike(index, buildRole(index));
	}

	public AppProjectSpecFluent<A>.RolesNested<A> editFirstRole() {
		if (roles.size() == 0) {
			throw new RuntimeException("Can't edit first roles. The list is empty.");
		}
		return setNewRoleLike(0, buildRole(0));
	}

	public AppProjectSpecFluent<A>.RolesNested<A> editLastRole() {
		int index = roles.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last roles. The list is empty.");
		}
		return setNewRoleLike(index, buildRole(index));
	}

	/**
	 * Uses only the first accepted role. The editor ends by replacing the entry at that index.
	 */
	public AppProjectSpecFluent<A>.RolesNested<A> editMatchingRole(Predicate<RolesBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < roles.size(); i++) {
			if (predicate.test(roles.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching roles. No match found.");
		}
		return setNewRoleLike(index, buildRole(index));
	}

	/**
	 * Same index rule as elsewhere: with one key stored, index 0 inserts before it and index 1
	 * appends after it.
	 */
	public A addToSignatureKeys(int index, SignatureKeys item) {
		if (this.signatureKeys == null) {
			this.signatureKeys = new ArrayList<SignatureKeysBuilder>();
		}
		SignatureKeysBuilder builder = new SignatureKeysBuilder(item);
		if (index < 0 || index >= signatureKeys.size()) {
			_visitables.get("signatureKeys").add(builder);
			signatureKeys.add(builder);
		} else {
			_visitables.get("signatureKeys").add(index, builder);
			signatureKeys.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Replaces the key builder at index. The registry list is updated at the same index so its
	 * order matches the field.
	 */
	public A setToSignatureKeys(int index, SignatureKeys item) {
		if (this.signatureKeys == null) {
			this.signatureKeys = new ArrayList<SignatureKeysBuilder>();
		}
		SignatureKeysBuilder builder = new SignatureKeysBuilder(item);
		if (index < 0 || index >= signatureKeys.size()) {
			_visitables.get("signatureKeys").add(builder);
			signatureKeys.add(builder);
		} else {
			_visitables.get("signatureKeys").set(index, builder);
			signatureKeys.set(index, builder);
		}
		return (A) this;
	}

	public A addToSignatureKeys(SignatureKeys... items) {
		if (this.signatureKeys == null) {
			this.signatureKeys = new ArrayList<SignatureKeysBuilder>();
		}
		for (SignatureKeys item : items) {
			SignatureKeysBuilder builder = new SignatureKeysBuilder(item);
			_visitables.get("signatureKeys").add(builder);
			signatureKeys.add(builder);
		}
		return (A) this;
	}

	public A addAllToSignatureKeys(Collection<SignatureKeys> items) {
		if (this.signatureKeys == null) {
			this.signatureKeys = new ArrayList<SignatureKeysBuilder>();
		}
		for (SignatureKeys item : items) {
			SignatureKeysBuilder builder = new SignatureKeysBuilder(item);
			_visitables.get("signatureKeys").add(builder);
			this.signatureKeys.add(builder);
		}
		return (A) this;
	}

	/**
	 * Wraps each key in a fresh builder only to find an equal stored one. The first equal entry is
	 * removed from the registry and from the field.
	 */
	public A removeFromSignatureKeys(SignatureKeys... items) {
		if (this.signatureKeys == null) {
			return (A) this;
		}
		for (SignatureKeys item : items) {
			SignatureKeysBuilder builder = new SignatureKeysBuilder(item);
			_visitables.get("signatureKeys").remove(builder);
			this.signatureKeys.remove(builder);
		}
		return (A) this;
	}

	public A removeAllFromSignatureKeys(Collection<SignatureKeys> items) {
		if (this.signatureKeys == null) {
			return (A) this;
		}
		for (SignatureKeys item : items) {
			SignatureKeysBuilder builder = new SignatureKeysBuilder(item);
			_visitables.get("signatureKeys").remove(builder);
			this.signatureKeys.remove(builder);
		}
		return (A) this;
	}

	/**
	 * Matches are removed from the registry using the builder object taken from the field, then
	 * from the field through the iterator.
	 */
	public A removeMatchingFromSignatureKeys(Predicate<SignatureKeysBuilder> predicate) {
		if (signatureKeys == null) {
			return (A) this;
		}
		Iterator<SignatureKeysBuilder> each = signatureKeys.iterator();
		List visitables = _visitables.get("signatureKeys");
		while (each.hasNext()) {
			SignatureKeysBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public List<SignatureKeys> buildSignatureKeys() {
		return this.signatureKeys != null ? build(signatureKeys) : null;
	}

	public SignatureKeys buildSignatureKey(int index) {
		return this.signatureKeys.get(index).build();
	}

	public SignatureKeys buildFirstSignatureKey() {
		return this.signatureKeys.get(0).build();
	}

	public SignatureKeys buildLastSignatureKey() {
		return this.signatureKeys.get(signatureKeys.size() - 1).build();
	}

	public SignatureKeys buildMatchingSignatureKey(Predicate<SignatureKeysBuilder> predicate) {
		for (SignatureKeysBuilder item : signatureKeys) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingSignatureKey(Predicate<SignatureKeysBuilder> predicate) {
		for (SignatureKeysBuilder item : signatureKeys) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The list form replaces the keys. An empty list leaves hasSignatureKeys false, but
	 * buildSignatureKeys then returns an empty list rather than null.
	 */
	public A withSignatureKeys(List<SignatureKeys> signatureKeys) {
		if (this.signatureKeys != null) {
			_visitables.get("signatureKeys").clear();
		}
		if (signatureKeys != null) {
			this.signatureKeys = new ArrayList<SignatureKeysBuilder>();
			for (SignatureKeys item : signatureKeys) {
				this.addToSignatureKeys(item);
			}
		} else {
			this.signatureKeys = null;
		}
		return (A) this;
	}

	/**
	 * Resets in place: the existing ArrayList is reused, and keys are appended in argument order.
	 */
	public A withSignatureKeys(SignatureKeys... signatureKeys) {
		if (this.signatureKeys != null) {
			this.signatureKeys.clear();
			_visitables.remove("signatureKeys");
		}
		if (signatureKeys != null) {
			for (SignatureKeys item : signatureKeys) {
				this.addToSignatureKeys(item);
			}
		}
		return (A) this;
	}

	public boolean hasSignatureKeys() {
		return this.signatureKeys != null && !signatureKeys.isEmpty();
	}

	public AppProjectSpecFluent<A>.SignatureKeysNested<A> addNewSignatureKey() {
		return new SignatureKeysNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.SignatureKeysNested<A> addNewSignatureKeyLike(SignatureKeys item) {
		return new SignatureKeysNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.SignatureKeysNested<A> setNewSignatureKeyLike(int index, SignatureKeys item) {
		return new SignatureKeysNested<>(index, item);
	}

	/**
	 * Builds the key at index and seeds an editor with it. A negative index slips past the size
	 * check and fails in the build.
	 */
	public AppProjectSpecFluent<A>.SignatureKeysNested<A> editSignatureKey(int index) {
		if (signatureKeys.size() <= index) {
			throw new RuntimeException("Can't edit signatureKeys. Index exceeds size.");
		}
		return setNewSignatureKeyLike(index, buildSignatureKey(index));
	}

	public AppProjectSpecFluent<A>.SignatureKeysNested<A> editFirstSignatureKey() {
		if (signatureKeys.size() == 0) {
			throw new RuntimeException("Can't edit first signatureKeys. The list is empty.");
		}
		return setNewSignatureKeyLike(0, buildSignatureKey(0));
	}

	public AppProjectSpecFluent<A>.SignatureKeysNested<A> editLastSignatureKey() {
		int index = signatureKeys.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last signatureKeys. The list is empty.");
		}
		return setNewSignatureKeyLike(index, buildSignatureKey(index));
	}

	/**
	 * Returns an editor for the first key the predicate accepts. A miss throws a RuntimeException
	 * naming signatureKeys.
	 */
	public AppProjectSpecFluent<A>.SignatureKeysNested<A> editMatchingSignatureKey(
			Predicate<SignatureKeysBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < signatureKeys.size(); i++) {
			if (predicate.test(signatureKeys.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching signatureKeys. No match found.");
		}
		return setNewSignatureKeyLike(index, buildSignatureKey(index));
	}

	/**
	 * Unlike the builder lists, this passes index straight to List.add, so a bad index does not
	 * append. With two entries, index 2 appends, while 3 or -1 throw IndexOutOfBoundsException.
	 */
	public A addToSourceNamespaces(int index, String item) {
		if (this.sourceNamespaces == null) {
			this.sourceNamespaces = new ArrayList<String>();
		}
		this.sourceNamespaces.add(index, item);
		return (A) this;
	}

	/**
	 * A straight List.set, so the index must be an existing position. On a newly created empty
	 * list any index throws IndexOutOfBoundsException.
	 */
	public A setToSourceNamespaces(int index, String item) {
		if (this.sourceNamespaces == null) {
			this.sourceNamespaces = new ArrayList<String>();
		}
		this.sourceNamespaces.set(index, item);
		return (A) this;
	}

	/**
	 * Appends each string as given, including null entries and duplicates. Nothing is registered
	 * in _visitables.
	 */
	public A addToSourceNamespaces(String... items) {
		if (this.sourceNamespaces == null) {
			this.sourceNamespaces = new ArrayList<String>();
		}
		for (String item : items) {
			this.sourceNamespaces.add(item);
		}
		return (A) this;
	}

	public A addAllToSourceNamespaces(Collection<String> items) {
		if (this.sourceNamespaces == null) {
			this.sourceNamespaces = new ArrayList<String>();
		}
		for (String item : items) {
			this.sourceNamespaces.add(item);
		}
		return (A) this;
	}

	/**
	 * Removes the first equal string for each argument: from [a, a, b], removing a leaves [a, b].
	 */
	public A removeFromSourceNamespaces(String... items) {
		if (this.sourceNamespaces == null) {
			return (A) this;
		}
		for (String item : items) {
			this.sourceNamespaces.remove(item);
		}
		return (A) this;
	}

	public A removeAllFromSourceNamespaces(Collection<String> items) {
		if (this.sourceNamespaces == null) {
			return (A) this;
		}
		for (String item : items) {
			this.sourceNamespaces.remove(item);
		}
		return (A) this;
	}

	/**
	 * Returns the stored list itself rather than a new one, so adding to it changes this builder.
	 * Returns null when unset.
	 */
	public List<String> getSourceNamespaces() {
		return this.sourceNamespaces;
	}

	public String getSourceNamespace(int index) {
		return this.sourceNamespaces.get(index);
	}

	public String getFirstSourceNamespace() {
		return this.sourceNamespaces.get(0);
	}

	public String getLastSourceNamespace() {
		return this.sourceNamespaces.get(sourceNamespaces.size() - 1);
	}

	/**
	 * Returns the first string the predicate accepts, or null. A stored null string that matches
	 * is also returned as null, so the two cases look alike.
	 */
	public String getMatchingSourceNamespace(Predicate<String> predicate) {
		for (String item : sourceNamespaces) {
			if (predicate.test(item)) {
				return item;
			}
		}
		return null;
	}

	public boolean hasMatchingSourceNamespace(Predicate<String> predicate) {
		for (String item : sourceNamespaces) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Copies the argument into a new ArrayList string by string. Unlike the builder-list setters,
	 * there are no registry entries to clear.
	 */
	public A withSourceNamespaces(List<String> sourceNamespaces) {
		if (sourceNamespaces != null) {
			this.sourceNamespaces = new ArrayList<String>();
			for (String item : sourceNamespaces) {
				this.addToSourceNamespaces(item);
			}
		} else {
			this.sourceNamespaces = null;
		}
		return (A) this;
	}

	/**
	 * Empties the existing list in place before appending. As with the builder lists, no arguments
	 * on an unset property leave it null.
	 */
	public A withSourceNamespaces(String... sourceNamespaces) {
		if (this.sourceNamespaces != null) {
			this.sourceNamespaces.clear();
			_visitables.remove("sourceNamespaces");
		}
		if (sourceNamespaces != null) {
			for (String item : sourceNamespaces) {
				this.addToSourceNamespaces(item);
			}
		}
		return (A) this;
	}

	/**
	 * Gives false for both an empty list and an unset one.
	 */
	public boolean hasSourceNamespaces() {
		return this.sourceNamespaces != null && !sourceNamespaces.isEmpty();
	}

	/**
	 * The index goes straight to List.add, so valid positions are 0 to size inclusive; on an empty
	 * list only 0 works.
	 */
	public A addToSourceRepos(int index, String item) {
		if (this.sourceRepos == null) {
			this.sourceRepos = new ArrayList<String>();
		}
		this.sourceRepos.add(index, item);
		return (A) this;
	}

	/**
	 * Requires 0 <= index < size, so setToSourceRepos cannot extend the list.
	 */
	public A setToSourceRepos(int index, String item) {
		if (this.sourceRepos == null) {
			this.sourceRepos = new ArrayList<String>();
		}
		this.sourceRepos.set(index, item);
		return (A) this;
	}

	public A addToSourceRepos(String... items) {
		if (this.sourceRepos == null) {
			this.sourceRepos = new ArrayList<String>();
		}
		for (String item : items) {
			this.sourceRepos.add(item);
		}
		return (A) this;
	}

	public A addAllToSourceRepos(Collection<String> items) {
		if (this.sourceRepos == null) {
			this.sourceRepos = new ArrayList<String>();
		}
		for (String item : items) {
			this.sourceRepos.add(item);
		}
		return (A) this;
	}

	/**
	 * Each argument removes at most one equal string. Strings that are not present are ignored.
	 */
	public A removeFromSourceRepos(String... items) {
		if (this.sourceRepos == null) {
			return (A) this;
		}
		for (String item : items) {
			this.sourceRepos.remove(item);
		}
		return (A) this;
	}

	public A removeAllFromSourceRepos(Collection<String> items) {
		if (this.sourceRepos == null) {
			return (A) this;
		}
		for (String item : items) {
			this.sourceRepos.remove(item);
		}
		return (A) this;
	}

	/**
	 * The list itself is returned, so callers can change sourceRepos directly through it.
	 */
	public List<String> getSourceRepos() {
		return this.sourceRepos;
	}

	public String getSourceRepo(int index) {
		return this.sourceRepos.get(index);
	}

	public String getFirstSourceRepo() {
		return this.sourceRepos.get(0);
	}

	public String getLastSourceRepo() {
		return this.sourceRepos.get(sourceRepos.size() - 1);
	}

	/**
	 * Scans in order and returns the first repo string the predicate accepts.
	 */
	public String getMatchingSourceRepo(Predicate<String> predicate) {
		for (String item : sourceRepos) {
			if (predicate.test(item)) {
				return item;
			}
		}
		return null;
	}

	public boolean hasMatchingSourceRepo(Predicate<String> predicate) {
		for (String item : sourceRepos) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null list unsets sourceRepos. Otherwise the strings are copied into a fresh list, so the
	 * caller's list is not kept.
	 */
	public A withSourceRepos(List<String> sourceRepos) {
		if (sourceRepos != null) {
			this.sourceRepos = new ArrayList<String>();
			for (String item : sourceRepos) {
				this.addToSourceRepos(item);
			}
		} else {
			this.sourceRepos = null;
		}
		return (A) this;
	}

	/**
	 * Keeps the current list object if there is one and refills it. An unset property called with
	 * no arguments stays unset.
	 */
	public A withSourceRepos(String... sourceRepos) {
		if (this.sourceRepos != null) {
			this.sourceRepos.clear();
			_visitables.remove("sourceRepos");
		}
		if (sourceRepos != null) {
			for (String item : sourceRepos) {
				this.addToSourceRepos(item);
			}
		}
		return (A) this;
	}

	public boolean hasSourceRepos() {
		return this.sourceRepos != null && !sourceRepos.isEmpty();
	}

	/**
	 * Places a window builder by the shared rule, so with no windows stored any index appends.
	 */
	public A addToSyncWindows(int index, SyncWindows item) {
		if (this.syncWindows == null) {
			this.syncWindows = new ArrayList<SyncWindowsBuilder>();
		}
		SyncWindowsBuilder builder = new SyncWindowsBuilder(item);
		if (index < 0 || index >= syncWindows.size()) {
			_visitables.get("syncWindows").add(builder);
			syncWindows.add(builder);
		} else {
			_visitables.get("syncWindows").add(index, builder);
			syncWindows.add(index, builder);
		}
		return (A) this;
	}

	/**
	 * Overwrites the window at index, or appends when the index is outside 0 to size minus one.
	 */
	public A setToSyncWindows(int index, SyncWindows item) {
		if (this.syncWindows == null) {
			this.syncWindows = new ArrayList<SyncWindowsBuilder>();
		}
		SyncWindowsBuilder builder = new SyncWindowsBuilder(item);
		if (index < 0 || index >= syncWindows.size()) {
			_visitables.get("syncWindows").add(builder);
			syncWindows.add(builder);
		} else {
			_visitables.get("syncWindows").set(index, builder);
			syncWindows.set(index, builder);
		}
		return (A) this;
	}

	public A addToSyncWindows(SyncWindows... items) {
		if (this.syncWindows == null) {
			this.syncWindows = new ArrayList<SyncWindowsBuilder>();
		}
		for (SyncWindows item : items) {
			SyncWindowsBuilder builder = new SyncWindowsBuilder(item);
			_visitables.get("syncWindows").add(builder);
			syncWindows.add(builder);
		}
		return (A) this;
	}

	public A addAllToSyncWindows(Collection<SyncWindows> items) {
		if (this.syncWindows == null) {
			this.syncWindows = new ArrayList<SyncWindowsBuilder>();
		}
		for (SyncWindows item : items) {
			SyncWindowsBuilder builder = new SyncWindowsBuilder(item);
			_visitables.get("syncWindows").add(builder);
			this.syncWindows.add(builder);
		}
		return (A) this;
	}

	/**
	 * Removes one equal window per argument from the registry and the field. An unset list is left
	 * as it is.
	 */
	public A removeFromSyncWindows(SyncWindows... items) {
		if (this.syncWindows == null) {
			return (A) this;
		}
		for (SyncWindows item : items) {
			SyncWindowsBuilder builder = new SyncWindowsBuilder(item);
			_visitables.get("syncWindows").remove(builder);
			this.syncWindows.remove(builder);
		}
		return (A) this;
	}

	public A removeAllFromSyncWindows(Collection<SyncWindows> items) {
		if (this.syncWindows == null) {
			return (A) this;
		}
		for (SyncWindows item : items) {
			SyncWindowsBuilder builder = new SyncWindowsBuilder(item);
			_visitables.get("syncWindows").remove(builder);
			this.syncWindows.remove(builder);
		}
		return (A) this;
	}

	/**
	 * The predicate sees each stored window builder, and all accepted ones are removed in one
	 * pass.
	 */
	public A removeMatchingFromSyncWindows(Predicate<SyncWindowsBuilder> predicate) {
		if (syncWindows == null) {
			return (A) this;
		}
		Iterator<SyncWindowsBuilder> each = syncWindows.iterator();
		List visitables = _visitables.get("syncWindows");
		while (each.hasNext()) {
			SyncWindowsBuilder builder = each.next();
			if (predicate.test(builder)) {
				visitables.remove(builder);
				each.remove();
			}
		}
		return (A) this;
	}

	public List<SyncWindows> buildSyncWindows() {
		return this.syncWindows != null ? build(syncWindows) : null;
	}

	public SyncWindows buildSyncWindow(int index) {
		return this.syncWindows.get(index).build();
	}

	public SyncWindows buildFirstSyncWindow() {
		return this.syncWindows.get(0).build();
	}

	public SyncWindows buildLastSyncWindow() {
		return this.syncWindows.get(syncWindows.size() - 1).build();
	}

	public SyncWindows buildMatchingSyncWindow(Predicate<SyncWindowsBuilder> predicate) {
		for (SyncWindowsBuilder item : syncWindows) {
			if (predicate.test(item)) {
				return item.build();
			}
		}
		return null;
	}

	public boolean hasMatchingSyncWindow(Predicate<SyncWindowsBuilder> predicate) {
		for (SyncWindowsBuilder item : syncWindows) {
			if (predicate.test(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces every window. When a list existed, the registry entries for syncWindows are cleared
	 * first; null unsets the property.
	 */
	public A withSyncWindows(List<SyncWindows> syncWindows) {
		if (this.syncWindows != null) {
			_visitables.get("syncWindows").clear();
		}
		if (syncWindows != null) {
			this.syncWindows = new ArrayList<SyncWindowsBuilder>();
			for (SyncWindows item : syncWindows) {
				this.addToSyncWindows(item);
			}
		} else {
			this.syncWindows = null;
		}
		return (A) this;
	}

	/**
	 * Reuses the existing list after clearing it. A null array leaves an existing property empty.
	 */
	public A withSyncWindows(SyncWindows... syncWindows) {
		if (this.syncWindows != null) {
			this.syncWindows.clear();
			_visitables.remove("syncWindows");
		}
		if (syncWindows != null) {
			for (SyncWindows item : syncWindows) {
				this.addToSyncWindows(item);
			}
		}
		return (A) this;
	}

	public boolean hasSyncWindows() {
		return this.syncWindows != null && !syncWindows.isEmpty();
	}

	public AppProjectSpecFluent<A>.SyncWindowsNested<A> addNewSyncWindow() {
		return new SyncWindowsNested<>(-1, null);
	}

	public AppProjectSpecFluent<A>.SyncWindowsNested<A> addNewSyncWindowLike(SyncWindows item) {
		return new SyncWindowsNested<>(-1, item);
	}

	public AppProjectSpecFluent<A>.SyncWindowsNested<A> setNewSyncWindowLike(int index, SyncWindows item) {
		return new SyncWindowsNested<>(index, item);
	}

	/**
	 * Rejects any index at or above the size. The editor's and() writes the edited window back
	 * through setToSyncWindows at the same index.
	 */
	public AppProjectSpecFluent<A>.SyncWindowsNested<A> editSyncWindow(int index) {
		if (syncWindows.size() <= index) {
			throw new RuntimeException("Can't edit syncWindows. Index exceeds size.");
		}
		return setNewSyncWindowLike(index, buildSyncWindow(index));
	}

	public AppProjectSpecFluent<A>.SyncWindowsNested<A> editFirstSyncWindow() {
		if (syncWindows.size() == 0) {
			throw new RuntimeException("Can't edit first syncWindows. The list is empty.");
		}
		return setNewSyncWindowLike(0, buildSyncWindow(0));
	}

	public AppProjectSpecFluent<A>.SyncWindowsNested<A> editLastSyncWindow() {
		int index = syncWindows.size() - 1;
		if (index < 0) {
			throw new RuntimeException("Can't edit last syncWindows. The list is empty.");
		}
		return setNewSyncWindowLike(index, buildSyncWindow(index));
	}

	/**
	 * Edits only the first accepted window. A miss throws instead of returning null, unlike
	 * buildMatchingSyncWindow.
	 */
	public AppProjectSpecFluent<A>.SyncWindowsNested<A> editMatchingSyncWindow(
			Predicate<SyncWindowsBuilder> predicate) {
		int index = -1;
		for (int i = 0; i < syncWindows.size(); i++) {
			if (predicate.test(syncWindows.get(i))) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			throw new RuntimeException("Can't edit matching syncWindows. No match found.");
		}
		return setNewSyncWindowLike(index, buildSyncWindow(index));
	}

	/**
	 * Two fluents are equal only if they are the same class, their inherited state is equal and
	 * every property compares equal. Builder lists are compared element by element through the
	 * builders' equals, so the result depends on how those builders compare.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;
		AppProjectSpecFluent that = (AppProjectSpecFluent) o;
		if (!Objects.equals(clusterResourceBlacklist, that.clusterResourceBlacklist))
			return false;
		if (!Objects.equals(clusterResourceWhitelist, that.clusterResourceWhitelist))
			return false;
		if (!Objects.equals(description, that.description))
			return false;
		if (!Objects.equals(destinations, that.destinations))
			return false;
		if (!Objects.equals(namespaceResourceBlacklist, that.namespaceResourceBlacklist))
			return false;
		if (!Objects.equals(namespaceResourceWhitelist, that.namespaceResourceWhitelist))
			return false;
		if (!Objects.equals(orphanedResources, that.orphanedResources))
			return false;
		if (!Objects.equals(permitOnlyProjectScopedClusters, that.permitOnlyProjectScopedClusters))
			return false;
		if (!Objects.equals(roles, that.roles))
			return false;
		if (!Objects.equals(signatureKeys, that.signatureKeys))
			return false;
		if (!Objects.equals(sourceNamespaces, that.sourceNamespaces))
			return false;
		if (!Objects.equals(sourceRepos, that.sourceRepos))
			return false;
		if (!Objects.equals(syncWindows, that.syncWindows))
			return false;
		return true;
	}

	/**
	 * Combines the same thirteen properties and the inherited hash, consistent with equals.
	 */
	public int hashCode() {
		return Objects.hash(clusterResourceBlacklist, clusterResourceWhitelist, description, destinations,
				namespaceResourceBlacklist, namespaceResourceWhitelist, orphanedResources,
				permitOnlyProjectScopedClusters, roles, signatureKeys, sourceNamespaces, sourceRepos, syncWindows,
				super.hashCode());
	}

	/**
	 * Lists only properties that are set, and for lists only non-empty ones. Each is followed by a
	 * comma except syncWindows. With only description set to demo the output is
	 * {description:demo,}, while with only syncWindows set there is no trailing comma.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		if (clusterResourceBlacklist != null && !clusterResourceBlacklist.isEmpty()) {
			sb.append("clusterResourceBlacklist:");
			sb.append(clusterResourceBlacklist + ",");
		}
		if (clusterResourceWhitelist != null && !clusterResourceWhitelist.isEmpty()) {
			sb.append("clusterResourceWhitelist:");
			sb.append(clusterResourceWhitelist + ",");
		}
		if (description != null) {
			sb.append("description:");
			sb.append(description + ",");
		}
		if (destinations != null && !destinations.isEmpty()) {
			sb.append("destinations:");
			sb.append(destinations + ",");
		}
		if (namespaceResourceBlacklist != null && !namespaceResourceBlacklist.isEmpty()) {
			sb.append("namespaceResourceBlacklist:");
			sb.append(namespaceResourceBlacklist + ",");
		}
		if (namespaceResourceWhitelist != null && !namespaceResourceWhitelist.isEmpty()) {
			sb.append("namespaceResourceWhitelist:");
			sb.append(namespaceResourceWhitelist + ",");
		}
		if (orphanedResources != null) {
			sb.append("orphanedResources:");
			sb.append(orphanedResources + ",");
		}
		if (permitOnlyProjectScopedClusters != null) {
			sb.append("permitOnlyProjectScopedClusters:");
			sb.append(permitOnlyProjectScopedClusters + ",");
		}
		if (roles != null && !roles.isEmpty()) {
			sb.append("roles:");
			sb.append(roles + ",");
		}
		if (signatureKeys != null && !signatureKeys.isEmpty()) {
			sb.append("signatureKeys:");
			sb.append(signatureKeys + ",");
		}
		if (sourceNamespaces != null && !sourceNamespaces.isEmpty()) {
			sb.append("sourceNamespaces:");
			sb.append(sourceNamespaces + ",");
		}
		if (sourceRepos != null && !sourceRepos.isEmpty()) {
			sb.append("sourceRepos:");
			sb.append(sourceRepos + ",");
		}
		if (syncWindows != null && !syncWindows.isEmpty()) {
			sb.append("syncWindows:");
			sb.append(syncWindows);
		}
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Shorthand that sets the permit flag to true.
	 */
	public A withPermitOnlyProjectScopedClusters() {
		return withPermitOnlyProjectScopedClusters(true);
	}

	/**
	 * Editor for one blacklist entry. It is itself a ClusterResourceBlacklistFluent, and its
	 * builder is created over this editor and the starting item, so the fluent calls made on the
	 * editor are what and() builds. Ending it hands the built entry to the enclosing fluent at the
	 * stored index.
	 */
	public class ClusterResourceBlacklistNested<N> extends ClusterResourceBlacklistFluent<AppProjectSpecFluent<A>.ClusterResourceBlacklistNested<N>>
			implements Nested<N> {
		ClusterResourceBlacklistNested(int index, ClusterResourceBlacklist item) {
			this.index = index;
			this.builder = new ClusterResourceBlacklistBuilder(this, item);
		}

		/**
		 * index is -1 for new entries and the target position for edits. It is read only when
		 * and() runs.
		 */
		ClusterResourceBlacklistBuilder builder;
		int index;

		/**
		 * Builds the edited entry, stores it through setToClusterResourceBlacklist, and returns
		 * the outer fluent cast to N so the chain resumes on the enclosing builder. When the index
		 * is -1, calling and() twice stores the entry twice, because each call appends.
		 */
		public N and() {
			return (N) AppProjectSpecFluent.this.setToClusterResourceBlacklist(index, builder.build());
		}

		/**
		 * Named alias of and() that reads better in long chains.
		 */
		public N endClusterResourceBlacklist() {
			return and();
		}
	}

	/**
	 * Uses the same pattern for whitelist entries; the stored index decides between replacing and
	 * appending when the editor ends.
	 */
	public class ClusterResourceWhitelistNested<N> extends ClusterResourceWhitelistFluent<AppProjectSpecFluent<A>.ClusterResourceWhitelistNested<N>>
			implements Nested<N> {
		ClusterResourceWhitelistNested(int index, ClusterResourceWhitelist item) {
			this.index = index;
			this.builder = new ClusterResourceWhitelistBuilder(this, item);
		}

		ClusterResourceWhitelistBuilder builder;
		int index;

		public N and() {
			return (N) AppProjectSpecFluent.this.setToClusterResourceWhitelist(index, builder.build());
		}

		public N endClusterResourceWhitelist() {
			return and();
		}
	}

	/**
	 * Destination editor. and() goes through setToDestinations, so a destination opened with
	 * editDestination replaces its old entry at the same position.
	 */
	public class DestinationsNested<N> extends DestinationsFluent<AppProjectSpecFluent<A>.DestinationsNested<N>>
			implements Nested<N> {
		DestinationsNested(int index, Destinations item) {
			this.index = index;
			this.builder = new DestinationsBuilder(this, item);
		}

		DestinationsBuilder builder;
		int index;

		public N and() {
			return (N) AppProjectSpecFluent.this.setToDestinations(index, builder.build());
		}

		public N endDestination() {
			return and();
		}
	}

	/**
	 * Namespace blacklist editor. A new-entry editor holds -1 and appends on and().
	 */
	public class NamespaceResourceBlacklistNested<N>
			extends
				NamespaceResourceBlacklistFluent<AppProjectSpecFluent<A>.NamespaceResourceBlacklistNested<N>>
			implements Nested<N> {
		NamespaceResourceBlacklistNested(int index, NamespaceResourceBlacklist item) {
			this.index = index;
			this.builder = new NamespaceResourceBlacklistBuilder(this, item);
		}

		NamespaceResourceBlacklistBuilder builder;
		int index;

		public N and() {
			return (N) AppProjectSpecFluent.this.setToNamespaceResourceBlacklist(index, builder.build());
		}

		public N endNamespaceResourceBlacklist() {
			return and();
		}
	}

	/**
	 * Namespace whitelist editor that follows the blacklist one: it builds on and() and writes
	 * back through setToNamespaceResourceWhitelist.
	 */
	public class NamespaceResourceWhitelistNested<N>
			extends
				NamespaceResourceWhitelistFluent<AppProjectSpecFluent<A>.NamespaceResourceWhitelistNested<N>>
			implements Nested<N> {
		NamespaceResourceWhitelistNested(int index, NamespaceResourceWhitelist item) {
			this.index = index;
			this.builder = new NamespaceResourceWhitelistBuilder(this, item);
		}

		NamespaceResourceWhitelistBuilder builder;
		int index;

		public N and() {
			return (N) AppProjectSpecFluent.this.setToNamespaceResourceWhitelist(index, builder.build());
		}

		public N endNamespaceResourceWhitelist() {
			return and();
		}
	}

	/**
	 * Editor for the single orphanedResources value. It holds no index because there is only one
	 * slot.
	 */
	public class OrphanedResourcesNested<N> extends OrphanedResourcesFluent<AppProjectSpecFluent<A>.OrphanedResourcesNested<N>>
			implements Nested<N> {
		OrphanedResourcesNested(OrphanedResources item) {
			this.builder = new OrphanedResourcesBuilder(this, item);
		}

		OrphanedResourcesBuilder builder;

		/**
		 * Writes back through withOrphanedResources, replacing the whole stored value and its
		 * registry entry with the edited result.
		 */
		public N and() {
			return (N) AppProjectSpecFluent.this.withOrphanedResources(builder.build());
		}

		public N endOrphanedResources() {
			return and();
		}
	}

	/**
	 * Role editor. and() replaces the role at index, or appends when the index is -1 or has fallen
	 * outside the list.
	 */
	public class RolesNested<N> extends RolesFluent<AppProjectSpecFluent<A>.RolesNested<N>> implements Nested<N> {
		RolesNested(int index, Roles item) {
			this.index = index;
			this.builder = new RolesBuilder(this, item);
		}

		RolesBuilder builder;
		int index;

		public N and() {
			return (N) AppProjectSpecFluent.this.setToRoles(index, builder.build());
		}

		public N endRole() {
			return and();
		}
	}

	/**
	 * Signature key editor that follows the same write-back by index.
	 */
	public class SignatureKeysNested<N> extends SignatureKeysFluent<AppProjectSpecFluent<A>.SignatureKeysNested<N>>
			implements Nested<N> {
		SignatureKeysNested(int index, SignatureKeys item) {
			this.index = index;
			this.builder = new SignatureKeysBuilder(this, item);
		}

		SignatureKeysBuilder builder;
		int index;

		public N and() {
			return (N) AppProjectSpecFluent.this.setToSignatureKeys(index, builder.build());
		}

		public N endSignatureKey() {
			return and();
		}
	}

	/**
	 * Sync window editor. endSyncWindow returns to the enclosing fluent after storing the built
	 * window.
	 */
	public class SyncWindowsNested<N> extends SyncWindowsFluent<AppProjectSpecFluent<A>.SyncWindowsNested<N>>
			implements Nested<N> {
		SyncWindowsNested(int index, SyncWindows item) {
			this.index = index;
			this.builder = new SyncWindowsBuilder(this, item);
		}

		SyncWindowsBuilder builder;
		int index;

		/**
		 * Builds the window and stores it through setToSyncWindows at the index given when the
		 * editor was created.
		 */
		public N and() {
			return (N) AppProjectSpecFluent.this.setToSyncWindows(index, builder.build());
		}

		public N endSyncWindow() {
			return and();
		}
	}
}
