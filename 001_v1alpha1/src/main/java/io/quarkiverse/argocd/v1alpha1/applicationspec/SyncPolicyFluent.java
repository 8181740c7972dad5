/*
 * Accumulates the parts of a sync policy (an automated section, managed-namespace metadata, a
 * retry section and a list of sync option strings) so they can be changed step by step before a
 * SyncPolicy is produced. The three nested parts are held as builders and registered in the
 * inherited _visitables under their field names, while the options are a plain string list. Values
 * pass in through the with methods or copyInstance and come back out as freshly built objects from
 * the build methods. Each nested part can also be edited in place through an inner Nested class,
 * whose changes land on this fluent only when its and() or end method is called.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.Automated;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.AutomatedBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.AutomatedFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.ManagedNamespaceMetadata;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.ManagedNamespaceMetadataBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.ManagedNamespaceMetadataFluent;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.Retry;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.RetryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.syncpolicy.RetryFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * The type parameter A is the concrete fluent subclass; every mutator returns (A) this so chained
 * calls keep that subclass type, which is why unchecked casts are suppressed.
 */
@SuppressWarnings(value = "unchecked")
public class SyncPolicyFluent<A extends io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicyFluent<A>> extends BaseFluent<A> {
    /**
     * The nested parts are stored as builders rather than built objects, so each build call yields
     * a new instance and equals compares builder state.
     */
    private AutomatedBuilder automated;
    private ManagedNamespaceMetadataBuilder managedNamespaceMetadata;
    private RetryBuilder retry;
    /**
     * Stays null until an option is added or set; the add methods create it on demand, while the
     * getters and the matching lookups assume it already exists.
     */
    private List<String> syncOptions;

    public SyncPolicyFluent() {
    }

    public SyncPolicyFluent(io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicy instance) {
        this.copyInstance(instance);
    }

    /**
     * A null argument is replaced by an empty SyncPolicy, so every field is reset from that empty
     * policy instead of the copy being skipped.
     */
    protected void copyInstance(io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicy instance) {
        instance = instance != null ? instance : new io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicy();
        if (instance != null) {
            this.withAutomated(instance.getAutomated());
            this.withManagedNamespaceMetadata(instance.getManagedNamespaceMetadata());
            this.withRetry(instance.getRetry());
            this.withSyncOptions(instance.getSyncOptions());
        }
    }

    public Automated buildAutomated() {
        return this.automated != null ? this.automated.build() : null;
    }

    /**
     * Drops whatever was registered under "automated" and then registers a new builder wrapped
     * around the given value, so the visitor list only ever refers to the current builder. Passing
     * null clears the field.
     */
    public A withAutomated(Automated automated) {
        this._visitables.remove("automated");
        if (automated != null) {
            this.automated = new AutomatedBuilder(automated);
            this._visitables.get("automated").add(this.automated);
        } else {
            this.automated = null;
            this._visitables.get("automated").remove(this.automated);
        }

        return (A) this;
    }

    public boolean hasAutomated() {
        return this.automated != null;
    }

    public SyncPolicyFluent<A>.AutomatedNested<A> withNewAutomated() {
        return new AutomatedNested<A>(null);
    }

    /**
     * Changes made through the returned nested fluent reach this fluent only when and() or
     * endAutomated() runs; until then the automated field is left as it was.
     */
    public SyncPolicyFluent<A>.AutomatedNested<A> withNewAutomatedLike(Automated item) {
        return new AutomatedNested<A>(item);
    }

    /**
     * When no automated section is set, this passes null and so behaves exactly like
     * withNewAutomated().
     */
    public SyncPolicyFluent<A>.AutomatedNested<A> editAutomated() {
        return this.withNewAutomatedLike(((Automated) Optional.ofNullable(this.buildAutomated()).orElse(null)));
    }

    public SyncPolicyFluent<A>.AutomatedNested<A> editOrNewAutomated() {
        return this.withNewAutomatedLike(((Automated) Optional.ofNullable(this.buildAutomated())
                .orElse(new AutomatedBuilder().build())));
    }

    /**
     * An existing automated section takes precedence; item is used only as the starting point when
     * none is set.
     */
    public SyncPolicyFluent<A>.AutomatedNested<A> editOrNewAutomatedLike(
            Automated item) {
        return this.withNewAutomatedLike(((Automated) Optional.ofNullable(this.buildAutomated()).orElse(item)));
    }

    public ManagedNamespaceMetadata buildManagedNamespaceMetadata() {
        return this.managedNamespaceMetadata != null ? this.managedNamespaceMetadata.build() : null;
    }

    /**
     * Works the same way as withAutomated, but under the "managedNamespaceMetadata" key.
     */
    public A withManagedNamespaceMetadata(ManagedNamespaceMetadata managedNamespaceMetadata) {
        this._visitables.remove("managedNamespaceMetadata");
        if (managedNamespaceMetadata != null) {
            this.managedNamespaceMetadata = new ManagedNamespaceMetadataBuilder(managedNamespaceMetadata);
            this._visitables.get("managedNamespaceMetadata").add(this.managedNamespaceMetadata);
        } else {
            this.managedNamespaceMetadata = null;
            this._visitables.get("managedNamespaceMetadata").remove(this.managedNamespaceMetadata);
        }

        return (A) this;
    }

    public boolean hasManagedNamespaceMetadata() {
        return this.managedNamespaceMetadata != null;
    }

    public SyncPolicyFluent<A>.ManagedNamespaceMetadataNested<A> withNewManagedNamespaceMetadata() {
        return new ManagedNamespaceMetadataNested<A>(null);
    }

    public SyncPolicyFluent<A>.ManagedNamespaceMetadataNested<A> withNewManagedNamespaceMetadataLike(
            ManagedNamespaceMetadata item) {
        return new ManagedNamespaceMetadataNested<A>(item);
    }

    public SyncPolicyFluent<A>.ManagedNamespaceMetadataNested<A> editManagedNamespaceMetadata() {
        return this.withNewManagedNamespaceMetadataLike(((ManagedNamespaceMetadata) Optional
                .ofNullable(this.buildManagedNamespaceMetadata()).orElse(null)));
    }

    public SyncPolicyFluent<A>.ManagedNamespaceMetadataNested<A> editOrNewManagedNamespaceMetadata() {
        return this.withNewManagedNamespaceMetadataLike(((ManagedNamespaceMetadata) Optional
                .ofNullable(this.buildManagedNamespaceMetadata()).orElse(new ManagedNamespaceMetadataBuilder().build())));
    }

    /**
     * The current metadata wins over item, and item is used only when no metadata is set.
     */
    public SyncPolicyFluent<A>.ManagedNamespaceMetadataNested<A> editOrNewManagedNamespaceMetadataLike(
            ManagedNamespaceMetadata item) {
        return this
                .withNewManagedNamespaceMetadataLike(((ManagedNamespaceMetadata) Optional
                        .ofNullable(this.buildManagedNamespaceMetadata()).orElse(item)));
    }

    public Retry buildRetry() {
        return this.retry != null ? this.retry.build() : null;
    }

    /**
     * Works the same way as withAutomated, but under the "retry" key; null clears the retry
     * section.
     */
    public A withRetry(Retry retry) {
        this._visitables.remove("retry");
        if (retry != null) {
            this.retry = new RetryBuilder(retry);
            this._visitables.get("retry").add(this.retry);
        } else {
            this.retry = null;
            this._visitables.get("retry").remove(this.retry);
        }

        return (A) this;
    }

    public boolean hasRetry() {
        return this.retry != null;
    }

    public SyncPolicyFluent<A>.RetryNested<A> withNewRetry() {
        return new RetryNested<A>(null);
    }

    public SyncPolicyFluent<A>.RetryNested<A> withNewRetryLike(Retry item) {
        return new RetryNested<A>(item);
    }

    /**
     * When no retry is set, this starts from null, just as withNewRetry() does.
     */
    public SyncPolicyFluent<A>.RetryNested<A> editSyncpolicyRetry() {
        return this.withNewRetryLike(((Retry) Optional.ofNullable(this.buildRetry()).orElse(null)));
    }

    public SyncPolicyFluent<A>.RetryNested<A> editOrNewRetry() {
        return this.withNewRetryLike(((Retry) Optional.ofNullable(this.buildRetry()).orElse(new RetryBuilder().build())));
    }

    public SyncPolicyFluent<A>.RetryNested<A> editOrNewRetryLike(Retry item) {
        return this.withNewRetryLike(((Retry) Optional.ofNullable(this.buildRetry()).orElse(item)));
    }

    /**
     * The index must lie between 0 and the current size. Inserting at 0 into ["A"] gives [item,
     * "A"], while inserting at 2 throws IndexOutOfBoundsException.
     */
    public A addToSyncOptions(int index, String item) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList<>();
        }

        this.syncOptions.add(index, item);
        return (A) this;
    }

    /**
     * Replaces an existing element, so the index must be below the current size; a list that was
     * only just created here is empty and rejects every index.
     */
    public A setToSyncOptions(int index, String item) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList<>();
        }

        this.syncOptions.set(index, item);
        return (A) this;
    }

    /**
     * Appends in the order given and keeps duplicates, so adding "A","A" to ["A"] gives
     * ["A","A","A"].
     */
    public A addToSyncOptions(String... items) {
        if (this.syncOptions == null) {
            this.syncOptions = new ArrayList<>();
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
            this.syncOptions = new ArrayList<>();
        }

        Iterator<String> iterator = items.iterator();

        while (iterator.hasNext()) {
            String item = iterator.next();
            this.syncOptions.add(item);
        }

        return (A) this;
    }

    /**
     * Each argument removes only its first equal element. Removing "A" from ["A","B","A"] gives
     * ["B","A"]. Nothing happens when the list was never created.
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
            Iterator<String> iterator = items.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                this.syncOptions.remove(item);
            }

            return (A) this;
        }
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it alter this fluent.
     */
    public List<String> getSyncOptions() {
        return this.syncOptions;
    }

    /**
     * Throws NullPointerException if the list was never created, and IndexOutOfBoundsException if
     * the index is out of range; the first and last getters below follow the same rules, and both
     * throw on an empty list.
     */
    public String getSyncOption(int index) {
        return this.syncOptions.get(index);
    }

    public String getFirstSyncOption() {
        return this.syncOptions.get(0);
    }

    public String getLastSyncOption() {
        return this.syncOptions.get(this.syncOptions.size() - 1);
    }

    /**
     * Returns the first option that passes the predicate, in list order, or null if none does.
     */
    public String getMatchingSyncOption(Predicate<String> predicate) {
        Iterator<String> iterator = this.syncOptions.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while (!predicate.test(item));

        return item;
    }

    public boolean hasMatchingSyncOption(Predicate<String> predicate) {
        Iterator<String> iterator = this.syncOptions.iterator();

        String item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while (!predicate.test(item));

        return true;
    }

    /**
     * Copies the given elements into a new list, so later changes to the argument do not affect
     * this fluent. An empty argument leaves an empty list, for which hasSyncOptions is false, and
     * null resets the field to null.
     */
    public A withSyncOptions(List<String> syncOptions) {
        if (syncOptions != null) {
            this.syncOptions = new ArrayList<>();
            Iterator<String> iterator = syncOptions.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                this.addToSyncOptions(item);
            }
        } else {
            this.syncOptions = null;
        }

        return (A) this;
    }

    /**
     * Unlike the List overload, this clears the existing list in place, so a list obtained earlier
     * from getSyncOptions is emptied too. With a null array, a list that already existed stays
     * empty instead of becoming null.
     */
    public A withSyncOptions(String... syncOptions) {
        String[] array;
        int length;
        int i;
        String item;
        if (this.syncOptions != null) {
            this.syncOptions.clear();
            this._visitables.remove("syncOptions");
        }

        if (syncOptions != null) {
            array = syncOptions;
            length = syncOptions.length;

            for (i = 0; i < length; ++i) {
                item = array[i];
                this.addToSyncOptions(item);
            }
        }

        return (A) this;
    }

    /**
     * True only when at least one option is present, so a created but empty list counts as absent.
     */
    public boolean hasSyncOptions() {
        return this.syncOptions != null && !this.syncOptions.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicyFluent that = (io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicyFluent) o;
                if (!Objects.equals(this.automated, that.automated)) {
                    return false;
                } else if (!Objects.equals(this.managedNamespaceMetadata, that.managedNamespaceMetadata)) {
                    return false;
                } else if (!Objects.equals(this.retry, that.retry)) {
                    return false;
                } else {
                    return Objects.equals(this.syncOptions, that.syncOptions);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.automated, this.managedNamespaceMetadata, this.retry, this.syncOptions,
                super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.automated != null) {
            sb.append("automated:");
            sb.append(this.automated + ",");
        }

        if (this.managedNamespaceMetadata != null) {
            sb.append("managedNamespaceMetadata:");
            sb.append(this.managedNamespaceMetadata + ",");
        }

        if (this.retry != null) {
            sb.append("retry:");
            sb.append(this.retry + ",");
        }

        if (this.syncOptions != null && !this.syncOptions.isEmpty()) {
            sb.append("syncOptions:");
            sb.append(this.syncOptions);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Edits a separate AutomatedBuilder that is seeded from the item it was created with and
     * linked back to this nested fluent, which keeps the setters chaining on the nested object.
     */
    public class AutomatedNested<N> extends AutomatedFluent<SyncPolicyFluent<A>.AutomatedNested<N>>
            implements Nested<N> {
        AutomatedBuilder builder;

        AutomatedNested(Automated item) {
            this.builder = new AutomatedBuilder(this, item);
        }

        /**
         * Builds the edited value and hands it to withAutomated, which wraps it in yet another
         * builder; the cast returns the outer fluent as N so the caller's chain can continue.
         */
        public N and() {
            return (N) SyncPolicyFluent.this.withAutomated(this.builder.build());
        }

        public N endAutomated() {
            return this.and();
        }
    }

    /**
     * Follows the same pattern as AutomatedNested, for managed-namespace metadata.
     */
    public class ManagedNamespaceMetadataNested<N> extends
            ManagedNamespaceMetadataFluent<SyncPolicyFluent<A>.ManagedNamespaceMetadataNested<N>>
            implements Nested<N> {
        ManagedNamespaceMetadataBuilder builder;

        ManagedNamespaceMetadataNested(ManagedNamespaceMetadata item) {
            this.builder = new ManagedNamespaceMetadataBuilder(this, item);
        }

        public N and() {
            return (N) SyncPolicyFluent.this.withManagedNamespaceMetadata(this.builder.build());
        }

        public N endManagedNamespaceMetadata() {
            return this.and();
        }
    }

    /**
     * Follows the same pattern as AutomatedNested, for retry; endSyncpolicyRetry is its closing
     * call.
     */
    public class RetryNested<N> extends RetryFluent<SyncPolicyFluent<A>.RetryNested<N>>
            implements Nested<N> {
        RetryBuilder builder;

        RetryNested(Retry item) {
            this.builder = new RetryBuilder(this, item);
        }

        public N and() {
            return (N) SyncPolicyFluent.this.withRetry(this.builder.build());
        }

        public N endSyncpolicyRetry() {
            return this.and();
        }
    }
}
