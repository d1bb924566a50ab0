package com.core.timing;

/** Time already spent, in milliseconds, that the session takes off its execution time. */
public interface Clock {
    long elapsedMillis();
}
