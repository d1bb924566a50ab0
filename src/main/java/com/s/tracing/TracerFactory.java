package com.s.tracing;

import com.s.trace.Tracer;

/** Trace channels named after the class of their owner. */
public final class TracerFactory {

    private TracerFactory() {
    }

    public static Tracer forOwner(Object owner) {
        return Tracer.create("ContactlessReaderSdk::core", owner.getClass().getSimpleName(), "3.0.4");
    }
}
