/*
 * Builder base for Patches that keeps options, patch and path as plain values but holds target as
 * a TargetBuilder rather than a Target. Setting target wraps the given object in a new
 * TargetBuilder and registers it in the inherited _visitables map under the key target, so
 * visitors applied to this builder also reach the nested one. buildTarget turns it back into a
 * Target when asked. copyInstance runs every setter from an instance, and equality covers all four
 * fields plus the base state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.patches.Target;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.patches.TargetBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class PatchesFluent<A extends PatchesFluent<A>> extends BaseFluent<A> {
    private Map<String, Boolean> options;
    private String patch;
    private String path;
    /**
     * Null when no target is set; buildTarget then returns null as well.
     */
    private TargetBuilder target;

    public PatchesFluent() {
    }

    public PatchesFluent(Patches instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Patches instance) {
        instance = instance != null ? instance : new Patches();
        this.withOptions(instance.getOptions());
        this.withPatch(instance.getPatch());
        this.withPath(instance.getPath());
        this.withTarget(instance.getTarget());
    }

    public Map<String, Boolean> getOptions() {
        return this.options;
    }

    public A withOptions(Map<String, Boolean> options) {
        // Copies into a new LinkedHashMap, so later changes to the caller's map do not affect this
        // builder; null stays null.
        this.options = options != null ? new LinkedHashMap<>(options) : null;
        return (A) this;
    }

    public String getPatch() {
        return this.patch;
    }

    public A withPatch(String patch) {
        this.patch = patch;
        return (A) this;
    }

    public String getPath() {
        return this.path;
    }

    public A withPath(String path) {
        this.path = path;
        return (A) this;
    }

    public Target buildTarget() {
        return this.target != null ? this.target.build() : null;
    }

    public A withTarget(Target target) {
        // The old entry is removed first, so replacing or clearing the target never leaves a stale
        // builder among the visitables.
        this._visitables.remove("target");
        if (target != null) {
            this.target = new TargetBuilder(target);
            this._visitables.get("target").add(this.target);
        } else {
            this.target = null;
        }
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        PatchesFluent<?> that = (PatchesFluent<?>) o;
        return Objects.equals(this.options, that.options)
                && Objects.equals(this.patch, that.patch)
                && Objects.equals(this.path, that.path)
                && Objects.equals(this.target, that.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(options, patch, path, target, super.hashCode());
    }
}
