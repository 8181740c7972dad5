/*
 * Builder for the field-less Server. The constructors only choose which fluent receives the copied
 * instance, and build always returns a new empty Server.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class ServerBuilder extends ServerFluent<ServerBuilder> implements VisitableBuilder<Server, ServerBuilder> {
    ServerFluent<?> fluent;

    public ServerBuilder() {
        this(new Server());
    }

    public ServerBuilder(ServerFluent<?> fluent) {
        this(fluent, new Server());
    }

    public ServerBuilder(ServerFluent<?> fluent, Server instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    /**
     * A builder created from an instance copies into itself and so acts as its own fluent.
     */
    public ServerBuilder(Server instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    @Override
    public Server build() {
        Server buildable = new Server();
        return buildable;
    }
}
