package com.s.ids;

/** A namespace that identifiers are unique in. */
public final class IdNamespace {

    private static final IdNamespace DEFAULT = new IdNamespace("default");

    private final String name;

    public IdNamespace(String name) {
        this.name = name;
    }

    public static IdNamespace getDefault() {
        return DEFAULT;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
