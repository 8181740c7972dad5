/*
 * Assembles a Jsonnet from the state kept in a JsonnetFluent, either this builder itself or
 * another fluent it delegates to, seeded from an existing instance or an empty one.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory;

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
     * The instance is copied into the given fluent rather than into this builder, so build() later
     * reads from that fluent.
     */
    public JsonnetBuilder(JsonnetFluent<?> fluent, Jsonnet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public JsonnetBuilder(Jsonnet instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    @Override
    public Jsonnet build() {
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        // libs is passed as the fluent's own list, so later addToLibs calls on the fluent also
        // show up in the built object.
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }
}
