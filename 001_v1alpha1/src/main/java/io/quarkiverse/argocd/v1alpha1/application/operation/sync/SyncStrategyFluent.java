/*
 * Holds the editable apply and hook parts of a SyncStrategy, each kept as its own builder and
 * registered under a named key in the base fluent's visitables. Values enter through copyInstance
 * or withApply and withHook, and buildApply and buildHook turn the builders back into objects. The
 * inner ApplyNested and HookNested classes edit one part and write it back here through and().
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Apply;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.ApplyBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.ApplyFluent;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.Hook;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.HookBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.syncstrategy.HookFluent;

import java.util.Objects;
import java.util.Optional;

public class SyncStrategyFluent<A extends SyncStrategyFluent<A>> extends BaseFluent<A> {
    public SyncStrategyFluent() {
    }

    public SyncStrategyFluent(SyncStrategy instance) {
        this.copyInstance(instance);
    }

    /**
     * A null argument is replaced by an empty SyncStrategy, so both setters still run and any
     * earlier apply or hook is overwritten.
     */
    protected void copyInstance(SyncStrategy instance) {
        instance = instance != null ? instance : new SyncStrategy();
        if (instance != null) {
            this.withApply(instance.getApply());
            this.withHook(instance.getHook());
        }
    }

    private ApplyBuilder apply;
    private HookBuilder hook;

    public Apply buildApply() {
        return this.apply != null ? this.apply.build() : null;
    }

    /**
     * The entry under the "apply" key is dropped first, so only the builder created here stays
     * listed. A non-null Apply is copied into a new ApplyBuilder; null clears the field, and
     * hasApply() then returns false.
     */
    public A withApply(Apply apply) {
        this._visitables.remove("apply");
        if (apply != null) {
            this.apply = new ApplyBuilder(apply);
            this._visitables.get("apply").add(this.apply);
        } else {
            this.apply = null;
            this._visitables.get("apply").remove(this.apply);
        }

        return (A) this;
    }

    public boolean hasApply() {
        return this.apply != null;
    }

    public SyncStrategyFluent<A>.ApplyNested<A> withNewApply() {
        return new SyncStrategyFluent.ApplyNested((Apply) null);
    }

    public SyncStrategyFluent<A>.ApplyNested<A> withNewApplyLike(Apply item) {
        return new SyncStrategyFluent.ApplyNested(item);
    }

    /**
     * The nested edit starts from a copy built from the current builder, or from null when none is
     * set. Changes reach this fluent only when and() is called.
     */
    public SyncStrategyFluent<A>.ApplyNested<A> editApply() {
        return this.withNewApplyLike((Apply) Optional.ofNullable(this.buildApply()).orElse(null));
    }

    /**
     * When no apply is set, this starts from an Apply built by an empty ApplyBuilder instead of
     * from null.
     */
    public SyncStrategyFluent<A>.ApplyNested<A> editOrNewApply() {
        return this.withNewApplyLike((Apply) Optional.ofNullable(this.buildApply()).orElse((new ApplyBuilder()).build()));
    }

    public SyncStrategyFluent<A>.ApplyNested<A> editOrNewApplyLike(Apply item) {
        return this.withNewApplyLike((Apply) Optional.ofNullable(this.buildApply()).orElse(item));
    }

    public Hook buildHook() {
        return this.hook != null ? this.hook.build() : null;
    }

    /**
     * Follows the same steps as withApply under the "hook" key.
     */
    public A withHook(Hook hook) {
        this._visitables.remove("hook");
        if (hook != null) {
            this.hook = new HookBuilder(hook);
            this._visitables.get("hook").add(this.hook);
        } else {
            this.hook = null;
            this._visitables.get("hook").remove(this.hook);
        }

        return (A) this;
    }

    public boolean hasHook() {
        return this.hook != null;
    }

    public SyncStrategyFluent<A>.HookNested<A> withNewHook() {
        return new SyncStrategyFluent.HookNested((Hook) null);
    }

    public SyncStrategyFluent<A>.HookNested<A> withNewHookLike(Hook item) {
        return new SyncStrategyFluent.HookNested(item);
    }

    public SyncStrategyFluent<A>.HookNested<A> editHook() {
        return this.withNewHookLike((Hook) Optional.ofNullable(this.buildHook()).orElse(null));
    }

    public SyncStrategyFluent<A>.HookNested<A> editOrNewHook() {
        return this.withNewHookLike((Hook) Optional.ofNullable(this.buildHook()).orElse((new HookBuilder()).build()));
    }

    /**
     * The given item is used only when hasHook() is false; an existing hook always takes
     * precedence.
     */
    public SyncStrategyFluent<A>.HookNested<A> editOrNewHookLike(Hook item) {
        return this.withNewHookLike((Hook) Optional.ofNullable(this.buildHook()).orElse(item));
    }

    /**
     * Requires the exact same runtime class and an agreeing super.equals; apply and hook are
     * compared through their builders' equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                SyncStrategyFluent that = (SyncStrategyFluent) o;
                if (!Objects.equals(this.apply, that.apply)) {
                    return false;
                } else {
                    return Objects.equals(this.hook, that.hook);
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.apply, this.hook, super.hashCode()});
    }

    /**
     * Only a non-null apply gets a trailing comma: with apply alone the output is {apply:...,},
     * with both set it is {apply:...,hook:...}, and with neither it is {}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.apply != null) {
            sb.append("apply:");
            sb.append(this.apply + ",");
        }

        if (this.hook != null) {
            sb.append("hook:");
            sb.append(this.hook);
        }

        sb.append("}");
        return sb.toString();
    }

    /**
     * Its builder is constructed with this nested object as the fluent, so setters called here are
     * what builder.build() reads in and().
     */
    public class HookNested<N> extends HookFluent<SyncStrategyFluent<A>.HookNested<N>> implements Nested<N> {
        HookBuilder builder;

        HookNested(Hook item) {
            this.builder = new HookBuilder(this, item);
        }

        /**
         * Builds the edited hook, stores it through the outer withHook, and returns the outer
         * fluent cast to N for further chaining.
         */
        public N and() {
            return (N) SyncStrategyFluent.this.withHook(this.builder.build());
        }

        public N endHook() {
            return this.and();
        }
    }

    public class ApplyNested<N> extends ApplyFluent<SyncStrategyFluent<A>.ApplyNested<N>> implements Nested<N> {
        ApplyBuilder builder;

        ApplyNested(Apply item) {
            this.builder = new ApplyBuilder(this, item);
        }

        /**
         * Builds the edited apply, stores it through the outer withApply, and returns the outer
         * fluent cast to N.
         */
        public N and() {
            return (N) SyncStrategyFluent.this.withApply(this.builder.build());
        }

        public N endApply() {
            return this.and();
        }
    }
}
