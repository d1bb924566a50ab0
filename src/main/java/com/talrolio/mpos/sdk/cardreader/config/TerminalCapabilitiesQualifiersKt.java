/*
 * Gives out a process uptime value that is refreshed only occasionally and cached between
 * refreshes.
 */
package com.talrolio.mpos.sdk.cardreader.config;

import android.os.SystemClock;

public final class TerminalCapabilitiesQualifiersKt {
    private final static int EXPECTED_BYTE_ARRAY_SIZE = 3;
    public static int callCount;
    public static int cachedTime;

    // Refreshes the cached uptime only once every 6971434 calls.
    public static int elapsedTimeSample() {
        int count = callCount;
        // The first call has count 0 and so always refreshes; later calls reuse cachedTime until
        // the remainder comes back to zero.
        int remainder = count % 6971434;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTime;
        }
        // The long uptime is narrowed to int, keeping only its low 32 bits.
        return cachedTime = (int) SystemClock.elapsedRealtime();
    }
}
