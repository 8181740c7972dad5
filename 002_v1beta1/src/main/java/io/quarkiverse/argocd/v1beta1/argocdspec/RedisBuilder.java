/*
 * Creates Redis objects from a RedisFluent, which is either this builder or one supplied by the
 * caller.
 */
package io.quarkiverse.argocd.v1beta1.argocdspec;

import io.fabric8.kubernetes.api.builder.VisitableBuilder;

public class RedisBuilder extends RedisFluent<RedisBuilder> implements VisitableBuilder<Redis, RedisBuilder> {
    /**
     * The fluent picked by the constructor and held unchanged afterwards.
     */
    RedisFluent<?> fluent;

    public RedisBuilder() {
        this(new Redis());
    }

    public RedisBuilder(RedisFluent<?> fluent) {
        this(fluent, new Redis());
    }

    public RedisBuilder(RedisFluent<?> fluent, Redis instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public RedisBuilder(Redis instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Returns a distinct Redis each call, with nothing taken from the fluent.
     */
    @Override
    public Redis build() {
        Redis buildable = new Redis();
        return buildable;
    }
}
