/*
 * Fluent state for building a Plugin. Each parameter is wrapped in a ParametersBuilder, kept in
 * order and registered under the "parameters" key of the inherited visitables map, and
 * buildParameters converts the builders back into a list for PluginBuilder.build.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.plugin.Parameters;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.plugin.ParametersBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class PluginFluent<A extends PluginFluent<A>> extends BaseFluent<A> {
    /**
     * Null means unset; an empty list means set with no entries.
     */
    private ArrayList<ParametersBuilder> parameters;

    public PluginFluent() {
    }

    public PluginFluent(Plugin instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Plugin instance) {
        instance = instance != null ? instance : new Plugin();
        this.withParameters(instance.getParameters());
    }

    public List<Parameters> buildParameters() {
        return this.parameters != null ? build(this.parameters) : null;
    }

    public A withParameters(List<Parameters> parameters) {
        // Old builders are unregistered before the replacement list is filled, so visitors only
        // see the current entries.
        this._visitables.remove("parameters");
        if (parameters != null) {
            this.parameters = new ArrayList<>();
            for (Parameters item : parameters) {
                this.addToParameters(item);
            }
        } else {
            this.parameters = null;
        }
        return (A) this;
    }

    public A addToParameters(Parameters... items) {
        // Creating the list here means addToParameters() with no items yields an empty list rather
        // than null; adding the same Parameters twice creates two separate builders.
        if (this.parameters == null) {
            this.parameters = new ArrayList<>();
        }
        for (Parameters item : items) {
            ParametersBuilder builder = new ParametersBuilder(item);
            this._visitables.get("parameters").add(builder);
            this.parameters.add(builder);
        }
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        PluginFluent<?> that = (PluginFluent<?>) o;
        // The builders are compared as lists, so equality also depends on their order.
        return Objects.equals(this.parameters, that.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parameters, super.hashCode());
    }
}
