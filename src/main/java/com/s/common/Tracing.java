package com.s.common;

/** The root of the kernel's trace tree. */
public final class Tracing {

    private static final TraceContext ROOT = new TraceContext(null, "");

    private Tracing() {
    }

    public static TraceContext root() {
        return ROOT;
    }
}
