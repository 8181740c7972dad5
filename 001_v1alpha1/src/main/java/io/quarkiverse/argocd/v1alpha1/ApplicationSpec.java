/*
 * Holds an application's settings as a Jackson-mapped data object that fabric8 treats as a
 * Kubernetes resource. Lombok generates the accessors, equals, hashCode and toString. Null fields
 * are left out when writing, and explicit JSON nulls are skipped when reading, so unset and null
 * look the same. edit() opens an ApplicationSpecBuilder preloaded with these values.
 */
package io.quarkiverse.argocd.v1alpha1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.fabric8.kubernetes.api.builder.Editable;
import io.fabric8.kubernetes.api.model.KubernetesResource;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Destination;
import io.quarkiverse.argocd.v1alpha1.applicationspec.IgnoreDifferences;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Info;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Source;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Sources;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SyncPolicy;

import java.util.List;

import lombok.Data;

@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonPropertyOrder({"destination", "ignoreDifferences", "info", "project", "revisionHistoryLimit", "source", "sources", "syncPolicy"})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class ApplicationSpec implements Editable<ApplicationSpecBuilder>, KubernetesResource {
    @JsonProperty("destination")
    @JsonSetter(nulls = Nulls.SKIP)
    private Destination destination;

    // Both list fields hold typed elements that ApplicationSpecBuilder rebuilds one by one through
    // their builders.
    @JsonProperty("ignoreDifferences")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<IgnoreDifferences> ignoreDifferences;

    @JsonProperty("info")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Info> info;

    @JsonProperty("project")
    @JsonSetter(nulls = Nulls.SKIP)
    private String project;

    // Boxed Long, so an unset limit stays null and is omitted. No range is checked here: any long
    // value from the JSON is accepted, including zero or a negative number.
    @JsonProperty("revisionHistoryLimit")
    @JsonSetter(nulls = Nulls.SKIP)
    private Long revisionHistoryLimit;

    // source and sources sit side by side and nothing here chooses between them. Either, both or
    // neither may be set, and every non-null one is written.
    @JsonProperty("source")
    @JsonSetter(nulls = Nulls.SKIP)
    private Source source;

    @JsonProperty("sources")
    @JsonSetter(nulls = Nulls.SKIP)
    private List<Sources> sources;

    @JsonProperty("syncPolicy")
    @JsonSetter(nulls = Nulls.SKIP)
    private SyncPolicy syncPolicy;

    // Returns a builder holding this spec's values. That builder's build() gives a new
    // ApplicationSpec, not this object.
    @Override
    public ApplicationSpecBuilder edit() {
        return new ApplicationSpecBuilder(this);
    }
}
