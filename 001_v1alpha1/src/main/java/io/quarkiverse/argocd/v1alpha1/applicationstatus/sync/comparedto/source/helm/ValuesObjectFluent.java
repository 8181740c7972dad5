/*
 * Builder base for ValuesObject that holds a single map of arbitrary properties.
 * withAdditionalProperties stores its own LinkedHashMap copy, so later changes to the caller's map
 * do not reach the builder and insertion order is kept. copyInstance seeds the map from an
 * instance. Equality and hashing rest on the map plus the inherited base state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class ValuesObjectFluent<A extends ValuesObjectFluent<A>> extends BaseFluent<A> {
    private Map<String, Object> additionalProperties;

    public ValuesObjectFluent() {
    }

    public ValuesObjectFluent(ValuesObject instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ValuesObject instance) {
        instance = instance != null ? instance : new ValuesObject();
        this.withAdditionalProperties(instance.getAdditionalProperties());
    }

    public Map<String, Object> getAdditionalProperties() {
        // Returns the internal map itself, so edits made through it change the builder's state.
        return this.additionalProperties;
    }

    public A withAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties != null ? new LinkedHashMap<>(additionalProperties) : null;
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
        ValuesObjectFluent<?> that = (ValuesObjectFluent<?>) o;
        return Objects.equals(this.additionalProperties, that.additionalProperties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(additionalProperties, super.hashCode());
    }
}
