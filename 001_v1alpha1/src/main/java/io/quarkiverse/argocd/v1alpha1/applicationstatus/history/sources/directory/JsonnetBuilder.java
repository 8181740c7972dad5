/*
 * Builds Jsonnet objects from the state kept in a JsonnetFluent, which may be this builder or
 * another fluent passed in. Each constructor first copies a starting Jsonnet into that fluent, and
 * build() reads the fluent back into a new instance.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.directory;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JsonnetBuilder extends JsonnetFluent<JsonnetBuilder> implements VisitableBuilder<Jsonnet, JsonnetBuilder> {
    /**
     * The state that build() reads; it is this builder itself unless a separate fluent was given
     * to the constructor.
     */
    JsonnetFluent<?> fluent;

    public JsonnetBuilder() {
        this(new Jsonnet());
    }

    public JsonnetBuilder(JsonnetFluent<?> fluent) {
        this(fluent, new Jsonnet());
    }

    /**
     * The instance's values are copied into the given fluent, not into this builder's own fields,
     * and build() reads from that fluent.
     */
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
        // Each call creates a new Jsonnet. ExtVars and Tlas are rebuilt from their item builders,
        // while libs is passed as the fluent's own list.
        Jsonnet buildable = new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }
}
