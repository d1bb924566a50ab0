package com.s.reporting;

import com.s.logging.Logger;

/** The kernel's named log channel for one component (kernel, component, version). */
public final class ContactlessReporter {
    private final Logger logger;

    private ContactlessReporter(Logger logger) {
        this.logger = logger;
    }

    public static ContactlessReporter getReporter(String kernel, String component, String version) {
        return new ContactlessReporter(Logger.create(kernel, component, version));
    }

    public Logger getLogger() {
        return logger;
    }
}
