package com.s.errors;

/** Failure of a card channel while it sends a transaction or closes. */
public final class ChannelException extends Exception {
    public ChannelException(String message) {
        super(message);
    }

    public ChannelException(String message, Throwable cause) {
        super(message, cause);
    }
}
