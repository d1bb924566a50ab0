/*
 * Records a local check-in transaction for synced tickets that were checked in automatically at
 * the box office by this same device. processSyncedTickets passes tickets one at a time to
 * processSyncedTicket. That method filters by check-in source and device id and skips tickets that
 * already have a transaction. It then inserts a CheckInRecord with status AUTO_CHECK_IN_SUCCESS
 * and logs the outcome.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.TransactionStatus
import com.ixrirel.hosts.state.UserStateProvider
import com.ixrirel.hosts.sync.schemas.CheckInSource
import com.ixrirel.hosts.util.DeviceInfoProvider
import kotlin.time.Instant
import logging.AppLogger

class AutoCheckInSyncHandler(
    private val checkInTransactionDao: TicketDao,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val loggedInUserState: UserStateProvider
) : SyncedTicketHandler {

    private val logger = AppLogger("AutoCheckInSyncHandler")

    suspend fun processSyncedTicket(ticket: TicketEntity) {
        val checkIn = ticket.document.checkIn ?: return
        if (checkIn.source != CheckInSource.BoxOfficeAuto) return

        val androidId = deviceInfoProvider.getAndroidId()
        // A check-in made on another device is never recorded here, because its deviceId differs
        // from this device's id.
        if (checkIn.deviceId != androidId) return

        // One transaction per ticket id: a later sync of the same ticket finds the earlier record
        // and stops, so repeated syncs add no duplicates.
        val existing = checkInTransactionDao.findByTicketId(ticket._id)
        if (existing != null) {
            logger.debug("Auto check-in transaction already exists for ticket ${ticket._id}")
            return
        }

        // Failures from requireUserId, the date parse or the insert are logged, not thrown, so one
        // bad ticket does not stop processSyncedTickets.
        try {
            val userId = loggedInUserState.requireUserId()
            // A check-in without a date returns with no record and no log.
            val date = checkIn.date ?: return
            // The timestamp is the ISO-8601 check-in date in epoch milliseconds, and a null device
            // id is stored as an empty string.
            checkInTransactionDao.insert(
                CheckInRecord(
                    userId = userId,
                    eventId = ticket.eventId,
                    eventDateId = ticket.eventDateId,
                    ticketId = ticket._id,
                    checkedIn = true,
                    timestamp = Instant.parse(date).toEpochMilliseconds(),
                    deviceId = androidId ?: "",
                    deviceName = deviceInfoProvider.getDeviceName(),
                    status = TransactionStatus.AUTO_CHECK_IN_SUCCESS
                )
            )
            logger.info(
                "Recorded auto check-in transaction for synced ticket",
                mapOf("ticketId" to ticket._id, "orderId" to ticket.orderId)
            )
        } catch (e: Exception) {
            logger.error(
                "Failed to record auto check-in transaction for synced ticket",
                e,
                mapOf("ticketId" to ticket._id),
            )
        }
    }

    /**
     * Tickets are handled one after another, in list order.
     */
    suspend fun processSyncedTickets(tickets: List<TicketEntity>) {
        tickets.forEach { processSyncedTicket(it) }
    }
}
