package com.s.errors;

/** Raised by ReaderBuilder.build when the reader cannot be set up from what it was given. */
public final class ReaderBuildException extends Exception {
    public ReaderBuildException(String message) {
        super(message);
    }
}
