/*
 * Turns fluent state into JwtTokensByRole objects: constructors choose the fluent that holds the
 * state (this builder or one passed in) and seed it from an instance. build() creates a fresh
 * JwtTokensByRole whose items are the fluent's buildItems result, so changes made through the
 * fluent after a build do not reach it.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectstatus;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class JwtTokensByRoleBuilder extends JwtTokensByRoleFluent<JwtTokensByRoleBuilder>
    implements VisitableBuilder<JwtTokensByRole, JwtTokensByRoleBuilder> {
  JwtTokensByRoleFluent<?> fluent;

  public JwtTokensByRoleBuilder() {
    this(new JwtTokensByRole());
  }

  public JwtTokensByRoleBuilder(JwtTokensByRoleFluent<?> fluent) {
    this(fluent, new JwtTokensByRole());
  }

  public JwtTokensByRoleBuilder(JwtTokensByRoleFluent<?> fluent,
      JwtTokensByRole instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public JwtTokensByRoleBuilder(JwtTokensByRole instance) {
    fluent = this;
    this.copyInstance(instance);
  }

  @Override
  public JwtTokensByRole build() {
    JwtTokensByRole buildable = new JwtTokensByRole();
    buildable.setItems(fluent.buildItems());
    return buildable;
  }

}
