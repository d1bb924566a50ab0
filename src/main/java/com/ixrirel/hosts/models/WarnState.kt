/*
 * Pairs an attendee ticket with its order's check-in counts for a warning, and fixes the session
 * window from TimeConfig when the value is created.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import timing.TimeConfig

data class WarnState(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
) : TimedSessionWithRecords() {

    /**
     * Body properties are outside equals, hashCode and copy, so a copy reads TimeConfig.current
     * again, and two WarnStates with different windows compare equal.
     */
    private val sessionEnd: Long = TimeConfig.current.window.endMillis

    private val sessionStart: Long = TimeConfig.current.window.startMillis

    /**
     * Returns the stored window start.
     */
    override fun getStartMillis(): Long
        = sessionStart

    /**
     * Returns the stored window end.
     */
    override fun getEndMillis(): Long
        = sessionEnd

    override fun getPrimaryRecord(): TicketEntity
        = attendee

    override fun getSecondaryRecord(): OrderCheckInAndTotalCount
        = orderCheckInAndTotalCount

    override fun toString(): String =
        "Warn(attendee=$attendee, orderCheckInAndTotalCount=$orderCheckInAndTotalCount)"

}
