package com.s.logging;

/** A named logger (java.util.logging underneath). */
public final class Logger {

    private final java.util.logging.Logger backend;

    public Logger(String name) {
        this.backend = java.util.logging.Logger.getLogger(name);
    }

    /** The logger of one SDK component's channel, e.g. ("ContactlessReaderSdk::core", "Build", "3.0.4"). */
    public static Logger create(String component, String channel, String version) {
        return new Logger(component + "." + channel);
    }

    public String getName() {
        return backend.getName();
    }

    public void debug(String message) {
        backend.fine(message);
    }
}
