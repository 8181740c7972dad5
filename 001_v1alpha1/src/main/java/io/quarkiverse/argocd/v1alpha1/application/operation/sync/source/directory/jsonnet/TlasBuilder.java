/*
 * Assembles Tlas objects the same way: a starting instance, or a new Tlas by default, is copied
 * into a fluent. build() then reads code, name and value back into a fresh Tlas.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet;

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
     * Edits go to the given fluent, so build() reflects that fluent and not this builder's own
     * fields.
     */
    public TlasBuilder(TlasFluent<?> fluent, Tlas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);

    }

    public TlasBuilder(Tlas instance) {
        this.fluent = this;
        copyInstance(instance);

    }

    @Override
    public Tlas build() {
        Tlas buildable = new Tlas();
        buildable.setCode(fluent.getCode());
        buildable.setName(fluent.getName());
        buildable.setValue(fluent.getValue());
        return buildable;
    }

}
