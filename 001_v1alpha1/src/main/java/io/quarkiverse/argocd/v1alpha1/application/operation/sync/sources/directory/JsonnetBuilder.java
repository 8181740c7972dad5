/*
 * Turns the state collected in a JsonnetFluent into a new Jsonnet. A builder either acts as its
 * own fluent or hands off to an outside one, seeding it from an instance; build then reads back
 * from whichever fluent was chosen.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.sources.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet, JsonnetBuilder> {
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
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Jsonnet build() {
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        // Libs is handed over as the fluent's own list, so the built object shares it, while
        // extVars and tlas are built anew.
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }
}
