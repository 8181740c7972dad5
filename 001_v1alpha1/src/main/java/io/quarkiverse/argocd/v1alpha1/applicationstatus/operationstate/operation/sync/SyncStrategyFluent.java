/*
 * Gathers the two parts of a sync strategy, apply and hook. Each part is held as its own builder
 * and registered in the inherited _visitables map under its field name. Parts are set whole
 * through withApply and withHook, or edited in place through the ApplyNested and HookNested
 * editors, whose and() builds the part and stores it back here. SyncStrategyBuilder extends this
 * class and reads both parts through buildApply and buildHook when it builds a SyncStrategy.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.fabric8.kubernetes.api.builder.Nested;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.Apply;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.ApplyBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.ApplyFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.Hook;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.HookBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.syncstrategy.HookFluent;

import java.util.Objects;
import java.util.Optional;

/**
 * A is the concrete subclass, such as SyncStrategyBuilder, so each with method can return it
 * through an unchecked cast.
 */
public class SyncStrategyFluent <A extends io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent < A >>
    extends BaseFluent <A> {

  /**
   * Both parts are kept as builders. A null field means the part is unset, which is what hasApply
   * and hasHook test.
   */
  private ApplyBuilder apply;
  private HookBuilder hook;

  public SyncStrategyFluent () {
  }

  public SyncStrategyFluent (SyncStrategy instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance (SyncStrategy instance) {
    // A null instance is swapped for a new SyncStrategy, so copying from null resets both parts
    // from an empty object instead of keeping the current ones.
    instance = instance != null ? instance : new SyncStrategy();
    if (instance != null) {
      this.withApply(instance.getApply());
      this.withHook(instance.getHook());
    }
  }

  public Apply buildApply () {
    return this.apply != null ? this.apply.build() : null;
  }

  public A withApply (Apply apply) {
    // The old apply registration is removed first and then the new ApplyBuilder is registered, so
    // visitors walking _visitables reach the builder this fluent now holds rather than the
    // replaced one.
    _visitables.remove("apply");
    if (apply != null) {
      this.apply = new ApplyBuilder(apply);
      _visitables.get("apply").add(this.apply);
    } else {
      // Clearing with null leaves apply unset, so buildApply returns null and build() in
      // SyncStrategyBuilder sets a null apply.
      this.apply = null;
      _visitables.get("apply").remove(this.apply);
    }
    return (A) this;
  }

  public boolean hasApply () {
    return this.apply != null;
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.ApplyNested< A > withNewApply () {
    return new ApplyNested<>(null);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.ApplyNested< A > withNewApplyLike (Apply item) {
    return new ApplyNested<>(item);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.ApplyNested< A > editOperationstateApply () {
    // With no apply set, this editor starts from a null item, since orElse(null) adds nothing to
    // ofNullable.
    return this.withNewApplyLike(Optional.ofNullable(buildApply()).orElse(null));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.ApplyNested< A > editOrNewApply () {
    // Falls back to an Apply built by a fresh ApplyBuilder when none is set.
    return this.withNewApplyLike(Optional.ofNullable(buildApply()).orElse(new ApplyBuilder().build()));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.ApplyNested< A > editOrNewApplyLike (
      Apply item) {
    // The stored apply takes priority; item is used only when hasApply is false.
    return this.withNewApplyLike(Optional.ofNullable(buildApply()).orElse(item));
  }

  public Hook buildHook () {
    return this.hook != null ? this.hook.build() : null;
  }

  public A withHook (Hook hook) {
    // Hook goes through the same register-and-replace steps as apply, under its own hook key, so
    // setting one part never touches the other.
    _visitables.remove("hook");
    if (hook != null) {
      this.hook = new HookBuilder(hook);
      _visitables.get("hook").add(this.hook);
    } else {
      this.hook = null;
      _visitables.get("hook").remove(this.hook);
    }
    return (A) this;
  }

  public boolean hasHook () {
    return this.hook != null;
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.HookNested< A > withNewHook () {
    return new HookNested<>(null);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.HookNested< A > withNewHookLike (Hook item) {
    return new HookNested<>(item);
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.HookNested< A > editOperationstateHook () {
    return this.withNewHookLike(Optional.ofNullable(buildHook()).orElse(null));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.HookNested< A > editOrNewHook () {
    return this.withNewHookLike(Optional.ofNullable(buildHook()).orElse(new HookBuilder().build()));
  }

  public io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.HookNested< A > editOrNewHookLike (
      Hook item) {
    return this.withNewHookLike(Optional.ofNullable(buildHook()).orElse(item));
  }

  @Override
  public boolean equals (Object o) {
    // Equality needs the exact same runtime class, equal inherited state, and equal apply and hook
    // builders. Objects.equals is used, so two unset parts count as equal.
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;
    io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent that = (io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent) o;
    if (!Objects.equals(apply, that.apply))
      return false;
    if (!Objects.equals(hook, that.hook))
      return false;
    return true;
  }

  @Override
  public int hashCode () {
    // Uses the same fields as equals plus the inherited hash, so equal fluents hash alike.
    return Objects.hash(apply, hook, super.hashCode());
  }

  @Override
  public java.lang.String toString () {
    StringBuilder sb = new StringBuilder();
    // Writes only the parts that are set. With just apply set the text is {apply:...,}, with a
    // trailing comma; with just hook set it is {hook:...}.
    sb.append("{");
    if (apply != null) {
      sb.append("apply:");
      sb.append(apply + ",");
    }
    if (hook != null) {
      sb.append("hook:");
      sb.append(hook);
    }
    sb.append("}");
    return sb.toString();
  }

  /**
   * Editor that exposes the Apply setters on its own ApplyBuilder and returns to the enclosing
   * fluent when done; nothing reaches the outer apply field before and() is called.
   */
  public class ApplyNested <N> extends ApplyFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.ApplyNested< N >>implements Nested< N > {

    ApplyBuilder builder;

    ApplyNested (Apply item) {
      this.builder = new ApplyBuilder(this, item);
    }

    public N and () {
      // Builds the Apply, hands it to the outer withApply and returns the outer fluent cast to N,
      // which is A for editors opened from this class.
      return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent.this.withApply(builder.build());
    }

    public N endOperationstateApply () {
      return this.and();
    }

  }

  public class HookNested <N> extends HookFluent<io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent<A>.HookNested< N >>implements Nested< N > {

    HookBuilder builder;

    HookNested (Hook item) {
      this.builder = new HookBuilder(this, item);
    }

    public N and () {
      // Hands the result back in the same way as for apply: the built Hook replaces any hook
      // already stored in the outer fluent.
      return (N) io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategyFluent.this.withHook(builder.build());
    }

    public N endOperationstateHook () {
      return this.and();
    }

  }

}
