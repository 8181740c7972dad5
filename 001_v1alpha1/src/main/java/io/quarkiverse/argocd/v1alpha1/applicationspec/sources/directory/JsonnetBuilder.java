/*
 * Creates Jsonnet objects from the state kept in a JsonnetFluent. When the builder is made from an
 * instance, that fluent is the builder itself. When it is given another fluent, the builder copies
 * the instance into that fluent and build() reads from it.
 */
package io.quarkiverse.argocd.v1alpha1.applicationspec.sources.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet,JsonnetBuilder> {
    JsonnetFluent<?> fluent;

    public JsonnetBuilder() {
        this(new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent) {
        this(fluent, new Jsonnet());
    }

    /**
     * The instance is copied into the given fluent and not into this builder, because build()
     * reads only from fluent.
     */
    public JsonnetBuilder(JsonnetFluent<?> fluent, Jsonnet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public JsonnetBuilder(Jsonnet instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Each call creates a new Jsonnet. extVars and tlas are rebuilt from their item builders. libs
     * is passed as the fluent's own list object, not as a copy.
     */
    @Override
    public Jsonnet build() {
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }
}
