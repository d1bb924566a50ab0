package com.s.exceptions;

/** Raised by SdkBuilder.build when the kernel engine cannot be set up. */
public final class InitializationException extends Exception {

    public InitializationException(String message) {
        super(message);
    }
}
