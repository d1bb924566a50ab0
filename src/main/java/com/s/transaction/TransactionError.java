package com.s.transaction;

/** What a state machine's handler threw, handed to its listener as the error reply's payload. */
public final class TransactionError {
    public final Exception exception;

    public TransactionError(Exception exception) {
        this.exception = exception;
    }
}
