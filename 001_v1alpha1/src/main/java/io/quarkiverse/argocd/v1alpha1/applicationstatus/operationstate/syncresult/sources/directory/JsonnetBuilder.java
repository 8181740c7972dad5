/*
 * Turns the state held by a JsonnetFluent into a new Jsonnet. The constructors decide which fluent
 * holds the values: either this builder itself or a fluent passed in. build() reads the three
 * lists from that fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet, JsonnetBuilder> {
    JsonnetFluent<?> fluent;

    public JsonnetBuilder() {
        this(new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent) {
        this(fluent, new Jsonnet());
    }

    /**
     * The instance is copied into the given fluent, not into this builder, so this builder's own
     * inherited lists stay empty and build() reads only from the fluent.
     */
    public JsonnetBuilder(JsonnetFluent<?> fluent, Jsonnet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public JsonnetBuilder(Jsonnet instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public Jsonnet build() {
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        // libs is handed over as the fluent's own list, not a copy.
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }
}
