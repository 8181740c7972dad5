/*
 * Assembles Jsonnet objects. A builder either keeps its own fluent state or writes into the fluent
 * that is passed in, and build() reads whichever fluent the field points at.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.directory;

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
     * The instance is loaded into the given fluent, not into this builder, so build() reflects
     * that fluent's state.
     */
    public JsonnetBuilder(JsonnetFluent<?> fluent, Jsonnet instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public JsonnetBuilder(Jsonnet instance) {
        this.fluent = this;
        copyInstance(instance);
    }

    /**
     * extVars and tlas are rebuilt from their child builders. libs is passed as the fluent's own
     * list reference, so the result and the fluent share that list.
     */
    public Jsonnet build() {
        Jsonnet buildable =
                new Jsonnet();
        buildable.setExtVars(fluent.buildExtVars());
        buildable.setLibs(fluent.getLibs());
        buildable.setTlas(fluent.buildTlas());
        return buildable;
    }

}
