package com.galvevik.errors;

/** A kernel operation that failed; its cause tells why (a cancellation is not reported as an error). */
public class OperationException extends RuntimeException {
    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }

    public OperationException(Throwable cause) {
        super(cause);
    }
}
