package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One settings row per user, keyed by userId; every flag defaults to off.
 */
@Entity(tableName = "user_settings")
@Serializable
data class SettingsEntity(
    @PrimaryKey
    val userId: String,
    val disableAttendeeListCheckIn: Boolean = false,
    val disableAudioFeedback: Boolean = false,
    val filtersLocked: Boolean = false,
    val autoCheckInTickets: Boolean = false,
    val checkInMode: CheckInMode = CheckInMode.CheckInAndOut
)
