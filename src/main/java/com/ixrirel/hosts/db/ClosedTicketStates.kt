package com.ixrirel.hosts.db

/** Why a ticket can no longer be checked in (the attendee card's closed tag). */
enum class ClosedTicketStates { Cancelled, Resold, Swapped }
