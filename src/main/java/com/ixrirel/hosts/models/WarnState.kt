package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import timing.TimeConfig

data class WarnState(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
) : TimedSessionWithRecords() {

    /**
     * Both values are read once at construction from the current time window. Later changes to
     * TimeConfig do not affect this instance.
     */
    private val checkedInCount: Long = TimeConfig.current.window.endMillis

    private val totalCount: Long = TimeConfig.current.window.startMillis

    /**
     * Returns the window start that was stored in totalCount.
     */
    override fun getStartMillis(): Long
        = totalCount

    /**
     * Returns the window end that was stored in checkedInCount.
     */
    override fun getEndMillis(): Long
        = checkedInCount

    override fun getPrimaryRecord(): TicketEntity
        = attendee

    override fun getSecondaryRecord(): OrderCheckInAndTotalCount
        = orderCheckInAndTotalCount

    override fun toString(): String =
        "Warn(attendee=$attendee, orderCheckInAndTotalCount=$orderCheckInAndTotalCount)"

}
