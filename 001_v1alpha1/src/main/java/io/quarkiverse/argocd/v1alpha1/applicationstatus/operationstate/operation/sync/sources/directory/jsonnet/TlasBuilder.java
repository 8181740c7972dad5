/*
 * Builds Tlas objects through a fluent. Each constructor loads an existing or fresh Tlas into the
 * fluent, and build() copies code, name and value out of the fluent into a new Tlas on every call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.sources.directory.jsonnet;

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

    public TlasBuilder(Tlas instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * build() reads from this fluent. It is this builder unless a separate fluent was supplied, so
     * edits made through that fluent show up in the result.
     */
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
