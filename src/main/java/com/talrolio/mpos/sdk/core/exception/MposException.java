package com.talrolio.mpos.sdk.core.exception;

/** Base of the SDK's checked exceptions. */
public class MposException extends Exception {

    public MposException() {
    }

    public MposException(String message) {
        super(message);
    }

    public MposException(Exception cause) {
        super(cause);
    }

    public MposException(String message, Throwable cause) {
        super(message, cause);
    }
}
