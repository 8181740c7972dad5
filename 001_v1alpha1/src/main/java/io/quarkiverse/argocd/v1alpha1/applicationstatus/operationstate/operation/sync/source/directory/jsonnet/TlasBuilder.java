/*
 * Builds Tlas objects from a fluent holder of code, name and value. Constructors seed that holder
 * from an existing or new Tlas, and build() copies its current getters into a fresh Tlas.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory.jsonnet;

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
     * build() reads the supplied fluent rather than this builder, so values set directly on this
     * builder do not reach the result.
     */
    public TlasBuilder(TlasFluent<?> fluent, Tlas instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public TlasBuilder(Tlas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Tlas build() {
        Tlas buildable = new Tlas();
        buildable.setCode(this.fluent.getCode());
        buildable.setName(this.fluent.getName());
        buildable.setValue(this.fluent.getValue());
        return buildable;
    }
}
