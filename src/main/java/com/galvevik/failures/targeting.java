package com.galvevik.failures;

/** A failure raised on purpose by the kernel flow (the session's error handler treats it apart). */
public class targeting extends RuntimeException {
    public targeting(String message) {
        super(message);
    }

    public targeting(String message, Throwable cause) {
        super(message, cause);
    }
}
