/*
 * Builds Jsonnet objects from the state kept in a JsonnetFluent, which is either this builder
 * itself or an outer fluent passed to a constructor.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet, JsonnetBuilder> {

    /**
     * The fluent that build() reads from. It is this builder unless a fluent-taking constructor
     * supplied another.
     */
    JsonnetFluent<?> fluent;

    public JsonnetBuilder() {
        this(new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent) {
        this(fluent, new Jsonnet());
    }

    /**
     * Seeds the given fluent, not this builder, with the instance's values.
     */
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
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        // libs is the fluent's own list as returned by getLibs, while extVars and tlas are built
        // anew from their builders.
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }
}
