package com.s.ids;

import com.s.keys.Key;

import java.util.UUID;

/**
 * A name within a namespace; equal when both are equal. As a state machine {@link Key} its name is
 * "namespace:name".
 */
public final class Identifier extends Key {

    private final IdNamespace namespace;
    private final String localName;

    public Identifier(IdNamespace namespace, String name) {
        super(namespace + ":" + name);
        this.namespace = namespace;
        this.localName = name;
    }

    /** A new identifier of its own in the namespace. */
    public Identifier(IdNamespace namespace) {
        this(namespace, UUID.randomUUID().toString());
    }

    public IdNamespace getNamespace() {
        return namespace;
    }

    public String getName() {
        return localName;
    }
}
