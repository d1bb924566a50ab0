/*
 * Internal entity for a failed sync of one type, noting prior sync history and whether a network
 * error occurred.
 */
package com.ixrirel.hosts.networking

internal data class SyncFailed(
    val syncType: SyncType,
    val hasPreviouslySynced: Boolean,
    val isNetworkError: Boolean,
) : BaseEntity() {
    override fun toString(): String =
        "Failed(syncType=$syncType, hasPreviouslySynced=$hasPreviouslySynced, isNetworkError=$isNetworkError)"
}
