package com.ixrirel.hosts.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An event row with its date rows, as the event DAO's @Transaction queries return it (the dates
 * are the eventDates rows whose eventId is the event's _id).
 */
data class EventDateSnapshot(
    @Embedded val event: EventEntity,
    @Relation(parentColumn = "_id", entityColumn = "eventId")
    val dates: List<EventDateEntity>,
)
