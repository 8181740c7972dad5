/*
 * Assembles Jsonnet objects, keeping the field state either in itself or in a separate fluent
 * passed to the constructor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet, JsonnetBuilder> {
    /**
     * The fluent that build() reads from; it is this builder itself when no outside fluent is
     * given.
     */
    JsonnetFluent<?> fluent;

    public JsonnetBuilder() {
        this(new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent) {
        this(fluent, new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent, Jsonnet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public JsonnetBuilder(Jsonnet instance) {
        fluent = this;
        copyInstance(instance);
    }

    @Override
    public Jsonnet build() {
        // Each call makes a new Jsonnet: extVars and tlas are rebuilt from their builders, but
        // libs is the fluent's own list.
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }

}
