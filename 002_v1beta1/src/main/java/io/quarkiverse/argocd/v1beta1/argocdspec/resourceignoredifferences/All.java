/*
 * Holds three optional string lists (jq path expressions, JSON pointers and managed-fields
 * managers) as a JSON-mapped Kubernetes resource object. Jackson writes the fields in a fixed
 * order and leaves out any that are null, and on input a JSON null leaves a field unset. edit()
 * hands the object to AllBuilder, which loads the lists into its AllFluent state so they can be
 * changed and rebuilt into a new All. equals and hashCode compare all three lists, treating null
 * on both sides as equal.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;

import java.util.List;

/**
 * NON_NULL drops only unset lists; an empty list is still written out as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "jqPathExpressions",
    "jsonPointers",
    "managedFieldsManagers"
})
@JsonDeserialize(using = JsonDeserializer.None.class)
public class All implements Editable<AllBuilder>, KubernetesResource {

    // Nulls.SKIP makes a JSON null leave this field as it was, which is null on a new instance,
    // instead of assigning null explicitly.
    @JsonProperty("jqPathExpressions")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> jqPathExpressions;
    @JsonProperty("jsonPointers")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> jsonPointers;
    @JsonProperty("managedFieldsManagers")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> managedFieldsManagers;

    /**
     * Builds a new {@link AllBuilder} copying the content of this instance
     *
     * @return builder object
     */
    @Override
    public AllBuilder edit() {
        // The builder copies each list into a new ArrayList through AllFluent.copyInstance, so
        // edits made in the builder do not reach this instance's lists.
        return new AllBuilder(this);
    }

    public List<String> getJqPathExpressions() {
        return jqPathExpressions;
    }

    // Stores the caller's list reference as given, so later changes the caller makes to that list
    // are visible through this object.
    public void setJqPathExpressions(List<String> jqPathExpressions) {
        this.jqPathExpressions = jqPathExpressions;
    }

    public List<String> getJsonPointers() {
        return jsonPointers;
    }

    public void setJsonPointers(List<String> jsonPointers) {
        this.jsonPointers = jsonPointers;
    }

    public List<String> getManagedFieldsManagers() {
        return managedFieldsManagers;
    }

    public void setManagedFieldsManagers(List<String> managedFieldsManagers) {
        this.managedFieldsManagers = managedFieldsManagers;
    }

    @Override
    public String toString() {
        return "All(jqPathExpressions=" + getJqPathExpressions() + ", jsonPointers=" + getJsonPointers() + ", managedFieldsManagers=" + getManagedFieldsManagers() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof All)) return false;
        final All other = (All) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain All, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$jqPathExpressions = this.getJqPathExpressions();
        final Object other$jqPathExpressions = other.getJqPathExpressions();
        // A null list on both sides counts as equal, but a null list and an empty list do not.
        if (this$jqPathExpressions == null ? other$jqPathExpressions != null : !this$jqPathExpressions.equals(other$jqPathExpressions)) return false;
        final Object this$jsonPointers = this.getJsonPointers();
        final Object other$jsonPointers = other.getJsonPointers();
        if (this$jsonPointers == null ? other$jsonPointers != null : !this$jsonPointers.equals(other$jsonPointers)) return false;
        final Object this$managedFieldsManagers = this.getManagedFieldsManagers();
        final Object other$managedFieldsManagers = other.getManagedFieldsManagers();
        if (this$managedFieldsManagers == null ? other$managedFieldsManagers != null : !this$managedFieldsManagers.equals(other$managedFieldsManagers)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof All;
    }

    @Override
    public int hashCode() {
        // With all three lists null, the hash is ((1*59+43)*59+43)*59+43, which is 102, then 6061,
        // then 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $jqPathExpressions = this.getJqPathExpressions();
        result = result * PRIME + ($jqPathExpressions == null ? 43 : $jqPathExpressions.hashCode());
        final Object $jsonPointers = this.getJsonPointers();
        result = result * PRIME + ($jsonPointers == null ? 43 : $jsonPointers.hashCode());
        final Object $managedFieldsManagers = this.getManagedFieldsManagers();
        result = result * PRIME + ($managedFieldsManagers == null ? 43 : $managedFieldsManagers.hashCode());
        return result;
    }
}
