/*
 * Room row selecting one group in a user's event filter, keyed by all three ids together.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity

@Entity(tableName = "reportGroupFilters", primaryKeys = ["userId", "eventId", "groupId"])
data class CheckInGroupFilterEntity(
    val userId: String,
    val eventId: String,
    val groupId: String,
)
