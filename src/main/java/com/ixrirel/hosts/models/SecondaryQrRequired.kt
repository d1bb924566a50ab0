/*
 * Session state for a check-in that is waiting on a secondary QR scan. It carries the ticket, the
 * order counts and an optional error text, and takes its timing from the configured secondary-QR
 * window.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import timing.TimeConfig

data class SecondaryQrRequired(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
    val secondaryQrError: String?
) : TimedSessionWithRecords() {
    override fun getStartMillis(): Long = TimeConfig.secondaryQr.start
    override fun getEndMillis(): Long = TimeConfig.secondaryQr.end
    override fun getPrimaryRecord(): TicketEntity = attendee
    override fun getSecondaryRecord(): OrderCheckInAndTotalCount = orderCheckInAndTotalCount
}
