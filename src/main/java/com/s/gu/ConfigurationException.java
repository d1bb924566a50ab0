/*
 * Checked exception for configuration failures, built with no detail, with a message, or with a
 * message and an underlying cause.
 */
package com.s.gu;

public final class ConfigurationException extends Exception {

	public ConfigurationException() {
		super();
	}

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

}
