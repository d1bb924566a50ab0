package com.s.ids;

/** The well-known namespaces. */
public final class Namespaces {

    private static final IdNamespace CORE = new IdNamespace("core");

    private Namespaces() {
    }

    public static IdNamespace core() {
        return CORE;
    }
}
