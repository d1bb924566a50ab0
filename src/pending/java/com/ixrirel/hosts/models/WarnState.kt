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
    override val startMillis: Long
        get() = totalCount

    /**
     * Returns the window end that was stored in checkedInCount.
     */
    override val endMillis: Long
        get() = checkedInCount

    override val primaryRecord: TicketEntity
        get() = attendee

    override val secondaryRecord: OrderCheckInAndTotalCount
        get() = orderCheckInAndTotalCount

    override fun toString(): String =
        "Warn(attendee=$attendee, orderCheckInAndTotalCount=$orderCheckInAndTotalCount)"

}
