/*
 * Keeps ResourceIdentifiers state for its builder: the customization as a nested builder
 * registered for visiting, and group and kind as plain strings. copyInstance reads an existing
 * entry, or an empty one when given null, through the same with methods. buildCustomization turns
 * the nested builder into a new Customization, and equals and hashCode cover all three fields plus
 * the base state.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.resourceidentifiers.Customization;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.resourceidentifiers.CustomizationBuilder;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class ResourceIdentifiersFluent<A extends ResourceIdentifiersFluent<A>> extends BaseFluent<A> {
    /**
     * Null means no customization is set, and buildCustomization then returns null.
     */
    private CustomizationBuilder customization;
    private String group;
    private String kind;

    public ResourceIdentifiersFluent() {
    }

    public ResourceIdentifiersFluent(ResourceIdentifiers instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(ResourceIdentifiers instance) {
        instance = instance != null ? instance : new ResourceIdentifiers();
        this.withCustomization(instance.getCustomization());
        this.withGroup(instance.getGroup());
        this.withKind(instance.getKind());
    }

    public Customization buildCustomization() {
        return this.customization != null ? this.customization.build() : null;
    }

    public A withCustomization(Customization customization) {
        // Clearing the registered builder first keeps visitors from reaching a customization that
        // has been replaced or set to null.
        this._visitables.remove("customization");
        if (customization != null) {
            this.customization = new CustomizationBuilder(customization);
            this._visitables.get("customization").add(this.customization);
        } else {
            this.customization = null;
        }
        return (A) this;
    }

    public String getGroup() {
        return this.group;
    }

    public A withGroup(String group) {
        // Stored as given with no check. Null leaves the group unset, and the built entry then
        // omits it from JSON.
        this.group = group;
        return (A) this;
    }

    public String getKind() {
        return this.kind;
    }

    public A withKind(String kind) {
        this.kind = kind;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a builder and a bare fluent holding the same fields are
        // not equal.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ResourceIdentifiersFluent<?> that = (ResourceIdentifiersFluent<?>) o;
        return Objects.equals(this.customization, that.customization)
                && Objects.equals(this.group, that.group)
                && Objects.equals(this.kind, that.kind);
    }

    @Override
    public int hashCode() {
        return Objects.hash(customization, group, kind, super.hashCode());
    }
}
