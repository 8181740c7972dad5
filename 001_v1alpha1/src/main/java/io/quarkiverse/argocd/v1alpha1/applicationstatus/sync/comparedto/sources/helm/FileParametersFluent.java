/*
 * Holds a name and path for a FileParameters under construction; copyInstance fills them through
 * the with setters, which return the concrete fluent type so calls chain.
 */
package io.quarkiverse.argocd.v1alpha1.applicationstatus.sync.comparedto.sources.helm;

import io.fabric8.kubernetes.api.builder.BaseFluent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public class FileParametersFluent<A extends FileParametersFluent<A>> extends BaseFluent<A> {
    private String name;
    private String path;

    public FileParametersFluent() {
    }

    public FileParametersFluent(FileParameters instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(FileParameters instance) {
        // Passing null copies from a blank FileParameters, so both fields reset to null.
        instance = instance != null ? instance : new FileParameters();
        this.withName(instance.getName());
        this.withPath(instance.getPath());
    }

    public String getName() {
        return this.name;
    }

    public A withName(String name) {
        this.name = name;
        return (A) this;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Stores the reference as given; no path validation happens here.
     */
    public A withPath(String path) {
        this.path = path;
        return (A) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two fluents match only when their classes, base state, name and path all agree.
        if (o == null || this.getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        FileParametersFluent<?> that = (FileParametersFluent<?>) o;
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, path, super.hashCode());
    }
}
