/*
 * Reads a sync result with one Kustomize source and a list of two sources, and checks that it
 * writes back to the same tree. It rebuilds the same result from standalone builders for an
 * equality check. It then edits the revision and applies two type-matched visitors before a final
 * round trip.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.SourceBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.SourcesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.KustomizeBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.kustomize.PatchesBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.source.kustomize.patches.TargetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.syncresult.sources.plugin.ParametersBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;

class SyncResultTest {
    @Test
    void readBuildEditVisitAndWriteBack() throws Exception {
        ObjectMapper json = new ObjectMapper();
        // The second sources entry has only a path, so it must build and compare correctly with
        // every other field absent.
        String text = "{\"revision\":\"abc123\",\"revisions\":[\"abc123\",\"def456\"],"
                + "\"source\":{\"kustomize\":{\"patches\":[{\"patch\":\"- op: remove\",\"target\":{}}]},"
                + "\"repoURL\":\"https://git.example/apps\"},"
                + "\"sources\":[{\"plugin\":{\"parameters\":[{\"name\":\"env\",\"string\":\"prod\"}]},"
                + "\"repoURL\":\"https://git.example/plugin\"},{\"path\":\"base\"}]}";
        SyncResult read = json.readValue(text, SyncResult.class);
        assertEquals(json.readTree(text), json.readTree(json.writeValueAsString(read)));

        // Children are built as finished objects and passed in. addToSources takes both entries in
        // one call, in argument order, to match the JSON list.
        SyncResult built = new SyncResultBuilder()
                .withRevision("abc123")
                .withRevisions(List.of("abc123", "def456"))
                .withSource(new SourceBuilder().withRepoURL("https://git.example/apps")
                        .withKustomize(new KustomizeBuilder().addToPatches(new PatchesBuilder().withPatch("- op: remove")
                                .withTarget(new TargetBuilder().build()).build()).build())
                        .build())
                .addToSources(new SourcesBuilder().withRepoURL("https://git.example/plugin")
                        .withNewPlugin().addToParameters(new ParametersBuilder().withName("env").withString("prod").build())
                        .endSourcesPlugin().build(),
                        new SourcesBuilder().withPath("base").build())
                .build();
        assertEquals(read, built);

        // withRevision changes the single revision only; the sources list must carry over
        // unchanged.
        SyncResult edited = read.edit().withRevision("def456").build();
        assertEquals("def456", edited.getRevision());
        assertEquals(read.getSources(), edited.getSources());

        // The plugin visitor changes "prod" to "staging" in the first sources entry. The patch
        // visitor gives the Kustomize patch the path "patches/extra.yaml", a field absent from the
        // input, which the final round trip must keep.
        SyncResult visited = read.edit().accept(new Visitor<ParametersBuilder>() {
            @Override
            public void visit(ParametersBuilder parameter) {
                parameter.withString("staging");
            }
        }).accept(new Visitor<PatchesBuilder>() {
            @Override
            public void visit(PatchesBuilder patch) {
                patch.withPath("patches/extra.yaml");
            }
        }).build();
        assertEquals("staging", visited.getSources().get(0).getPlugin().getParameters().get(0).getString());
        assertEquals("patches/extra.yaml", visited.getSource().getKustomize().getPatches().get(0).getPath());
        assertEquals(visited, json.readValue(json.writeValueAsString(visited), SyncResult.class));
    }
}
