/*
 * Holds five mutable properties, a nullable timestamp, a first-chunk flag, a SyncProgress, a
 * timeToSave and a nullable lastNextSyncInterval, with equals, hashCode and toString based on all
 * five.
 */
package com.ixrirel.hosts.networking

class SyncSession(
    var timestamp: Long?,
    var isFirstChunk: Boolean,
    var syncProgress: SyncProgress,
    var timeToSave: Long,
    var lastNextSyncInterval: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyncSession) {
            return false
        }

        // syncProgress is compared with its own equals, so this equality goes only as deep as
        // SyncProgress defines.
        return timestamp == other.timestamp &&
                isFirstChunk == other.isFirstChunk &&
                syncProgress == other.syncProgress &&
                timeToSave == other.timeToSave &&
                lastNextSyncInterval == other.lastNextSyncInterval
    }

    /**
     * Every property is a var, so the hash changes whenever one of them is reassigned. An instance
     * kept in a HashSet or used as a HashMap key must not change while it is stored, or lookups
     * will miss it. A null timestamp or interval adds 0.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = result * 31 + isFirstChunk.hashCode()
        result = result * 31 + syncProgress.hashCode()
        result = result * 31 + timeToSave.hashCode()
        result = result * 31 + (lastNextSyncInterval?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("SyncSession")
            append("(")
            append("timestamp=").append(timestamp)
            append(", isFirstChunk=").append(isFirstChunk)
            append(", syncProgress=").append(syncProgress)
            append(", timeToSave=").append(timeToSave)
            append(", lastNextSyncInterval=").append(lastNextSyncInterval)
            append(")")
        }
    }
}
