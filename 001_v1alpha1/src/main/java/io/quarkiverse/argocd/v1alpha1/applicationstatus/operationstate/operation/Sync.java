/*
 * Data object for a requested sync. It holds dry-run and prune flags, inline manifests, selected
 * resources, a single revision and source with their plural list forms, sync options and a
 * strategy. Jackson writes the keys in the declared order and leaves out null fields. Because
 * every field uses Nulls.SKIP, a JSON null leaves a field unchanged. edit() returns a SyncBuilder
 * seeded from this object.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.Resources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.Source;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.Sources;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.SyncStrategy;

import java.util.List;

import lombok.Data;

/**
 * JsonDeserializer.None keeps Jackson on default bean deserialization for this class.
 */
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"dryRun", "manifests", "prune", "resources", "revision", "revisions", "source", "sources", "syncOptions", "syncStrategy"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class Sync implements Editable<SyncBuilder>, KubernetesResource {
    // Boolean wrappers let an unset flag stay null and be omitted from output, which is distinct
    // from an explicit false.
    @JsonProperty("dryRun")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean dryRun;

    @JsonProperty("manifests")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> manifests;

    @JsonProperty("prune")
    @JsonSetter(nulls = Nulls.SKIP)
    private Boolean prune;

    // Resources, Source and Sources here come from the operation.sync package, separate from the
    // same-named types that SyncResult uses.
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

    // Options are kept as plain strings, in list order, exactly as given.
    @JsonProperty("syncOptions")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<String> syncOptions;

    @JsonProperty("syncStrategy")
    @JsonSetter(nulls = Nulls.SKIP)
    private SyncStrategy syncStrategy;

    // Returns a SyncBuilder seeded from this object.
    @Override
    public SyncBuilder edit() {
        return new SyncBuilder(this);
    }
}
