/*
 * Assembles Roles objects: the fluent base collects tokens as JwtTokensBuilder objects, and
 * build() turns them back into a token list on a new Roles.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class RolesBuilder extends RolesFluent<RolesBuilder> implements VisitableBuilder<Roles, RolesBuilder> {
    RolesFluent<?> fluent;

    public RolesBuilder() {
        this(new Roles());
    }

    public RolesBuilder(RolesFluent<?> fluent) {
        this(fluent, new Roles());
    }

    public RolesBuilder(RolesFluent<?> fluent, Roles instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public RolesBuilder(Roles instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Roles build() {
        Roles buildable = new Roles();
        // Reads from fluent, which is this builder unless another fluent was supplied; a null
        // token list stays null on the result.
        buildable.setJwtTokens(fluent.buildJwtTokens());
        return buildable;
    }
}
