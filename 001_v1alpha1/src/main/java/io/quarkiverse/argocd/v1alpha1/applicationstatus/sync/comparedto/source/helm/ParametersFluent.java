/*
 * Chainable builder base for the helm Parameters type, keeping forceString, name and value in
 * private fields. Every setter returns the self-type A, so subclass call chains keep their type.
 * Seeding from an instance copies all three fields through copyInstance. equals and hashCode cover
 * the three fields together with the inherited BaseFluent state, so two fluents with equal fields
 * but different base state are not equal.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.source.helm;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class ParametersFluent<A extends ParametersFluent<A>> extends BaseFluent<A> {
    private Boolean forceString;
    private String name;
    private String value;

    public ParametersFluent() {
    }

    public ParametersFluent(Parameters instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Parameters instance) {
        // Falls back to an empty Parameters, so a null source clears the fields instead of
        // throwing.
        instance = instance != null ? instance : new Parameters();
        this.withForceString(instance.getForceString());
        this.withName(instance.getName());
        this.withValue(instance.getValue());
    }

    public Boolean getForceString() {
        return this.forceString;
    }

    public A withForceString(Boolean forceString) {
        this.forceString = forceString;
        return (A) this;
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public String getValue() {
        return this.value;
    }

    public A withValue(String value) {
        this.value = value;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a fluent is never equal to an instance
        // of a subclass.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ParametersFluent<?> that = (ParametersFluent<?>) o;
        return Objects.equals(this.forceString, that.forceString)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(forceString, name, value, super.hashCode());
    }
}
