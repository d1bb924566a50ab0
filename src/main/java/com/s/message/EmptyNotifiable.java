package com.s.message;

import com.s.trace.Tracer;

/**
 * No-op notifiable with its own tracer.
 */
public final class EmptyNotifiable extends com.s.he.NoOpNotifiable {

	/**
	 * A private tracer, separate from TracedNotifiable's per-class tracer.
	 */
	private Tracer tracer = Tracer.create("ContactlessReaderSdk::core", "SaaS", "3.0.4");
	
    @Override
	public final void handle() {
	    
    }
}
