/*
 * Turns fluent state into JwtTokens objects: each constructor picks which fluent holds the fields
 * (this builder or one passed in) and seeds it from an instance, and build() copies exp, iat and
 * id from that fluent.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec.roles;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JwtTokensBuilder extends JwtTokensFluent<JwtTokensBuilder>
    implements VisitableBuilder<JwtTokens, JwtTokensBuilder> {
  JwtTokensFluent<?> fluent;

  public JwtTokensBuilder() {
    this(new JwtTokens());
  }

  public JwtTokensBuilder(JwtTokensFluent<?> fluent) {
    this(fluent, new JwtTokens());
  }

  public JwtTokensBuilder(JwtTokensFluent<?> fluent, JwtTokens instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public JwtTokensBuilder(JwtTokens instance) {
    // Without this assignment, fluent stays null and build() fails when it reads the fields.
    fluent = this;
    copyInstance(instance);
  }

  @Override
  public JwtTokens build() {
    JwtTokens buildable = new JwtTokens();
    buildable.setExp(fluent.getExp());
    buildable.setIat(fluent.getIat());
    buildable.setId(fluent.getId());
    return buildable;
  }
}
