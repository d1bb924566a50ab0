/*
 * Holds the result of a successful check-in (ticket, order counts, check-in kind, scanning
 * messages and layout) and gives the timed-session base its timing and its two records. The layout
 * sets the session state: a mini layout reports paused and a fullscreen one ended.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.TicketEntity
import timing.TimeConfig
import timing.TimingDefaults

data class CheckInSuccess(
    val attendee: TicketEntity,
    val orderCheckInAndTotalCount: OrderCheckInAndTotalCount,
    val checkInType: SuccessfulCheckInType,
    val scanningMessages: List<ScanningMessageEntity>,
    val layoutType: CheckInResult.Success.LayoutType
) : TimedSessionWithRecords() {
    val fullscreenLayout = layoutType == CheckInResult.Success.LayoutType.FULLSCREEN
    val miniLayout = layoutType == CheckInResult.Success.LayoutType.MINI
    override fun getStartMillis(): Long
        = when (checkInType) {
            // Single, paired-secondary-QR and bulk check-ins start at the configured check-in
            // start; any other type gets the fallback value.
            SuccessfulCheckInType.SINGLE_CHECK_IN,
            SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED,
            SuccessfulCheckInType.BULK_CHECK_IN -> TimeConfig.checkIn.start
            else -> TimingDefaults.fallback
        }
    /**
     * Reads defaultDuration, the configured check-in end, each time it is called.
     */
    override fun getEndMillis()
        = defaultDuration
    /**
     * Each message is cut down to its header and content for display.
     */
    val scanningMessageItems = scanningMessages.map {
        ScanningMessageData(
            header = it.document.header,
            content = it.document.message
        )
    }
    val defaultDuration = TimeConfig.checkIn.end
    override fun isPaused(): Boolean = miniLayout

    override fun isEnded(): Boolean = fullscreenLayout

    override fun getPrimaryRecord(): TicketEntity {
        return attendee
    }

    override fun getSecondaryRecord(): OrderCheckInAndTotalCount {
        return orderCheckInAndTotalCount
    }

    override fun toString(): String =
        "Success(attendee=$attendee, orderCheckInAndTotalCount=$orderCheckInAndTotalCount, checkInType=$checkInType" +
            ", scanningMessages=$scanningMessages, layoutType=$layoutType)"
}
