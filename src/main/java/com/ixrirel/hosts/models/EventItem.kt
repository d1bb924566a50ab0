package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventDateSnapshot

/** One row of the event list: an event with its dates, as the event searches return it. */
typealias EventItem = EventDateSnapshot
