package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity

/**
 * Result of a successful check-in; scanningMessages is a List<Nothing>, so it can only ever be
 * empty.
 */
data class Success(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
    val scanningMessages: List<Nothing>
): AbstractMarker()
