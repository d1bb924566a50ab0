package com.s.log;

/** The logging context loggers write through (java.util.logging underneath). */
public final class Logging {

    private static final Logging CURRENT = new Logging();

    private Logging() {
    }

    public static Logging current() {
        return CURRENT;
    }

    /** Names of the loggers written through so far, so reset can find them again. */
    private static final java.util.Set<String> NAMES = java.util.concurrent.ConcurrentHashMap.newKeySet();

    java.util.logging.Logger backend(String name) {
        NAMES.add(name);
        return java.util.logging.Logger.getLogger(name);
    }

    /** Puts every kernel logger back to its parent's level and forgets them. */
    public static void reset() {
        for (String name : NAMES) {
            java.util.logging.Logger.getLogger(name).setLevel(null);
        }
        NAMES.clear();
    }
}
