package com.s.log;

/** The logging context loggers write through (java.util.logging underneath). */
public final class Logging {

    private static final Logging CURRENT = new Logging();

    private Logging() {
    }

    public static Logging current() {
        return CURRENT;
    }

    java.util.logging.Logger backend(String name) {
        return java.util.logging.Logger.getLogger(name);
    }
}
