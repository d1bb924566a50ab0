/*
 * Represents a failed scan as a timed session whose start and end come from TimeConfig's error
 * session.
 */
package com.ixrirel.hosts.models

import timing.TimeConfig

/**
 * A scan error
 */
class ScanError(val scanErrorType: ScanErrorType) : TimedSessionBase() {
    private val sessionEnd: Long
    private val sessionStart: Long

    /**
     * Both bounds are read from one errorSession snapshot, fixing this error's window at
     * construction.
     */
    init {
        // Timing is taken once, when the error is created
        val errorSession = TimeConfig.errorSession
        sessionEnd = errorSession.end
        sessionStart = errorSession.start
    }

    override fun getStartMillis(): Long {
        return sessionStart
    }

    override fun getEndMillis(): Long {
        return sessionEnd
    }

    /**
     * Equality and hash use only scanErrorType, so same-type errors with different timings compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanError) return false
        return scanErrorType == other.scanErrorType
    }

    override fun hashCode(): Int {
        return scanErrorType.hashCode()
    }

    override fun toString(): String {
        return "Error(scanErrorType=$scanErrorType)"
    }
}
