/*
 * Fluent base for InitialSSHKnownHosts builders. copyInstance copies no fields, so seeding, even
 * from null, has no effect.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class InitialSSHKnownHostsFluent<A extends InitialSSHKnownHostsFluent<A>> extends BaseFluent<A> {
    public InitialSSHKnownHostsFluent() {
    }

    public InitialSSHKnownHostsFluent(InitialSSHKnownHosts instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(InitialSSHKnownHosts instance) {
    }
}
