/*
 * Builds Plugin objects from fluent state, copying the parameter list into a fresh Plugin on every
 * build call.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class PluginBuilder extends PluginFluent<PluginBuilder> implements VisitableBuilder<Plugin, PluginBuilder> {
    PluginFluent<?> fluent;

    public PluginBuilder() {
        this(new Plugin());
    }

    public PluginBuilder(PluginFluent<?> fluent) {
        this(fluent, new Plugin());
    }

    /**
     * The given fluent, not this builder, is seeded and later read by build.
     */
    public PluginBuilder(PluginFluent<?> fluent, Plugin instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * Self-delegation: build reads the state this builder inherited.
     */
    public PluginBuilder(Plugin instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Plugin build() {
        Plugin buildable = new Plugin();
        buildable.setParameters(fluent.buildParameters());
        return buildable;
    }
}
