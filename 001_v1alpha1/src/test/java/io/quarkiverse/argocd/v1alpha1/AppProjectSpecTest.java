/*
 * Exercises the generated AppProjectSpec model end to end through builders, editing, visiting,
 * JSON round trips and removing list entries by value. The assertions lean on the Lombok value
 * equality of the nested types and on visitors reaching the token builders inside roles.
 */
package io.quarkiverse.argocd.v1alpha1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.Roles;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.RolesBuilder;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.roles.JwtTokensBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;

class AppProjectSpecTest {
    private final ObjectMapper json = new ObjectMapper();

    /**
     * Builds a role with one token carrying the given id and iat 1700000000; roles made from
     * different ids are unequal values.
     */
    private static Roles role(String id) {
        return new RolesBuilder().addToJwtTokens(new JwtTokensBuilder().withId(id).withIat(1700000000L).build()).build();
    }

    @Test
    void buildEditVisitAndRoundTrip() throws Exception {
        AppProjectSpec spec = new AppProjectSpecBuilder()
                .withDescription("Team A")
                .withSourceRepos("https://git.example/a", "https://git.example/b")
                .withPermitOnlyProjectScopedClusters(true)
                .addToRoles(new RolesBuilder().addToJwtTokens(
                        new JwtTokensBuilder().withId("ci").withIat(1700000000L).build(),
                        new JwtTokensBuilder().withId("deploy").withIat(1700000100L).withExp(1800000000L).build()).build())
                .addNewDestination().endDestination()
                .addNewClusterResourceWhitelist().endClusterResourceWhitelist()
                .withNewOrphanedResources().endOrphanedResources()
                .addNewSyncWindow().endSyncWindow()
                .build();
        // The first role keeps its tokens in insertion order, so index 1 is the deploy token.
        assertEquals("deploy", spec.getRoles().get(0).getJwtTokens().get(1).getId());

        AppProjectSpec edited = spec.edit().withDescription("Team A, production").build();
        assertEquals("Team A, production", edited.getDescription());
        // Editing only the description must leave the rebuilt roles equal by value to the
        // originals.
        assertEquals(spec.getRoles(), edited.getRoles());

        // The visitor sets exp to 1900000000 on every JwtTokensBuilder it reaches, including the
        // ci token, which had no exp, and the deploy token, which had 1800000000.
        AppProjectSpec visited = spec.edit().accept(new Visitor<JwtTokensBuilder>() {
            @Override
            public void visit(JwtTokensBuilder token) {
                token.withExp(1900000000L);
            }
        }).build();
        // Both tokens end with exp 1900000000, which shows the visitor reached builders nested
        // inside the role.
        assertEquals(List.of(1900000000L, 1900000000L),
                visited.getRoles().get(0).getJwtTokens().stream().map(t -> t.getExp()).toList());

        // Writing to JSON and reading back must give a value-equal spec; null fields are omitted
        // on write and skipped on read.
        String text = json.writeValueAsString(spec);
        assertEquals(spec, json.readValue(text, AppProjectSpec.class));
    }

    @Test
    void listEntriesAreRemovedByValue() {
        Roles ci = role("ci");
        Roles deploy = role("deploy");
        // Removal matches by value: deploy differs from ci only by token id, so ci is the only
        // role left.
        AppProjectSpec spec = new AppProjectSpecBuilder().addToRoles(ci, deploy).removeFromRoles(deploy).build();
        assertEquals(List.of(ci), spec.getRoles());
    }
}
