/*
 * Holds the automated flag and username while an InitiatedBy is assembled. copyInstance loads both
 * from an existing object, and the with-setters return the self type A.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class InitiatedByFluent<A extends InitiatedByFluent<A>> extends BaseFluent<A> {
    private Boolean automated;
    private String username;

    public InitiatedByFluent() {
    }

    public InitiatedByFluent(InitiatedBy instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(InitiatedBy instance) {
        // Null input is replaced by a new InitiatedBy, which sets both fields to null.
        instance = instance != null ? instance : new InitiatedBy();
        this.withAutomated(instance.getAutomated());
        this.withUsername(instance.getUsername());
    }

    public Boolean getAutomated() {
        return this.automated;
    }

    public A withAutomated(Boolean automated) {
        this.automated = automated;
        return (A) this;
    }

    public String getUsername() {
        return this.username;
    }

    public A withUsername(String username) {
        this.username = username;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class and equal inherited state before the two fields are
        // compared.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        InitiatedByFluent<?> that = (InitiatedByFluent<?>) o;
        return Objects.equals(this.automated, that.automated)
                && Objects.equals(this.username, that.username);
    }

    @Override
    public int hashCode() {
        // The inherited hash is mixed in so hashing stays consistent with equals, which also
        // checks the parent state.
        return Objects.hash(automated, username, super.hashCode());
    }
}
