/*
 * Serializable generic sync payload holding items with their total, sync time and sync type;
 * itemType and nextSyncInterval default to null.
 */
package com.ixrirel.hosts.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncResponseBody<T>(
    val items: List<T>,
    val total: Int,
    val syncTime: Long,
    val itemType: String? = null,
    val syncType: SyncType,
    val nextSyncInterval: Long? = null
)
