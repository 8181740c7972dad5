/*
 * Fluent base for Redis builders. The empty copyInstance makes any seeding a no-op.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class RedisFluent<A extends RedisFluent<A>> extends BaseFluent<A> {
    public RedisFluent() {
    }

    public RedisFluent(Redis instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Redis instance) {
    }
}
