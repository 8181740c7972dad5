/*
 * Holds the exp, iat and id of a JwtTokens while it is being built, with setters that return the
 * subclass type A so calls chain on a builder. copyInstance seeds all three fields from an
 * instance. equals, hashCode and toString cover those fields on top of the superclass result.
 */
package io.quarkiverse.argocd.v1alpha1.appprojectspec.roles;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class JwtTokensFluent<A extends JwtTokensFluent<A>> extends BaseFluent<A> {
  private Long exp;
  private Long iat;
  private String id;

  public JwtTokensFluent() {}

  public JwtTokensFluent(JwtTokens instance) {
    copyInstance(instance);
  }

  protected void copyInstance(JwtTokens instance) {
    // A null instance is replaced by a new JwtTokens, so each field is overwritten from its
    // getters rather than left unchanged.
    instance = (instance != null ? instance : new JwtTokens());
    if (instance != null) {
      this.withExp(instance.getExp());
      this.withIat(instance.getIat());
      this.withId(instance.getId());
    }
  }

  public Long getExp() {
    return this.exp;
  }

  public A withExp(Long exp) {
    this.exp = exp;
    // This unchecked cast holds only when A is the runtime subclass, as in JwtTokensBuilder
    // extends JwtTokensFluent<JwtTokensBuilder>.
    return (A) this;
  }

  public boolean hasExp() {
    return this.exp != null;
  }

  public Long getIat() {
    return this.iat;
  }

  public A withIat(Long iat) {
    this.iat = iat;
    return (A) this;
  }

  public boolean hasIat() {
    return this.iat != null;
  }

  public String getId() {
    return this.id;
  }

  public A withId(String id) {
    this.id = id;
    return (A) this;
  }

  public boolean hasId() {
    return this.id != null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requiring the exact class means a JwtTokensBuilder never equals a plain JwtTokensFluent that
    // has the same values.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    JwtTokensFluent that = (JwtTokensFluent) o;
    if (!java.util.Objects.equals(exp, that.exp)) return false;
    if (!java.util.Objects.equals(iat, that.iat)) return false;
    if (!java.util.Objects.equals(id, that.id)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(exp, iat, id, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Only non-null fields are printed; with exp=5 and id="a" the result is {exp:5,id:a}.
    sb.append("{");
    if (exp != null) {
      sb.append("exp:");
      sb.append(exp + ",");
    }
    if (iat != null) {
      sb.append("iat:");
      sb.append(iat + ",");
    }
    if (id != null) {
      sb.append("id:");
      sb.append(id);
    }
    sb.append("}");
    return sb.toString();
  }
}
