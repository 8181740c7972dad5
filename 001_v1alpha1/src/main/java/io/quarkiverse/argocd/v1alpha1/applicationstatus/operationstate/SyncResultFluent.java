/*
 * Stages every field of a SyncResult while it is built. Nested values are held as builders, not
 * objects: managed namespace metadata and source each become one builder, and the resources and
 * sources lists become lists of builders. Each of these is also registered in the inherited
 * visitable registry under its field name, so builder visitors can reach it. The build methods
 * turn the builders back into objects, while revision and revisions stay plain values.
 * copyInstance fills everything through the with-setters, so nested registration works the same as
 * in direct calls.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.ManagedNamespaceMetadata;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.ManagedNamespaceMetadataBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.Resources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.ResourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.Source;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.SourceBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.Sources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.SourcesBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class SyncResultFluent<A extends SyncResultFluent<A>> extends BaseFluent<A> {
    private ManagedNamespaceMetadataBuilder managedNamespaceMetadata;
    private ArrayList<ResourcesBuilder> resources;
    private String revision;
    private List<String> revisions;
    private SourceBuilder source;
    private ArrayList<SourcesBuilder> sources;

    public SyncResultFluent() {
    }

    public SyncResultFluent(SyncResult instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(SyncResult instance) {
        // A null instance becomes a new SyncResult. All six fields then end up null, and the four
        // nested registrations are cleared.
        instance = instance != null ? instance : new SyncResult();
        this.withManagedNamespaceMetadata(instance.getManagedNamespaceMetadata());
        this.withResources(instance.getResources());
        this.withRevision(instance.getRevision());
        this.withRevisions(instance.getRevisions());
        this.withSource(instance.getSource());
        this.withSources(instance.getSources());
    }

    public ManagedNamespaceMetadata buildManagedNamespaceMetadata() {
        return this.managedNamespaceMetadata != null ? this.managedNamespaceMetadata.build() : null;
    }

    public A withManagedNamespaceMetadata(ManagedNamespaceMetadata managedNamespaceMetadata) {
        // Clears the previous registration first, so only the current builder stays registered.
        // Null leaves both the field and the registration empty.
        this._visitables.remove("managedNamespaceMetadata");
        if (managedNamespaceMetadata != null) {
            this.managedNamespaceMetadata = new ManagedNamespaceMetadataBuilder(managedNamespaceMetadata);
            this._visitables.get("managedNamespaceMetadata").add(this.managedNamespaceMetadata);
        } else {
            this.managedNamespaceMetadata = null;
        }
        return (A) this;
    }

    public List<Resources> buildResources() {
        // Null means no list was set or null was set. A list that was set but left empty still
        // goes through the build helper instead of yielding null.
        return this.resources != null ? build(this.resources) : null;
    }

    public A withResources(List<Resources> resources) {
        // Removing the registration before re-adding means a replaced list leaves no stale element
        // builders visitable. Each item is then appended through addToResources, which registers
        // it again. For example, two items give two builders in the field and two registrations.
        this._visitables.remove("resources");
        if (resources != null) {
            this.resources = new ArrayList<>();
            for (Resources item : resources) {
                this.addToResources(item);
            }
        } else {
            this.resources = null;
        }
        return (A) this;
    }

    /**
     * Appends rather than replaces, and creates the list only when none exists. For example,
     * withResources(a, b) followed by addToResources(c) yields three builders in the order a, b,
     * c. Each item is wrapped in its own ResourcesBuilder and registered for visiting.
     */
    public A addToResources(Resources... items) {
        if (this.resources == null) {
            this.resources = new ArrayList<>();
        }
        for (Resources item : items) {
            ResourcesBuilder builder = new ResourcesBuilder(item);
            this._visitables.get("resources").add(builder);
            this.resources.add(builder);
        }
        return (A) this;
    }

    public String getRevision() {
        return this.revision;
    }

    public A withRevision(String revision) {
        this.revision = revision;
        return (A) this;
    }

    public List<String> getRevisions() {
        return this.revisions;
    }

    public A withRevisions(List<String> revisions) {
        // Copied into a new ArrayList, so the caller's list and this fluent do not share changes.
        // getRevisions returns that internal list, not a copy.
        this.revisions = revisions != null ? new ArrayList<>(revisions) : null;
        return (A) this;
    }

    public Source buildSource() {
        return this.source != null ? this.source.build() : null;
    }

    public A withSource(Source source) {
        this._visitables.remove("source");
        if (source != null) {
            this.source = new SourceBuilder(source);
            this._visitables.get("source").add(this.source);
        } else {
            this.source = null;
        }
        return (A) this;
    }

    public List<Sources> buildSources() {
        return this.sources != null ? build(this.sources) : null;
    }

    public A withSources(List<Sources> sources) {
        // Follows the same replace-then-append pattern as withResources: the old registration is
        // removed, a fresh list is made, and each item passes through addToSources.
        this._visitables.remove("sources");
        if (sources != null) {
            this.sources = new ArrayList<>();
            for (Sources item : sources) {
                this.addToSources(item);
            }
        } else {
            this.sources = null;
        }
        return (A) this;
    }

    public A addToSources(Sources... items) {
        if (this.sources == null) {
            this.sources = new ArrayList<>();
        }
        for (Sources item : items) {
            SourcesBuilder builder = new SourcesBuilder(item);
            this._visitables.get("sources").add(builder);
            this.sources.add(builder);
        }
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly and the inherited state must be equal before the fields are
        // compared. Nested fields are compared as builders, so the result depends on the builders'
        // own equals.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        SyncResultFluent<?> that = (SyncResultFluent<?>) o;
        return Objects.equals(this.managedNamespaceMetadata, that.managedNamespaceMetadata)
                && Objects.equals(this.resources, that.resources)
                && Objects.equals(this.revision, that.revision)
                && Objects.equals(this.revisions, that.revisions)
                && Objects.equals(this.source, that.source)
                && Objects.equals(this.sources, that.sources);
    }

    @Override
    public int hashCode() {
        return Objects.hash(managedNamespaceMetadata, resources, revision, revisions, source, sources, super.hashCode());
    }
}
