package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.CheckInMode

/**
 * The user the settings screen shows: who they are and their stored check-in settings (the
 * settings table keeps one row a user; defaults while there is none).
 */
data class User(
    val userId: String,
    val email: String?,
    val disableAttendeeListCheckIn: Boolean = false,
    val disableAudioFeedback: Boolean = false,
    val autoCheckInTickets: Boolean = false,
    val checkInMode: CheckInMode = CheckInMode.CheckInAndOut,
)
