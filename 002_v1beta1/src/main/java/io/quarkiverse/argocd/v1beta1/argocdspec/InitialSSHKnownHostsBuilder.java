/*
 * Builds InitialSSHKnownHosts objects from an InitialSSHKnownHostsFluent, which is either this
 * builder or a fluent nested in a larger builder.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class InitialSSHKnownHostsBuilder extends InitialSSHKnownHostsFluent<InitialSSHKnownHostsBuilder> implements VisitableBuilder<InitialSSHKnownHosts, InitialSSHKnownHostsBuilder> {
    /**
     * The fluent that constructors seed. It is this builder in the self-backed form, or the
     * caller's fluent otherwise.
     */
    InitialSSHKnownHostsFluent<?> fluent;

    public InitialSSHKnownHostsBuilder() {
        this(new InitialSSHKnownHosts());
    }

    public InitialSSHKnownHostsBuilder(InitialSSHKnownHostsFluent<?> fluent) {
        this(fluent, new InitialSSHKnownHosts());
    }

    /**
     * Seeds the given fluent rather than this builder. A null fluent throws a NullPointerException
     * at the copy.
     */
    public InitialSSHKnownHostsBuilder(InitialSSHKnownHostsFluent<?> fluent, InitialSSHKnownHosts instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public InitialSSHKnownHostsBuilder(InitialSSHKnownHosts instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a separate instance every call, with nothing read from the fluent.
     */
    @Override
    public InitialSSHKnownHosts build() {
        InitialSSHKnownHosts buildable = new InitialSSHKnownHosts();
        return buildable;
    }
}
