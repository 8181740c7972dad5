/*
 * Reads three comparedTo model types from JSON through one helper that also checks their written
 * form. Each is then compared against a value built by hand. The test also edits the source's
 * target revision and rewrites a Jsonnet tla entry with a visitor.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.DirectoryBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.JsonnetBuilder;
import io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.directory.jsonnet.TlasBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;

class ComparedToTest {
    private final ObjectMapper json = new ObjectMapper();

    /**
     * Reads text as the given type, asserts that writing it again yields the same JSON tree, and
     * returns the value so callers start from a checked object. A field that is dropped or renamed
     * on write fails here.
     */
    private <T> T readAndWriteBack(String text, Class<T> type) throws Exception {
        T read = json.readValue(text, type);
        assertEquals(json.readTree(text), json.readTree(json.writeValueAsString(read)));
        return read;
    }

    @Test
    void readBuildEditVisitAndWriteBack() throws Exception {
        Source source = readAndWriteBack("{\"chart\":\"guestbook\",\"helm\":{\"fileParameters\":[{\"name\":\"config\","
                + "\"path\":\"files/config.json\"}],\"valueFiles\":[\"values.yaml\",\"values-prod.yaml\"]},"
                + "\"repoURL\":\"https://git.example/charts\",\"targetRevision\":\"1.2.0\"}", Source.class);
        Sources sources = readAndWriteBack("{\"directory\":{\"jsonnet\":{\"tlas\":[{\"code\":true,\"name\":\"replicas\","
                + "\"value\":\"3\"}]}},\"path\":\"jsonnet\",\"repoURL\":\"https://git.example/apps\"}", Sources.class);
        IgnoreDifferences ignore = readAndWriteBack("{\"group\":\"apps\",\"jsonPointers\":[\"/spec/replicas\"],"
                + "\"kind\":\"Deployment\"}", IgnoreDifferences.class);

        // The builder results must equal what was read. The Helm builder sets fileParameters
        // before valueFiles, unlike the JSON key order, and equality does not depend on that
        // order.
        assertEquals(source, new SourceBuilder().withChart("guestbook").withRepoURL("https://git.example/charts")
                .withTargetRevision("1.2.0")
                .withNewHelm().addNewFileParameter().withName("config").withPath("files/config.json")
                .endComparedtoFileParameter().withValueFiles(List.of("values.yaml", "values-prod.yaml")).endComparedtoHelm()
                .build());
        assertEquals(sources, new SourcesBuilder().withPath("jsonnet").withRepoURL("https://git.example/apps")
                .withDirectory(new DirectoryBuilder().withJsonnet(new JsonnetBuilder().addNewTla().withCode(true)
                        .withName("replicas").withValue("3").endSourcesTla().build()).build())
                .build());
        assertEquals(ignore, new IgnoreDifferencesBuilder().withGroup("apps").withKind("Deployment")
                .withJsonPointers(List.of("/spec/replicas")).build());

        // Only targetRevision changes, from "1.2.0" to "1.3.0"; the Helm part must compare equal
        // before and after.
        Source edited = source.edit().withTargetRevision("1.3.0").build();
        assertEquals("1.3.0", edited.getTargetRevision());
        assertEquals(source.getHelm(), edited.getHelm());
        assertEquals(edited, json.readValue(json.writeValueAsString(edited), Source.class));

        // The visitor matches the TlasBuilder nested under directory and jsonnet and changes "3"
        // to "5".
        Sources visited = sources.edit().accept(new Visitor<TlasBuilder>() {
            @Override
            public void visit(TlasBuilder tla) {
                tla.withValue("5");
            }
        }).build();
        assertEquals("5", visited.getDirectory().getJsonnet().getTlas().get(0).getValue());
    }
}
