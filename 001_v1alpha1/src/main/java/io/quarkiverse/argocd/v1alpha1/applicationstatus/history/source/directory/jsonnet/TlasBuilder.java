/*
 * Produces Tlas objects from code, name and value held in a fluent, which is either this builder
 * or one given to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory.jsonnet;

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
     * This builder is its own fluent here, so the values set through its inherited setters are
     * what build copies.
     */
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
