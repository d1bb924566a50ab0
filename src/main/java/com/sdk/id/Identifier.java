package com.sdk.id;

import java.util.Objects;
import java.util.UUID;

/** Names an actor, state or message type of the kernel within a scope; equal when both are equal. */
public class Identifier {

    private final String scope;
    private final String name;

    public Identifier(String scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    /** An identifier no other one equals (a random name in the scope). */
    public Identifier(String scope) {
        this(scope, UUID.randomUUID().toString());
    }

    public String getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && Objects.equals(scope, ((Identifier) o).scope) && Objects.equals(name, ((Identifier) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scope, name);
    }

    @Override
    public String toString() {
        return scope + ":" + name;
    }
}
