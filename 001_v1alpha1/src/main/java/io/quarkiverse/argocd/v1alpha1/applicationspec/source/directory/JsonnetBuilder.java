/*
 * Assembles Jsonnet values: each constructor loads an existing instance, or an empty one, into a
 * fluent state object, and build() reads that state into a new Jsonnet.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.source.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet, JsonnetBuilder> {
    /**
     * The fluent whose state build() reads; it is this builder itself unless another fluent is
     * passed to the constructor.
     */
    JsonnetFluent<?> fluent;

    public JsonnetBuilder() {
        this(new Jsonnet());
    }

    public JsonnetBuilder(Jsonnet instance) {
        fluent = this;
        this.copyInstance(instance);
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent) {
        this(fluent, new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent, Jsonnet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    @Override
    public Jsonnet build() {
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        // Libs are passed through as the fluent's own list, so the new object and the fluent share
        // it, while extVars and tlas are built into new values.
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }

}
