package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.TicketEntity

/**
 * Result of a successful check-in after a secondary QR code was paired, with the scanning messages
 * shown for the attendee.
 */
data class Success(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
    val scanningMessages: List<ScanningMessageEntity>
): AbstractMarker()
