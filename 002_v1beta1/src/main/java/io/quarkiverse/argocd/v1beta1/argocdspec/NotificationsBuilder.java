/*
 * Makes Notifications objects through a NotificationsFluent, which is either this builder or one
 * passed in.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class NotificationsBuilder extends NotificationsFluent<NotificationsBuilder> implements VisitableBuilder<Notifications, NotificationsBuilder> {
    /**
     * The fluent assigned once by the constructor and then left as is.
     */
    NotificationsFluent<?> fluent;

    public NotificationsBuilder() {
        this(new Notifications());
    }

    public NotificationsBuilder(NotificationsFluent<?> fluent) {
        this(fluent, new Notifications());
    }

    public NotificationsBuilder(NotificationsFluent<?> fluent, Notifications instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public NotificationsBuilder(Notifications instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Each call gives a distinct Notifications. With no properties, the fluent is not read.
     */
    @Override
    public Notifications build() {
        Notifications buildable = new Notifications();
        return buildable;
    }
}
