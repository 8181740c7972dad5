/*
 * Produces a new Jsonnet from the lists held in a JsonnetFluent. The fluent field is either this
 * builder itself or an outside fluent that the starting instance, or an empty Jsonnet, is copied
 * into, and build() reads from that fluent.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.directory;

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
        // Passes the fluent's own libs list, so the result shares it rather than holding a copy.
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }

}
