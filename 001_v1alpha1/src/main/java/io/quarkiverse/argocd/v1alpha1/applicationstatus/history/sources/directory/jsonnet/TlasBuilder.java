/*
 * Assembles a Tlas object from a fluent's code, name and value. Each constructor seeds the chosen
 * fluent from an instance before build reads those fields back.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class TlasBuilder extends TlasFluent<TlasBuilder> implements VisitableBuilder<Tlas, TlasBuilder> {
    TlasFluent<?> fluent;

    public TlasBuilder() {
        this(new Tlas());
    }

    public TlasBuilder(TlasFluent<?> fluent) {
        this(fluent, new Tlas());
    }

    public TlasBuilder(TlasFluent<?> fluent, Tlas instance) {
        // An external fluent receives the copied instance and becomes the source that build reads,
        // while this builder's own inherited fields stay unused.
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
