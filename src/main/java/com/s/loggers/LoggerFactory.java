package com.s.loggers;

import com.s.logging.Logger;

/** Loggers named after the class of their owner. */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Object owner) {
        return new Logger(owner.getClass().getName());
    }
}
