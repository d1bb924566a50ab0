package com.s.logging;

/** A named logger (java.util.logging underneath). */
public final class Logger {

    private final java.util.logging.Logger backend;

    public Logger(String name) {
        this.backend = java.util.logging.Logger.getLogger(name);
    }

    public String getName() {
        return backend.getName();
    }

    public void debug(String message) {
        backend.fine(message);
    }
}
