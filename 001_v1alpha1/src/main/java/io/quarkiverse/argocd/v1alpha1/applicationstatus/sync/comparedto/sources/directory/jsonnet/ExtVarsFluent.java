/*
 * Mutable staging copy of an ExtVars: copyInstance pulls code, name and value through the with
 * setters, each of which returns the fluent typed as its concrete subclass so calls chain. equals
 * and hashCode cover all three fields plus the base state.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class ExtVarsFluent<A extends ExtVarsFluent<A>> extends BaseFluent<A> {
    private Boolean code;
    private String name;
    private String value;

    public ExtVarsFluent() {
    }

    public ExtVarsFluent(ExtVars instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ExtVars instance) {
        // A null instance is treated as an empty ExtVars, so all three fields become null.
        instance = instance != null ? instance : new ExtVars();
        this.withCode(instance.getCode());
        this.withName(instance.getName());
        this.withValue(instance.getValue());
    }

    public Boolean getCode() {
        return this.code;
    }

    /**
     * Boolean rather than boolean keeps null, meaning unset, apart from false.
     */
    public A withCode(Boolean code) {
        this.code = code;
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
        // Exact class match keeps a subclass from comparing equal to its parent.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ExtVarsFluent<?> that = (ExtVarsFluent<?>) o;
        return Objects.equals(this.code, that.code)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, value, super.hashCode());
    }
}
