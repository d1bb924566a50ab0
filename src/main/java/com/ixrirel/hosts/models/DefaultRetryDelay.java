/*
 * Holds a three-second retry delay as a Kotlin Duration, kept in its raw long form because
 * Duration is an inline value class.
 */
package com.ixrirel.hosts.models;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DefaultRetryDelay {
    public static final long DEFAULT_RETRY_DELAY;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_RETRY_DELAY = DurationKt.toDuration(3, DurationUnit.SECONDS);
    }
}
