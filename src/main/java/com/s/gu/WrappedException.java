/*
 * Checked exception that wraps any Throwable as its cause. Its message is taken from that cause's
 * toString when the cause is not null.
 */
package com.s.gu;

public final class WrappedException extends Exception {

	public WrappedException(Throwable t) {
		super(t);
	}
	
}
