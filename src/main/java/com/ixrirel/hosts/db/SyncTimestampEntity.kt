/*
 * Data class holding an id, a SyncType and a Long timestamp; equality compares all three.
 */
package com.ixrirel.hosts.db

import com.ixrirel.hosts.networking.SyncType

data class SyncTimestampEntity(
    val _id: String,
    val type: SyncType,
    val timestamp: Long,
)
