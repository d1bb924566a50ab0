package com.s.log;

/** A named logger of the kernel. */
public class Logger {

    private final Logging logging;
    private final String name;

    public Logger(Logging logging, String name) {
        this.logging = logging;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void debug(String message) {
        logging.backend(name).fine(message);
    }

    public void error(String message, Throwable error) {
        logging.backend(name).log(java.util.logging.Level.SEVERE, message, error);
    }
}
