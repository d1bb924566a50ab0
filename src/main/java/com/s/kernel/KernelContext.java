package com.s.kernel;

import com.s.log.Logger;
import com.s.log.Logging;

/** The kernel's shared context that its flow states run in: the session's data and the logger. */
public class KernelContext {

    private final KernelState session;
    private final Logger logger;

    public KernelContext() {
        this(new KernelState(), new Logger(Logging.current(), "Kernel"));
    }

    public KernelContext(KernelState session, Logger logger) {
        this.session = session;
        this.logger = logger;
    }

    /** The running kernel's data stores and the outcome it is building. */
    public KernelState getSession() {
        return session;
    }

    public Logger getLogger() {
        return logger;
    }
}
