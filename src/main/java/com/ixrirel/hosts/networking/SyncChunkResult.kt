/*
 * Reports one sync chunk's progress and timing, plus an optional next sync interval.
 */
package com.ixrirel.hosts.networking

data class SyncChunkResult(
    val numberSynced: Int,
    val totalToSync: Int,
    val syncTime: Long,
    val nextSyncInterval: Long? = null,
)
