/*
 * Fluent builder state for an Operation, kept as builders rather than values: a list of
 * InfoBuilder and one builder each for initiatedBy, retry and sync. Every builder held is also
 * registered in the inherited _visitables map under its property name, so each mutator changes the
 * field and that map together. Values become builders when they come in (with*, addTo*), and
 * builders become values when they go out (build*). The inner *Nested classes let a caller edit
 * one part in place and write it back with and(), which ends in setToInfo or a with* setter.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.Info;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InfoBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InfoFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InitiatedBy;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InitiatedByBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InitiatedByFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.Retry;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.RetryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.RetryFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.Sync;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.SyncBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.SyncFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public class OperationFluent<A extends OperationFluent<A>> extends BaseFluent<A> {

    /**
     * Parallels _visitables.get("info") entry for entry, so additions, sets and removals touch
     * both lists at the same position.
     */
    private ArrayList<InfoBuilder> info;

    private InitiatedByBuilder initiatedBy;

    private RetryBuilder retry;

    private SyncBuilder sync;

    public OperationFluent() {
    }

    public OperationFluent(final Operation instance) {
        copyInstance(instance);
    }

    /**
     * A null instance is replaced by an empty Operation, so each with* call gets null and every
     * field ends up null.
     */
    protected void copyInstance(final Operation instance) {
        final Operation copyInstance = instance != null ? instance : new Operation();
        if (copyInstance != null) {
            withInfo(copyInstance.getInfo());
            withInitiatedBy(copyInstance.getInitiatedBy());
            withRetry(copyInstance.getRetry());
            withSync(copyInstance.getSync());
        }
    }

    /**
     * An index that is negative or past the end appends; for example, with two items, index 5 adds
     * the item at position 2 and does not throw.
     */
    public A addToInfo(final int index, final Info item) {
        if (info == null) {
            info = new ArrayList<InfoBuilder>();
        }
        var builder = new InfoBuilder(item);
        if (index < 0 || index >= info.size()) {
            _visitables.get("info").add(builder);
            info.add(builder);
        } else {
            _visitables.get("info").add(index, builder);
            info.add(index, builder);
        }
        return (A) this;
    }

    /**
     * An out-of-range index appends rather than throwing, which is how InfoNested with index -1
     * adds a new item through and().
     */
    public A setToInfo(final int index, final Info item) {
        if (info == null) {
            info = new ArrayList<InfoBuilder>();
        }
        var builder = new InfoBuilder(item);
        if (index < 0 || index >= info.size()) {
            _visitables.get("info").add(builder);
            info.add(builder);
        } else {
            _visitables.get("info").set(index, builder);
            info.set(index, builder);
        }
        return (A) this;
    }

    /**
     * Each item is wrapped in a new builder and appended, so duplicates are kept as separate
     * entries.
     */
    public A addToInfo(Info... items) {
        if (info == null) {
            info = new ArrayList<InfoBuilder>();
        }
        for (Info item : items) {
            var builder = new InfoBuilder(item);
            _visitables.get("info").add(builder);
            info.add(builder);
        }
        return (A) this;
    }

    public A addAllToOperationstateInfo(Collection<Info> items) {
        if (info == null) {
            info = new ArrayList<InfoBuilder>();
        }
        for (Info item : items) {
            var builder = new InfoBuilder(item);
            _visitables.get("info").add(builder);
            info.add(builder);
        }
        return (A) this;
    }

    /**
     * Each item is wrapped in a fresh builder, and List.remove finds it by equals, so only the
     * first held builder equal to it is removed from each list.
     */
    public A removeFromInfo(Info... items) {
        if (info == null) {
            return (A) this;
        }
        for (Info item : items) {
            var builder = new InfoBuilder(item);
            _visitables.get("info").remove(builder);
            info.remove(builder);
        }
        return (A) this;
    }

    public A removeAllFromOperationstateInfo(Collection<Info> items) {
        if (info == null) {
            return (A) this;
        }
        for (Info item : items) {
            var builder = new InfoBuilder(item);
            _visitables.get("info").remove(builder);
            info.remove(builder);
        }
        return (A) this;
    }

    /**
     * The iterator's own remove avoids a ConcurrentModificationException while scanning; the same
     * builder is removed from the visitables list by equality.
     */
    public A removeMatchingFromOperationstateInfo(Predicate<InfoBuilder> predicate) {
        if (info == null) {
            return (A) this;
        }
        final var each = info.iterator();
        final var visitables = _visitables.get("info");
        while (each.hasNext()) {
            var builder = each.next();
            if (predicate.test(builder)) {
                visitables.remove(builder);
                each.remove();
            }
        }
        return (A) this;
    }

    /**
     * Returns null, not an empty list, when no info list has been set.
     */
    public List<Info> buildInfo() {
        return info != null ? build(info) : null;
    }

    /**
     * Throws NullPointerException if no list is set, and IndexOutOfBoundsException for a bad
     * index.
     */
    public Info buildInfo(final int index) {
        return this.info.get(index).build();
    }

    public Info buildFirstInfo() {
        return this.info.get(0).build();
    }

    /**
     * On an empty list this calls get(-1), which throws IndexOutOfBoundsException.
     */
    public Info buildLastInfo() {
        return this.info.get(info.size() - 1).build();
    }

    /**
     * Builds the first builder the predicate accepts, or returns null when none does; a null list
     * throws.
     */
    public Info buildMatchingInfo(final Predicate<InfoBuilder> predicate) {
        for (InfoBuilder item : info) {
            if (predicate.test(item)) {
                return item.build();
            }
        }
        return null;
    }

    public boolean hasMatchingInfo(final Predicate<InfoBuilder> predicate) {
        for (InfoBuilder item : info) {
            if (predicate.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole list: null leaves the field null, so hasInfo is false and buildInfo
     * returns null, while an empty list leaves an empty but non-null builder list.
     */
    public A withInfo(final List<Info> info) {
        if (this.info != null) {
            _visitables.get("info").clear();
        }
        if (info != null) {
            this.info = new ArrayList<>();
            for (Info item : info) {
                this.addToInfo(item);
            }
        } else {
            this.info = null;
        }
        return (A) this;
    }

    /**
     * Unlike the List overload, a null array leaves any existing list cleared but non-null, so
     * buildInfo then returns an empty list.
     */
    public A withInfo(Info... info) {
        if (this.info != null) {
            this.info.clear();
            _visitables.remove("info");
        }
        if (info != null) {
            for (Info item : info) {
                this.addToInfo(item);
            }
        }
        return (A) this;
    }

    /**
     * An empty list counts as having no info.
     */
    public boolean hasInfo() {
        return info != null && !info.isEmpty();
    }

    /**
     * Index -1 makes the nested builder's and() append its result through setToInfo.
     */
    public InfoNested<A> addNewInfo() {
        return new InfoNested(-1, null);
    }

    public InfoNested<A> addNewInfoLike(Info item) {
        return new InfoNested(-1, item);
    }

    public InfoNested<A> setNewInfoLike(final int index, final Info item) {
        return new InfoNested(index, item);
    }

    /**
     * Rejects an index at or past the size; for example, with three items, index 3 throws before
     * anything is built.
     */
    public InfoNested<A> editInfo(final int index) {
        if (info.size() <= index)
            throw new RuntimeException("Can't edit info. Index exceeds size.");
        return setNewInfoLike(index, buildInfo(index));
    }

    public InfoNested<A> editFirstInfo() {
        if (info.size() == 0)
            throw new RuntimeException("Can't edit first info. The list is empty.");
        return setNewInfoLike(0, buildInfo(0));
    }

    public InfoNested<A> editLastInfo() {
        int index = info.size() - 1;
        if (index < 0)
            throw new RuntimeException("Can't edit last info. The list is empty.");
        return setNewInfoLike(index, buildInfo(index));
    }

    /**
     * Finds the first matching position and then edits the item there, so and() replaces that
     * entry in place.
     */
    public InfoNested<A> editMatchingInfo(final Predicate<InfoBuilder> predicate) {
        int index = -1;
        for (int i = 0; i < info.size(); i++) {
            if (predicate.test(info.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0)
            throw new RuntimeException("Can't edit matching info. No match found.");
        return setNewInfoLike(index, buildInfo(index));
    }

    public InitiatedBy buildInitiatedBy() {
        return initiatedBy != null ? initiatedBy.build() : null;
    }

    /**
     * Clears the registered builder first, so at most one initiatedBy builder is held in
     * _visitables after the call.
     */
    public A withInitiatedBy(final InitiatedBy initiatedBy) {
        _visitables.remove("initiatedBy");
        if (initiatedBy != null) {
            this.initiatedBy = new InitiatedByBuilder(initiatedBy);
            _visitables.get("initiatedBy").add(this.initiatedBy);
        } else {
            this.initiatedBy = null;
            _visitables.get("initiatedBy").remove(this.initiatedBy);
        }
        return (A) this;
    }

    public boolean hasInitiatedBy() {
        return this.initiatedBy != null;
    }

    public InitiatedByNested<A> withNewInitiatedBy() {
        return new InitiatedByNested(null);
    }

    public InitiatedByNested<A> withNewInitiatedByLike(InitiatedBy item) {
        return new InitiatedByNested(item);
    }

    /**
     * With nothing set, the nested builder starts from a null item.
     */
    public InitiatedByNested<A> editOperationstateInitiatedBy() {
        return withNewInitiatedByLike(Optional.ofNullable(buildInitiatedBy()).orElse(null));
    }

    /**
     * With nothing set, editing starts from an empty InitiatedBy, so and() always stores a
     * non-null value.
     */
    public InitiatedByNested<A> editOrNewInitiatedBy() {
        return withNewInitiatedByLike(
                Optional.ofNullable(buildInitiatedBy()).orElse(new InitiatedByBuilder().build()));
    }

    /**
     * The given item is used only when no initiatedBy is set; an existing one takes precedence.
     */
    public InitiatedByNested<A> editOrNewInitiatedByLike(InitiatedBy item) {
        return withNewInitiatedByLike(Optional.ofNullable(buildInitiatedBy()).orElse(item));
    }

    public Retry buildRetry() {
        return retry != null ? retry.build() : null;
    }

    /**
     * Same replace-then-register pattern as withInitiatedBy, for the retry builder.
     */
    public A withRetry(final Retry retry) {
        _visitables.remove("retry");
        if (retry != null) {
            this.retry = new RetryBuilder(retry);
            _visitables.get("retry").add(this.retry);
        } else {
            this.retry = null;
            _visitables.get("retry").remove(this.retry);
        }
        return (A) this;
    }

    public boolean hasRetry() {
        return this.retry != null;
    }

    public RetryNested<A> withNewRetry() {
        return new RetryNested(null);
    }

    public RetryNested<A> withNewRetryLike(Retry item) {
        return new RetryNested(item);
    }

    public RetryNested<A> editOperationstateRetry() {
        return withNewRetryLike(Optional.ofNullable(buildRetry()).orElse(null));
    }

    /**
     * Starts from an empty Retry when none is set, so and() always stores a value.
     */
    public RetryNested<A> editOrNewRetry() {
        return withNewRetryLike(Optional.ofNullable(buildRetry()).orElse(new RetryBuilder().build()));
    }

    public RetryNested<A> editOrNewRetryLike(Retry item) {
        return withNewRetryLike(Optional.ofNullable(buildRetry()).orElse(item));
    }

    public Sync buildSync() {
        return sync != null ? sync.build() : null;
    }

    /**
     * Same replace-then-register pattern as withInitiatedBy, for the sync builder.
     */
    public A withSync(final Sync sync) {
        _visitables.remove("sync");
        if (sync != null) {
            this.sync = new SyncBuilder(sync);
            _visitables.get("sync").add(this.sync);
        } else {
            this.sync = null;
            _visitables.get("sync").remove(this.sync);
        }
        return (A) this;
    }

    public boolean hasSync() {
        return this.sync != null;
    }

    public SyncNested<A> withNewSync() {
        return new SyncNested(null);
    }

    public SyncNested<A> withNewSyncLike(Sync item) {
        return new SyncNested(item);
    }

    public SyncNested<A> editOperationstateSync() {
        return withNewSyncLike(Optional.ofNullable(buildSync()).orElse(null));
    }

    public SyncNested<A> editOrNewSync() {
        return withNewSyncLike(Optional.ofNullable(buildSync()).orElse(new SyncBuilder().build()));
    }

    public SyncNested<A> editOrNewSyncLike(Sync item) {
        return withNewSyncLike(Optional.ofNullable(buildSync()).orElse(item));
    }

    /**
     * Compares the held builders field by field, after the base fluent's own state via
     * super.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        OperationFluent that = (OperationFluent) o;
        if (!Objects.equals(info, that.info))
            return false;
        if (!Objects.equals(initiatedBy, that.initiatedBy))
            return false;
        if (!Objects.equals(retry, that.retry))
            return false;
        if (!Objects.equals(sync, that.sync))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, initiatedBy, retry, sync, super.hashCode());
    }

    /**
     * Leaves out null fields and an empty info list; every part but sync ends in a comma, so with
     * only retry set the result is "{retry:...,}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (info != null && !info.isEmpty()) {
            sb.append("info:");
            sb.append(info + ",");
        }
        if (initiatedBy != null) {
            sb.append("initiatedBy:");
            sb.append(initiatedBy + ",");
        }
        if (retry != null) {
            sb.append("retry:");
            sb.append(retry + ",");
        }
        if (sync != null) {
            sb.append("sync:");
            sb.append(sync);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Edits one info item in a builder wired to this nested fluent; index records where and()
     * writes the result back, and -1 means append.
     */
    public class InfoNested<N> extends InfoFluent<OperationFluent<A>.InfoNested<N>> implements Nested<N> {

        InfoNested(int index, Info item) {
            this.index = index;
            this.builder = new InfoBuilder(this, item);
        }

        InfoBuilder builder;

        int index;

        /**
         * Builds the edited item and stores it through setToInfo, returning the outer fluent so
         * the chain can go on.
         */
        public N and() {
            return (N) OperationFluent.this.setToInfo(index, builder.build());
        }

        public N endOperationstateInfo() {
            return and();
        }
    }

    /**
     * Edits initiatedBy in a separate builder; nothing changes in the outer fluent until and() is
     * called.
     */
    public class InitiatedByNested<N> extends InitiatedByFluent<OperationFluent<A>.InitiatedByNested<N>>
            implements Nested<N> {

        InitiatedByNested(InitiatedBy item) {
            this.builder = new InitiatedByBuilder(this, item);
        }

        InitiatedByBuilder builder;

        /**
         * Writes the built value back through withInitiatedBy, replacing any earlier value.
         */
        public N and() {
            return (N) OperationFluent.this.withInitiatedBy(builder.build());
        }

        public N endOperationstateInitiatedBy() {
            return and();
        }
    }

    public class RetryNested<N> extends RetryFluent<OperationFluent<A>.RetryNested<N>> implements Nested<N> {

        RetryNested(Retry item) {
            this.builder = new RetryBuilder(this, item);
        }

        RetryBuilder builder;

        /**
         * Writes the built value back through withRetry, replacing any earlier value.
         */
        public N and() {
            return (N) OperationFluent.this.withRetry(builder.build());
        }

        public N endOperationstateRetry() {
            return and();
        }
    }

    public class SyncNested<N> extends SyncFluent<OperationFluent<A>.SyncNested<N>> implements Nested<N> {

        SyncNested(Sync item) {
            this.builder = new SyncBuilder(this, item);
        }

        SyncBuilder builder;

        /**
         * Writes the built value back through withSync, replacing any earlier value.
         */
        public N and() {
            return (N) OperationFluent.this.withSync(builder.build());
        }

        public N endOperationstateSync() {
            return and();
        }
    }
}
