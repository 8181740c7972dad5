/*
 * Builds Tlas objects. Each constructor fills a fluent, either this builder or one the caller
 * supplies, and build reads code, name and value from it into a fresh Tlas.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TlasBuilder extends TlasFluent<TlasBuilder> implements VisitableBuilder<Tlas,TlasBuilder> {
    public TlasBuilder() {
        this(new Tlas());
    }

    public TlasBuilder(TlasFluent<?> fluent) {
        this(fluent, new Tlas());
    }

    /**
     * The instance is copied into the outside fluent, so build reflects that fluent's changes and
     * not this builder's own inherited fields.
     */
    public TlasBuilder(TlasFluent<?> fluent,Tlas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public TlasBuilder(Tlas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    TlasFluent<?> fluent;

    public Tlas build() {
        Tlas buildable = new Tlas();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
