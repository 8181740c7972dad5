/*
 * Reads an operation from JSON, builds the same operation by hand with builders, and expects the
 * two to be equal. It then edits the sync revision and runs two visitors, checking that each
 * change lands only where its builder type matches.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.InitiatedByBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.operationstate.operation.sync.source.helm.ParametersBuilder;

import org.junit.jupiter.api.Test;

class OperationTest {
    @Test
    void readBuildEditVisitAndWriteBack() throws Exception {
        ObjectMapper json = new ObjectMapper();
        // The two empty info objects are kept as two list entries, which is why the builder below
        // calls addNewInfo twice.
        String text = "{\"info\":[{},{}],\"initiatedBy\":{\"automated\":true,\"username\":\"admin\"},"
                + "\"sync\":{\"prune\":true,\"revision\":\"abc123\",\"source\":{\"helm\":{\"parameters\":"
                + "[{\"name\":\"replicas\",\"value\":\"2\"}]},\"repoURL\":\"https://git.example/apps\"},"
                + "\"syncStrategy\":{\"apply\":{}}}}";
        Operation read = json.readValue(text, Operation.class);
        assertEquals(json.readTree(text), json.readTree(json.writeValueAsString(read)));

        // The chain mirrors the JSON node for node, so any extra or missing field breaks the
        // equality with read.
        Operation built = new OperationBuilder()
                .addNewInfo().endOperationstateInfo()
                .addNewInfo().endOperationstateInfo()
                .withInitiatedBy(new InitiatedByBuilder().withUsername("admin").withAutomated(true).build())
                .withNewSync().withRevision("abc123").withPrune(true)
                .withNewSource().withRepoURL("https://git.example/apps")
                .withNewHelm().addNewParameter().withName("replicas").withValue("2").endOperationstateParameter()
                .endOperationstateHelm()
                .endOperationstateSource()
                .withNewSyncStrategy().withNewApply().endOperationstateApply().endOperationstateSyncStrategy()
                .endOperationstateSync()
                .build();
        assertEquals(read, built);

        // Only the revision changes, from "abc123" to "def456". initiatedBy must still equal the
        // value that was read, and the edited value must survive a round trip.
        Operation edited = read.edit().editOperationstateSync().withRevision("def456").endOperationstateSync().build();
        assertEquals("def456", edited.getSync().getRevision());
        assertEquals(read.getInitiatedBy(), edited.getInitiatedBy());
        assertEquals(edited, json.readValue(json.writeValueAsString(edited), Operation.class));

        // One visitor matches the Helm ParametersBuilder under the sync source and changes "2" to
        // "3". The other matches the InitiatedByBuilder and changes "admin" to "robot".
        Operation visited = read.edit().accept(new Visitor<ParametersBuilder>() {
            @Override
            public void visit(ParametersBuilder parameter) {
                parameter.withValue("3");
            }
        }).accept(new Visitor<InitiatedByBuilder>() {
            @Override
            public void visit(InitiatedByBuilder initiatedBy) {
                initiatedBy.withUsername("robot");
            }
        }).build();
        assertEquals("3", visited.getSync().getSource().getHelm().getParameters().get(0).getValue());
        assertEquals("robot", visited.getInitiatedBy().getUsername());
    }
}
