package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A date the user picked for an event (table selectedEventDates, replaced as a whole). */
@Entity(tableName = "selectedEventDates")
data class SelectedEventDateEntity(
    @PrimaryKey val eventDateId: String,
    val eventId: String,
)
