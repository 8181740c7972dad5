/*
 * Keeps the tokens of a Roles under construction as JwtTokensBuilder objects, each also registered
 * under the "jwtTokens" key of the inherited visitable map so a visitor can reach and change them
 * before build. withJwtTokens replaces the whole list, addToJwtTokens appends to it, and
 * buildJwtTokens builds every stored builder back into a token in list order.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.roles.JwtTokens;
import io.quarkiverse.argocd.v1alpha1.appprojectspec.roles.JwtTokensBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class RolesFluent<A extends RolesFluent<A>> extends BaseFluent<A> {
    /**
     * Null means no list was set, which build keeps distinct from an empty list.
     */
    private ArrayList<JwtTokensBuilder> jwtTokens;

    public RolesFluent() {
    }

    public RolesFluent(Roles instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Roles instance) {
        // A null instance is treated as an empty Roles, so the token list ends up null.
        instance = instance != null ? instance : new Roles();
        this.withJwtTokens(instance.getJwtTokens());
    }

    public List<JwtTokens> buildJwtTokens() {
        // Example: after adding tokens with ids ci and deploy, this returns a two-element list
        // holding ci then deploy.
        return this.jwtTokens != null ? build(this.jwtTokens) : null;
    }

    public A withJwtTokens(List<JwtTokens> jwtTokens) {
        // Drops builders registered for the old list so visitors only reach entries of the new
        // one.
        this._visitables.remove("jwtTokens");
        if (jwtTokens != null) {
            this.jwtTokens = new ArrayList<>();
            for (JwtTokens item : jwtTokens) {
                this.addToJwtTokens(item);
            }
        } else {
            this.jwtTokens = null;
        }
        return (A) this;
    }

    public A addToJwtTokens(JwtTokens... items) {
        // The list is created on first call, so calling with no items still turns a null list into
        // an empty one.
        if (this.jwtTokens == null) {
            this.jwtTokens = new ArrayList<>();
        }
        for (JwtTokens item : items) {
            JwtTokensBuilder builder = new JwtTokensBuilder(item);
            // The same builder object goes into the visitable map and the list, so changes made by
            // a visitor show up in buildJwtTokens.
            this._visitables.get("jwtTokens").add(builder);
            this.jwtTokens.add(builder);
        }
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        RolesFluent<?> that = (RolesFluent<?>) o;
        // Compares the lists of builders, so the result depends on how JwtTokensBuilder defines
        // equals.
        return Objects.equals(this.jwtTokens, that.jwtTokens);
    }

    @Override
    public int hashCode() {
        return Objects.hash(jwtTokens, super.hashCode());
    }
}
