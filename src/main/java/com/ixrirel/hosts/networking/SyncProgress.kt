package com.ixrirel.hosts.networking

/**
 * A sync pass in progress: how many items of [syncType] have been stored so far out of the total the
 * server reported. Emitted on the sync state flow between the start and SyncComplete/SyncFailed.
 */
data class SyncProgress(
    val syncType: SyncType,
    val numberSynced: Int,
    val totalToSync: Int,
) : BaseEntity() {
    /** The names the progress screens read. */
    val done: Int get() = numberSynced
    val total: Int get() = totalToSync
}
