package com.sdk.source;

/**
 * A source of the current time in milliseconds.
 */
public interface TimeSource2 {

    /**
     * Returns the current time in milliseconds.
     */
    long getCurrentTimeMillis();
}
