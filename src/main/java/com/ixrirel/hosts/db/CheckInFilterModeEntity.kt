/*
 * Stores one check-in report filter mode for each user and event pair in the reportFilterMode
 * table.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity

@Entity(
    tableName = "reportFilterMode",
    primaryKeys = ["userId", "eventId"]
)
data class CheckInFilterModeEntity(
    val userId: String,
    val eventId: String,
    val mode: CheckInFilterMode,
)
