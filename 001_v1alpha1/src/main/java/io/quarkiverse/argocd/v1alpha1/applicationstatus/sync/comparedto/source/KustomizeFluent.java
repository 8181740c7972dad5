/*
 * Fluent state for building a Kustomize. Each patches or replicas element is wrapped in its own
 * PatchesBuilder or ReplicasBuilder, kept in an ordered list and registered under the matching key
 * of the inherited visitables map. The with methods replace a whole list, the addTo methods
 * append, and the build methods turn the builders back into model lists for
 * KustomizeBuilder.build.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.Patches;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.PatchesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.Replicas;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.kustomize.ReplicasBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class KustomizeFluent<A extends KustomizeFluent<A>> extends BaseFluent<A> {
    /**
     * Null means no list was set, and the build methods keep that distinct from an empty list.
     */
    private ArrayList<PatchesBuilder> patches;
    private ArrayList<ReplicasBuilder> replicas;

    public KustomizeFluent() {
    }

    public KustomizeFluent(Kustomize instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Kustomize instance) {
        // A null instance becomes an empty Kustomize, so both lists are reset to null.
        instance = instance != null ? instance : new Kustomize();
        this.withPatches(instance.getPatches());
        this.withReplicas(instance.getReplicas());
    }

    public List<Patches> buildPatches() {
        return this.patches != null ? build(this.patches) : null;
    }

    public A withPatches(List<Patches> patches) {
        // Clearing the visitables entry first keeps builders from the previous list from being
        // visited; a null argument leaves the field null.
        this._visitables.remove("patches");
        if (patches != null) {
            this.patches = new ArrayList<>();
            for (Patches item : patches) {
                // Each element goes through addToPatches so it is both wrapped and registered; for
                // example, withPatches([p1, p2]) followed by addToPatches(p3) leaves three
                // builders in the order p1, p2, p3.
                this.addToPatches(item);
            }
        } else {
            this.patches = null;
        }
        return (A) this;
    }

    public A addToPatches(Patches... items) {
        // Because the list is created lazily here, addToPatches() with no items still turns a null
        // field into an empty list, so buildPatches then returns an empty list instead of null.
        if (this.patches == null) {
            this.patches = new ArrayList<>();
        }
        for (Patches item : items) {
            PatchesBuilder builder = new PatchesBuilder(item);
            this._visitables.get("patches").add(builder);
            this.patches.add(builder);
        }
        return (A) this;
    }

    public List<Replicas> buildReplicas() {
        return this.replicas != null ? build(this.replicas) : null;
    }

    public A withReplicas(List<Replicas> replicas) {
        this._visitables.remove("replicas");
        if (replicas != null) {
            this.replicas = new ArrayList<>();
            for (Replicas item : replicas) {
                this.addToReplicas(item);
            }
        } else {
            this.replicas = null;
        }
        return (A) this;
    }

    public A addToReplicas(Replicas... items) {
        if (this.replicas == null) {
            this.replicas = new ArrayList<>();
        }
        for (Replicas item : items) {
            ReplicasBuilder builder = new ReplicasBuilder(item);
            this._visitables.get("replicas").add(builder);
            this.replicas.add(builder);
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
        KustomizeFluent<?> that = (KustomizeFluent<?>) o;
        return Objects.equals(this.patches, that.patches)
                && Objects.equals(this.replicas, that.replicas);
    }

    @Override
    public int hashCode() {
        return Objects.hash(patches, replicas, super.hashCode());
    }
}
