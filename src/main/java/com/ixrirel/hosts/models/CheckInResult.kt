package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.sync.schemas.TicketStatus

/**
 * The check-in results a CheckInResultModel shows. The results themselves are [CheckInSuccess],
 * [WarnState], [SecondaryQrRequired] and [ScanError] (their toString names them Success, Warn,
 * SecondaryQrRequired and Error); this names two of them and holds the success layouts.
 */
object CheckInResult {
    typealias Warn = WarnState
    typealias SecondaryQrRequired = com.ixrirel.hosts.models.SecondaryQrRequired

    object Success {
        /** How a success is shown: NONE shows nothing and does not hold the scanner. */
        enum class LayoutType { NORMAL, MINI, FULLSCREEN, NONE }
    }
}

/**
 * The check-in count of an order's tickets. Only Complete tickets count, on both sides, as in the
 * order's ticket list.
 */
internal fun List<TicketEntity>.checkInAndTotalCount(): OrderCheckInAndTotalCount {
    val complete = filter { it.status == TicketStatus.Complete }
    return OrderCheckInAndTotalCount(complete.count { it.isCheckedIn }, complete.size)
}
