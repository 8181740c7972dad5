/*
 * Data object for the result of a sync: managed namespace metadata, the list of affected
 * resources, and a single revision and source alongside their plural list forms. Jackson writes
 * them in that key order and omits null fields. Lombok generates the accessors, and edit() opens a
 * SyncResultBuilder seeded from this object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.ManagedNamespaceMetadata;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.Resources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.Source;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.Sources;

import java.util.List;

import lombok.Data;

/**
 * JsonDeserializer.None keeps Jackson on plain bean deserialization for this type.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"managedNamespaceMetadata", "resources", "revision", "revisions", "source", "sources"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class SyncResult implements Editable<SyncResultBuilder>, KubernetesResource {
    // Nulls.SKIP on each field means an explicit JSON null leaves the current value in place.
    @JsonProperty("managedNamespaceMetadata")
    @JsonSetter(nulls = Nulls.SKIP)
    private ManagedNamespaceMetadata managedNamespaceMetadata;

    // Resources here is the type imported from the syncresult package, not the same-named type
    // that Sync uses.
    @JsonProperty("resources")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Resources> resources;

    @JsonProperty("revision")
    @JsonSetter(nulls = Nulls.SKIP)
    private String revision;

    @JsonProperty("revisions")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> revisions;

    @JsonProperty("source")
    @JsonSetter(nulls = Nulls.SKIP)
    private Source source;

    @JsonProperty("sources")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Sources> sources;

    @Override
    public SyncResultBuilder edit() {
        return new SyncResultBuilder(this);
    }
}
