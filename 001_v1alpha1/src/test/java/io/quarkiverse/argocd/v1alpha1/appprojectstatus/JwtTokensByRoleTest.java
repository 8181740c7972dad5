/*
 * Builds a list of token items, then checks three things: an edit replaces the list without
 * touching the original, a visitor reaches every item, and the exact JSON written.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectstatus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.builder.Visitor;
import io.quarkiverse.argocd.v1alpha1.appprojectstatus.jwttokensbyrole.ItemsBuilder;

import java.util.List;

import org.junit.jupiter.api.Test;

class JwtTokensByRoleTest {
    @Test
    void buildEditVisitAndRoundTrip() throws Exception {
        JwtTokensByRole tokens = new JwtTokensByRoleBuilder()
                .addToItems(new ItemsBuilder().withId("ci").withIat(1700000000L).build(),
                        new ItemsBuilder().withId("deploy").withIat(1700000100L).withExp(1800000000L).build())
                .build();
        assertEquals(List.of("ci", "deploy"), tokens.getItems().stream().map(i -> i.getId()).toList());

        // Keeps only the second item; the original must still hold two.
        JwtTokensByRole edited = tokens.edit().withItems(List.of(tokens.getItems().get(1))).build();
        assertEquals(1, edited.getItems().size());
        assertEquals(2, tokens.getItems().size());

        // The visitor sets exp on each item, including the first, which had none.
        JwtTokensByRole visited = tokens.edit().accept(new Visitor<ItemsBuilder>() {
            @Override
            public void visit(ItemsBuilder item) {
                item.withExp(1900000000L);
            }
        }).build();
        assertEquals(List.of(1900000000L, 1900000000L), visited.getItems().stream().map(i -> i.getExp()).toList());

        ObjectMapper json = new ObjectMapper();
        String text = json.writeValueAsString(tokens);
        // The first item has no exp key because unset fields are left out, and keys come out
        // alphabetically.
        assertEquals("{\"items\":[{\"iat\":1700000000,\"id\":\"ci\"},"
                + "{\"exp\":1800000000,\"iat\":1700000100,\"id\":\"deploy\"}]}", text);
        assertEquals(tokens, json.readValue(text, JwtTokensByRole.class));
    }
}
