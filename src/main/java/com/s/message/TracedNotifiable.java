package com.s.message;

import com.s.notification.Notifiable;
import com.s.trace.Tracer;

/**
 * Base class for notifiables that carry a tracer named after their class.
 */
public abstract class TracedNotifiable implements Notifiable {

    /**
     * Each subclass instance gets its own tracer, named after its runtime simple class name.
     */
    protected Tracer tracer = Tracer.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
}
