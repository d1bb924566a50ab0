package com.ixrirel.hosts.db

/** An event with its dates, as the event list and the date list name it: the event DAO's EventDateSnapshot. */
typealias EventWithDetails = EventDateSnapshot

/** The event with only its dates still to come (not ended, not deleted): what the Upcoming tab shows. */
fun EventWithDetails.upcoming(): EventWithDetails = copy(dates = dates.filter { !it.deleted && !it.isPastEvent })

/** The event with only its ended dates (not deleted): what the Past tab shows. */
fun EventWithDetails.past(): EventWithDetails = copy(dates = dates.filter { !it.deleted && it.isPastEvent })
