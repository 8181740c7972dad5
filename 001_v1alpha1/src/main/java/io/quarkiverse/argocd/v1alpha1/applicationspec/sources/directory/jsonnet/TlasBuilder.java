/*
 * Turns fluent state into Tlas values: the fluent field points at this builder or at a caller's
 * fluent. Each build() call reads code, name and value from that fluent into a new Tlas.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TlasBuilder extends TlasFluent<TlasBuilder> implements VisitableBuilder<Tlas, TlasBuilder> {
    TlasFluent<?> fluent;

    public TlasBuilder() {
        this(new Tlas());
    }

    public TlasBuilder(TlasFluent<?> fluent) {
        this(fluent, new Tlas());
    }

    /**
     * The instance goes to the given fluent's copyInstance, so build() reads that fluent rather
     * than this builder's inherited fields.
     */
    public TlasBuilder(TlasFluent<?> fluent, Tlas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Pointing fluent at this makes build() read this builder's own state.
     */
    public TlasBuilder(Tlas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Tlas build() {
        Tlas buildable = new Tlas();
        buildable.setCode(this.fluent.getCode());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
