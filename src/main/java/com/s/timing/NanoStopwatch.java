/*
 * Adds up System.nanoTime intervals between start and stop calls and reports the total in whole
 * milliseconds.
 */
package com.s.timing;

public final class NanoStopwatch implements Stopwatch {
    private final int nanosPerMilli;
    private long startNanos;
    private long accumulatedNanos;

    public NanoStopwatch() {
        this.nanosPerMilli = 1000000;
    }

    @Override
    public final long elapsedMillis() {
        // Integer division rounds down, so 1,999,999 ns reports 1 ms.
        return this.accumulatedNanos / (long) this.nanosPerMilli;
    }

    @Override
    public final void reset() {
        this.accumulatedNanos = 0L;
        this.startNanos = 0L;
    }

    @Override
    public final void stop() {
        // A zero start means not running, so stop without start adds nothing. A second start
        // before stop restarts the interval.
        if (this.startNanos > 0L) {
            this.accumulatedNanos += System.nanoTime() - this.startNanos;
            this.startNanos = 0L;
        }

    }

    @Override
    public final void start() {
        this.startNanos = System.nanoTime();
    }
}
