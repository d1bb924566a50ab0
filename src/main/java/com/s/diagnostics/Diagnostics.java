package com.s.diagnostics;

/** Diagnostics of the kernel; the companion is the entry point callers take first. */
public final class Diagnostics {

    public static final Companion Companion = new Companion();

    private Diagnostics() {
    }

    /** Companion object. */
    public static final class Companion {
        private Companion() {
        }
    }
}
