package com.s.logging;

import com.s.log.Logger;
import com.s.log.Logging;

/** Loggers named after the class of their owner. */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Object owner) {
        return new Logger(Logging.current(), owner.getClass().getName());
    }
}
