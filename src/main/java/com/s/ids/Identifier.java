package com.s.ids;

import java.util.Objects;

/** A name within a namespace; equal when both are equal. */
public final class Identifier {

    private final IdNamespace namespace;
    private final String name;

    public Identifier(IdNamespace namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public IdNamespace getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Identifier)) {
            return false;
        }
        Identifier other = (Identifier) o;
        return Objects.equals(namespace, other.namespace) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, name);
    }

    @Override
    public String toString() {
        return namespace + ":" + name;
    }
}
