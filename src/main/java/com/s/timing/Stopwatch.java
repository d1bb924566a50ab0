/*
 * Adds start, stop, reset and millisecond readout to the core clock.
 */
package com.s.timing;

public interface Stopwatch extends com.core.timing.Clock {
    void start();

    void stop();

    void reset();

    long elapsedMillis();
}
