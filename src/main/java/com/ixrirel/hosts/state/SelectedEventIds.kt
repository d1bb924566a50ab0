package com.ixrirel.hosts.state

/** The selected event's id (throws when none is selected), as the services read it. */
val SelectedEventState.eventId: String get() = getEventId()

/** The selected event date's id (throws when none is selected). */
val SelectedEventState.eventDateId: String get() = getEventDateId()
