/*
 * Checked exception for connection failures that carries only a message. It is not final, so
 * subclasses are allowed.
 */
package com.s.gu;

public class ConnectionException extends Exception {

	public ConnectionException(String message) {
		super(message);
	}

}
