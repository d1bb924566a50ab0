package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.CheckInWithTicket

/** The check-in history's rows: each check-in made here with its ticket (EventService.searchCheckInHistory). */
typealias CheckInResults = List<CheckInWithTicket>
