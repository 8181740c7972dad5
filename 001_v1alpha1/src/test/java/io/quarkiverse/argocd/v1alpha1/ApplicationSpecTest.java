/*
 * Checks the generated v1alpha1 ApplicationSpec model from end to end. A spec() fixture builds a
 * spec through nested fluent builders. The tests then read values back, edit copies, rewrite
 * nested builders with visitors and pass the results through Jackson. Each test calls spec()
 * afresh, so the tests share only the ObjectMapper, which holds no data between calls. The
 * equality checks after edits and round trips depend on value-based equals across every nested
 * type, including the map-backed Helm values object.
 */
package io.quarkiverse.argocd.v1alpha1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.applicationspec.Source;
import io.quarkiverse.argocd.v1alpha1.applicationspec.SourceBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ParametersBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.source.helm.ValuesObject;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.helm.ValuesObjectBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.kustomize.PatchesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.kustomize.ReplicasBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.kustomize.patches.TargetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationspec.sources.plugin.ParametersFluent;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ApplicationSpecTest {
    /**
     * Left at default settings, so the written JSON that the assertions check is shaped by the
     * model classes and not by mapper configuration.
     */
    private final ObjectMapper json = new ObjectMapper();

    /**
     * Each withNew…/addNew… call opens a child builder, and its matching end… call returns to the
     * parent, so the end calls must close in reverse order of opening. The primary source holds a
     * Helm chart (two parameters, one file parameter and free-form values) plus a recursive
     * Jsonnet directory. The single sources entry holds Kustomize patches and replicas, plus one
     * plugin parameter.
     */
    private ApplicationSpec spec() {
        return new ApplicationSpecBuilder()
                .withProject("default")
                .withRevisionHistoryLimit(5L)
                .withNewDestination().endDestination()
                .withNewSource()
                .withRepoURL("https://git.example/charts").withChart("guestbook").withTargetRevision("1.2.0")
                .withNewHelm()
                .addNewParameter().withName("replicas").withValue("2").endApplicationspecParameter()
                .addNewParameter().withName("image.tag").withValue("v1").withForceString(true).endApplicationspecParameter()
                .addNewFileParameter().withName("config").withPath("files/config.json").endApplicationspecFileParameter()
                .withNewValuesObject().withAdditionalProperties(Map.of("ingress", Map.of("enabled", true)))
                .endApplicationspecValuesObject()
                .endApplicationspecHelm()
                .withNewDirectory().withRecurse(true).withNewJsonnet()
                .addNewExtVar().withName("env").withValue("prod").endApplicationspecExtVar()
                .addNewTla().withName("replicas").withValue("3").withCode(true).endApplicationspecTla()
                .endApplicationspecJsonnet().endApplicationspecDirectory()
                .endApplicationspecSource()
                .addNewSource().withRepoURL("https://git.example/apps").withPath("overlays/prod")
                .withNewKustomize()
                .addToPatches(new PatchesBuilder().withPatch("- op: remove").withOptions(Map.of("allowNameChange", true))
                        .withTarget(new TargetBuilder().build()).build())
                .addToReplicas(new ReplicasBuilder().withName("web").withCount(3).build())
                .endSourcesKustomize()
                .withNewPlugin().addToParameters(new io.quarkiverse.argocd.v1alpha1.applicationspec.sources.plugin.ParametersBuilder()
                        .withName("env").withString("prod").build()).endSourcesPlugin()
                .endApplicationspecSource()
                .withNewSyncPolicy().withSyncOptions("CreateNamespace=true", "PruneLast=true")
                .withNewAutomated().endAutomated().endSyncPolicy()
                .addNewIgnoreDifference().withGroup("apps").withKind("Deployment")
                .withJsonPointers(List.of("/spec/replicas")).endIgnoreDifference()
                .addNewInfo().endApplicationspecInfo()
                .build();
    }

    @Test
    void buildEditVisitAndRoundTrip() throws Exception {
        ApplicationSpec spec = spec();
        // Parameters keep their call order, so index 1 is the second addNewParameter, "image.tag".
        assertEquals("image.tag", spec.getSource().getHelm().getParameters().get(1).getName());
        assertEquals(3, spec.getSources().get(0).getKustomize().getReplicas().get(0).getCount());
        assertEquals("prod", spec.getSources().get(0).getPlugin().getParameters().get(0).getString());
        assertEquals("3", spec.getSource().getDirectory().getJsonnet().getTlas().get(0).getValue());

        // Changes only the target revision on a builder started from spec. The asserts below
        // expect the new value on the result, the old value still on spec, and the untouched
        // sources list equal on both.
        ApplicationSpec edited = spec.edit().editApplicationspecSource().withTargetRevision("1.3.0")
                .endApplicationspecSource().build();
        assertEquals("1.3.0", edited.getSource().getTargetRevision());
        assertEquals("1.2.0", spec.getSource().getTargetRevision());
        assertEquals(spec.getSources(), edited.getSources());

        // accept selects builders by the visitor's type. The first visitor matches only the Helm
        // ParametersBuilder, so "2" becomes "2-visited" and "v1" becomes "v1-visited". The second
        // matches the plugin ParametersFluent in the sources entry, a different class with the
        // same simple name, and changes its string from "prod" to "staging".
        ApplicationSpec visited = spec.edit().accept(new Visitor<ParametersBuilder>() {
            @Override
            public void visit(ParametersBuilder parameter) {
                parameter.withValue(parameter.getValue() + "-visited");
            }
        }).accept(new Visitor<ParametersFluent<?>>() {
            @Override
            public void visit(ParametersFluent<?> parameter) {
                parameter.withString("staging");
            }
        }).build();
        assertEquals(List.of("2-visited", "v1-visited"),
                visited.getSource().getHelm().getParameters().stream().map(p -> p.getValue()).toList());
        assertEquals("staging", visited.getSources().get(0).getPlugin().getParameters().get(0).getString());

        // Writing and then reading back must give a spec equal to the original; this fails if any
        // nested field is lost or renamed in JSON.
        String text = json.writeValueAsString(spec);
        assertEquals(spec, json.readValue(text, ApplicationSpec.class));
    }

    @Test
    void valuesObjectKeepsAnyNestedValues() throws Exception {
        String text = "{\"ingress\":{\"enabled\":true,\"hosts\":[\"a.example\",\"b.example\"]},\"replicaCount\":2}";
        ValuesObject values = json.readValue(text, ValuesObject.class);
        assertEquals(List.of("a.example", "b.example"), ((Map<?, ?>) values.getAdditionalProperties().get("ingress")).get("hosts"));
        assertEquals(json.readTree(text), json.readTree(json.writeValueAsString(values)));
        // The additional properties are written as the object's own keys, with no wrapper key
        // around them.
        assertEquals("{\"a\":{\"b\":[1]}}", json.writeValueAsString(
                new ValuesObjectBuilder().withAdditionalProperties(Map.of("a", Map.of("b", List.of(1)))).build()));
    }

    @Test
    void nullPartsAreCopiedAsAbsentAndClearedPartsAreDropped() throws Exception {
        // A builder seeded with a null Source must build the same value as an empty builder.
        assertEquals(new SourceBuilder().build(), new SourceBuilder((Source) null).build());
        // Copying a Kustomize that has no patches keeps getPatches() null instead of turning it
        // into an empty list.
        assertNull(new KustomizeBuilder(new KustomizeBuilder().build()).build().getPatches());

        // The raw List cast selects the List-typed withSources overload for the null argument.
        // Afterwards the sources list and the Helm block are expected to be absent, not emptied.
        ApplicationSpec spec = spec().edit().withSources((List) null).editApplicationspecSource().withHelm(null)
                .endApplicationspecSource().build();
        assertNull(spec.getSources());
        assertNull(spec.getSource().getHelm());
        // Unset fields are left out of the JSON, so only repoURL appears.
        assertEquals("{\"repoURL\":\"https://git.example/charts\"}",
                json.writeValueAsString(new SourceBuilder().withRepoURL("https://git.example/charts").build()));
    }
}
