/*
 * Builds an operation Sync with its fluent builder and checks four things: nested reads, an edit
 * that swaps the sync strategy's hook for apply, a visitor that rewrites Jsonnet ext vars, and a
 * JSON round trip that must return an equal Sync.
 */
package io.quarkiverse.argocd.v1alpha1.application.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.application.operation.sync.source.directory.jsonnet.ExtVarsBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;

class SyncTest {
    /**
     * The Jsonnet directory is built separately with its own builders and passed in as a finished
     * object, yet the visitor below still reaches its ext var. addNewResource().endResource() adds
     * one empty resource, which is why the resource count is 1 later.
     */
    private Sync sync() {
        return new SyncBuilder()
                .withRevision("abc123")
                .withRevisions(List.of("abc123", "def456"))
                .withPrune(true)
                .withDryRun(false)
                .withSyncOptions(List.of("Validate=false", "ServerSideApply=true"))
                .addNewResource().endResource()
                .withNewSource().withRepoURL("https://git.example/apps").withPath("jsonnet")
                .withDirectory(new DirectoryBuilder().withRecurse(true).withJsonnet(new JsonnetBuilder()
                        .addNewExtVar().withName("env").withValue("prod").endExtVar().build()).build())
                .endSource()
                .withNewSyncStrategy().withNewHook().endHook().endSyncStrategy()
                .build();
    }

    @Test
    void buildEditVisitAndRoundTrip() throws Exception {
        Sync sync = sync();
        assertEquals("env", sync.getSource().getDirectory().getJsonnet().getExtVars().get(0).getName());
        assertEquals(1, sync.getResources().size());

        // withHook(null) drops the hook before withNewApply adds apply, all within one strategy
        // edit. The source must come through unchanged.
        Sync edited = sync.edit().editSyncStrategy().withHook(null).withNewApply().endApply().endSyncStrategy().build();
        assertNull(edited.getSyncStrategy().getHook());
        assertEquals(sync.getSource(), edited.getSource());

        // The visitor matches the ExtVarsBuilder nested under directory and jsonnet and changes
        // its value from "prod" to "staging".
        Sync visited = sync.edit().accept(new Visitor<ExtVarsBuilder>() {
            @Override
            public void visit(ExtVarsBuilder extVar) {
                extVar.withValue("staging");
            }
        }).build();
        assertEquals("staging", visited.getSource().getDirectory().getJsonnet().getExtVars().get(0).getValue());

        ObjectMapper json = new ObjectMapper();
        String text = json.writeValueAsString(sync);
        assertEquals(sync, json.readValue(text, Sync.class));
    }
}
