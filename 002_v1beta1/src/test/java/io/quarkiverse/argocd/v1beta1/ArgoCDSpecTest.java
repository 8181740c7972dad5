/*
 * Tests the v1beta1 ArgoCDSpec builders end to end. A full spec is built through nested builders,
 * then edited, visited with a Visitor on CaBuilder, and round-tripped through JSON and YAML.
 * Further tests check that unset values stay out of JSON, that explicit JSON nulls keep existing
 * values, and that a cleared nested value is neither built nor visited.
 */
package io.quarkiverse.argocd.v1beta1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.AllBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.resourceignoredifferences.ResourceIdentifiersBuilder;
import io.quarkiverse.argocd.v1beta1.argocdspec.tls.CaBuilder;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ArgoCDSpecTest {
    private final ObjectMapper json = new ObjectMapper();

    /**
     * Builds a spec that reaches each nested path the tests inspect: Tls with a Ca secret name,
     * ResourceIgnoreDifferences with one All and one resource identifier, and empty Server and
     * kustomize version entries.
     */
    private ArgoCDSpec spec() {
        return new ArgoCDSpecBuilder()
                .withImage("registry.local/argocd")
                .withVersion("v2.10.0")
                .withDisableAdmin(true)
                .withExtraConfig(Map.of("accounts.alice", "apiKey"))
                .withSourceNamespaces("team-a", "team-b")
                .withNewTls().withCa(new CaBuilder().withSecretName("ca-secret").build()).endTls()
                .withNewResourceIgnoreDifferences()
                .withAll(new AllBuilder().withJsonPointers(List.of("/spec/replicas")).build())
                .addToResourceIdentifiers(new ResourceIdentifiersBuilder().withGroup("apps").withKind("Deployment").build())
                .endResourceIgnoreDifferences()
                .withNewServer().endServer()
                .addNewKustomizeVersion().endKustomizeVersion()
                .build();
    }

    @Test
    void buildEditVisitAndRoundTrip() throws Exception {
        ArgoCDSpec spec = spec();
        assertEquals("ca-secret", spec.getTls().getCa().getSecretName());
        assertEquals("Deployment", spec.getResourceIgnoreDifferences().getResourceIdentifiers().get(0).getKind());

        // edit copies into a new builder, so changing the version there leaves the original spec
        // untouched, while the unchanged Tls still compares equal.
        ArgoCDSpec edited = spec.edit().withVersion("v2.11.0").build();
        assertEquals("v2.11.0", edited.getVersion());
        assertEquals("v2.10.0", spec.getVersion());
        assertEquals(spec.getTls(), edited.getTls());

        // accept runs the visitor on the registered CaBuilder before build, so the rebuilt Ca
        // carries the new secret name.
        ArgoCDSpec visited = new ArgoCDSpecBuilder(spec).accept(new Visitor<CaBuilder>() {
            @Override
            public void visit(CaBuilder ca) {
                ca.withSecretName("rotated");
            }
        }).build();
        assertEquals("rotated", visited.getTls().getCa().getSecretName());

        // The round trips rely on Lombok equality across the whole spec, including the field-less
        // parts, which compare equal whenever both sides are present.
        String text = json.writeValueAsString(spec);
        assertEquals(spec, json.readValue(text, ArgoCDSpec.class));
        ObjectMapper yaml = new ObjectMapper(new YAMLFactory());
        assertEquals(spec, yaml.readValue(yaml.writeValueAsString(spec), ArgoCDSpec.class));
    }

    @Test
    void unsetValuesStayOutAndEmptyPartsRoundTrip() throws Exception {
        ArgoCDSpec spec = new ArgoCDSpecBuilder().withImage("argocd").withNewServer().endServer().build();
        String text = json.writeValueAsString(spec);
        // Only set fields are written. Unset ones are null and dropped by NON_NULL, and the empty
        // Server comes out as an empty object.
        assertEquals("{\"image\":\"argocd\",\"server\":{}}", text);
        assertEquals(spec, json.readValue(text, ArgoCDSpec.class));
    }

    @Test
    void explicitJsonNullKeepsTheCurrentValue() throws Exception {
        ArgoCDSpec spec = spec();
        // readerForUpdating writes into the existing spec, and because these fields skip JSON
        // nulls, both values survive.
        json.readerForUpdating(spec).readValue("{\"image\":null,\"tls\":null}");
        assertEquals("registry.local/argocd", spec.getImage());
        assertEquals("ca-secret", spec.getTls().getCa().getSecretName());
    }

    @Test
    void clearedNestedValueIsNeitherBuiltNorVisited() {
        ArgoCDSpecBuilder builder = spec().edit();
        // withCa(null) removes the Ca builder from the visit set, so the visitor below never runs
        // and build leaves ca null.
        builder.editTls().withCa(null).endTls();
        boolean[] seen = { false };
        ArgoCDSpec spec = builder.accept(new Visitor<CaBuilder>() {
            @Override
            public void visit(CaBuilder ca) {
                seen[0] = true;
            }
        }).withResourceIgnoreDifferences(null).build();
        assertNull(spec.getTls().getCa());
        assertNull(spec.getResourceIgnoreDifferences());
        assertFalse(seen[0]);
    }
}
