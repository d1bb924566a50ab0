/*
 * An AbstractMarker for an attendee ticket and order counts awaiting a scan, with optional error
 * text.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity

data class WaitingForScan(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
    val errorMessage: String?
): AbstractMarker()
