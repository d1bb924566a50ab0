/*
 * Unchecked exception built either from a message or by wrapping another exception as its cause.
 */
package com.s.gu;

public final class InternalException extends RuntimeException {
	public InternalException(final String message) {
		super(message);
	}

	public InternalException(final Exception cause) {
		super(cause);
	}
}
