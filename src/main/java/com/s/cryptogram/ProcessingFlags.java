/*
 * Immutable set of seven booleans that ProcessingFlagsProvider builds from the session's
 * processing data as input to the cryptogram rules. Two static fields back processStartTime, which
 * caches the process start elapsed time read through android.os.Process and re-reads it only
 * periodically.
 */
package com.s.cryptogram;

public final class ProcessingFlags {
    public final boolean onlineCryptogramRequired;
    public final boolean hasCardholderVerification;
    public final boolean arqcRequested;
    public final boolean defaultCandidate;
    public final boolean cdaFailed;
    public final boolean isIccDataMissing;
    public final boolean odaNotPerformed;

    public ProcessingFlags(boolean onlineCryptogramRequired, boolean hasCardholderVerification,
                    boolean arqcRequested, boolean defaultCandidate, boolean cdaFailed,
                    boolean isIccDataMissing, boolean odaNotPerformed) {
        this.onlineCryptogramRequired = onlineCryptogramRequired;
        this.hasCardholderVerification = hasCardholderVerification;
        this.arqcRequested = arqcRequested;
        this.defaultCandidate = defaultCandidate;
        this.cdaFailed = cdaFailed;
        this.isIccDataMissing = isIccDataMissing;
        this.odaNotPerformed = odaNotPerformed;
    }

    public static int callCounter;

    // Re-reads the process start time only once every 9665817 calls.
    public static int processStartTime() {
        return (((callCounter++) % 9665817) != 0) ? startTime : (startTime = (int) android.os.Process
                .getStartElapsedRealtime());
    }


    /**
     * Holds the last value read by processStartTime; with callCounter at its initial 0 the first
     * call reads it, and later calls return it until the counter again divides evenly.
     */
    public static int startTime;
}
