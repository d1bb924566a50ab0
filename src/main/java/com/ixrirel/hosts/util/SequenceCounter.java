/*
 * Holds a single static AtomicInteger, starting at zero and shared by all callers.
 */
package com.ixrirel.hosts.util;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {

	
    public static final AtomicInteger nextId = new AtomicInteger(0);
}
