/*
 * Assembles a Tlas by copying the code, name and value held on a fluent into a new Tlas whenever
 * build runs.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TlasBuilder extends TlasFluent<TlasBuilder> implements VisitableBuilder<Tlas, TlasBuilder> {
    public TlasBuilder() {
        this(new Tlas());
    }

    public TlasBuilder(TlasFluent<?> fluent) {
        this(fluent, new Tlas());
    }

    public TlasBuilder(TlasFluent<?> fluent, Tlas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * An existing Tlas preloads this builder with its fields, and the builder then serves as its
     * own fluent.
     */
    public TlasBuilder(Tlas instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    TlasFluent<?> fluent;

    @Override
    public Tlas build() {
        Tlas buildable = new Tlas();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
