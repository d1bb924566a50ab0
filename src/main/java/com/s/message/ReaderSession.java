/*
 * Holds a probe and a per-instance tracer; unlike TracedNotifiable subclasses it implements
 * Notifiable directly, and handling does nothing.
 */
package com.s.message;

import com.s.emv.BaseProbe;
import com.s.trace.Tracer;

/**
 * Carries a probe.
 */
public final class ReaderSession implements com.s.notification.Notifiable {
    private Tracer logger = Tracer.create("ContactlessReaderSdk::core", "at", "3.0.4");
	public BaseProbe probe;
    
    public ReaderSession(BaseProbe probe) {
        this.probe = probe;
    }

    @Override
	public final void handle() {
    
    }
    }
