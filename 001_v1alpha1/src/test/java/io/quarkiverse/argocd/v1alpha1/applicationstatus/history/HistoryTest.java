/*
 * Starts from JSON rather than builders. It reads a history Source and Sources, checks that
 * writing them reproduces the input tree, then edits, visits and round-trips the results. A small
 * InitiatedBy check fixes the exact output string.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.history;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.history.sources.kustomize.ReplicasBuilder;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HistoryTest {
    private final ObjectMapper json = new ObjectMapper();

    @Test
    void readEditVisitAndWriteBack() throws Exception {
        // The sample keys happen to be alphabetical, but these comparisons go through readTree, so
        // key order is not what is tested here.
        String sourceJson = "{\"helm\":{\"parameters\":[{\"name\":\"replicas\",\"value\":\"2\"}],"
                + "\"valuesObject\":{\"ingress\":{\"enabled\":true}}},"
                + "\"path\":\"charts/web\",\"repoURL\":\"https://git.example/apps\",\"targetRevision\":\"main\"}";
        Source source = json.readValue(sourceJson, Source.class);
        assertEquals("replicas", source.getHelm().getParameters().get(0).getName());
        // The nested values object comes back as a Map that equals Map.of by content.
        assertEquals(Map.of("enabled", true), source.getHelm().getValuesObject().getAdditionalProperties().get("ingress"));
        assertEquals(json.readTree(sourceJson), json.readTree(json.writeValueAsString(source)));

        // addNewParameter appends after the parameter read from JSON, which gives the two
        // parameters counted below.
        Source edited = source.edit().withTargetRevision("v1.0.0")
                .editHistoryHelm().addNewParameter().withName("tag").withValue("v1").endHistoryParameter().endHistoryHelm()
                .build();
        assertEquals("v1.0.0", edited.getTargetRevision());
        assertEquals(2, edited.getHelm().getParameters().size());
        assertEquals(edited, json.readValue(json.writeValueAsString(edited), Source.class));

        // Builds from edited rather than source, so the visitor sets forceString on both
        // parameters, including the appended "tag" at index 1.
        Source visited = new SourceBuilder(edited).accept(new Visitor<ParametersBuilder>() {
            @Override
            public void visit(ParametersBuilder parameter) {
                parameter.withForceString(true);
            }
        }).build();
        assertEquals(true, visited.getHelm().getParameters().get(1).getForceString());

        String sourcesJson = "{\"kustomize\":{\"replicas\":[{\"count\":3,\"name\":\"web\"}]},\"repoURL\":\"https://git.example/apps\"}";
        Sources sources = json.readValue(sourcesJson, Sources.class);
        // withReplicas replaces the whole list, changing the count from 3 to 5. The next assertion
        // checks that the original sources still writes its input JSON.
        Sources scaled = sources.edit().withKustomize(sources.getKustomize().edit()
                .withReplicas(List.of(new ReplicasBuilder().withName("web").withCount(5).build())).build()).build();
        assertEquals(5, scaled.getKustomize().getReplicas().get(0).getCount());
        assertEquals(json.readTree(sourcesJson), json.readTree(json.writeValueAsString(sources)));

        InitiatedBy initiatedBy = new InitiatedByBuilder().withUsername("admin").withAutomated(false).build();
        // false is written, because only nulls are left out, and the keys come out alphabetically.
        assertEquals("{\"automated\":false,\"username\":\"admin\"}", json.writeValueAsString(initiatedBy));
        assertEquals(initiatedBy, json.readValue(json.writeValueAsString(initiatedBy), InitiatedBy.class));
    }
}
