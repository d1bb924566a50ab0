/*
 * Checked exception that carries only a message. It is not final, so subclasses are allowed.
 */
package com.s.gu;

public class ProcessingException extends Exception {
	public ProcessingException(final String message) {
		super(message);
	}
}
