package com.s.error;

/**
 * A card response or data object that breaks the EMV rules the kernel checks.
 */
public class EmvException extends Exception {

    public EmvException() {
        super();
    }

    public EmvException(String message) {
        super(message);
    }

    public EmvException(String message, Throwable cause) {
        super(message, cause);
    }
}
