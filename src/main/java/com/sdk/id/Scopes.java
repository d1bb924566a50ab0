package com.sdk.id;

/** The scopes identifiers are named in. */
public final class Scopes {

    private Scopes() {
    }

    /** The kernel's own scope. */
    public static String defaultScope() {
        return "kernel";
    }
}
