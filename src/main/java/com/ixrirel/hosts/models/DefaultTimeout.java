/*
 * Holds a three-second timeout as a Kotlin Duration, stored in its raw long form because Duration
 * is an inline value class.
 */
package com.ixrirel.hosts.models;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DefaultTimeout {
    public static final long DEFAULT_TIMEOUT;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_TIMEOUT = DurationKt.toDuration(3, DurationUnit.SECONDS);
    }
}
