package com.s.timing;

/**
 * Start, stop and reset timer whose reading is reported in milliseconds.
 */
public interface Stopwatch {
    void start();

    void stop();

    void reset();

    long elapsedMillis();
}
