/*
 * Holds a shared default timeout of three seconds, stored as a Kotlin Duration in its raw long
 * form.
 */
package com.ixrirel.hosts.networking;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class NetworkDefaults {
    public static final long defaultTimeout = DurationKt.toDuration(3, DurationUnit.SECONDS);
}
