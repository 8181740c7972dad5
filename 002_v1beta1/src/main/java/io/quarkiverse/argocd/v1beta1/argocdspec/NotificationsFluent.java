/*
 * Fluent base for Notifications builders. copyInstance copies nothing, so any input, null
 * included, has no effect.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.BaseFluent;

public class NotificationsFluent<A extends NotificationsFluent<A>> extends BaseFluent<A> {
    public NotificationsFluent() {
    }

    public NotificationsFluent(Notifications instance) {
        this.copyInstance(instance);
    }

    protected void copyInstance(Notifications instance) {
    }
}
