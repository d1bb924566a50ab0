/*
 * Records ticket check-ins and check-outs for a host app, pairs scanned secondary QR codes with
 * tickets, and serves searches and live views of tickets, orders, check-in history and scanning
 * messages. Many reads are scoped to the event and event date held in currentEventState, and
 * check-in writes and history searches use the logged-in user's ID. A check-in writes a
 * CheckInRecord through checkInTransactionDao, then stores an updated ticket copy, and plays
 * haptic and audio feedback only once both writes have succeeded. pairSecondaryQrAndCheckIn
 * validates a scanned code against the ticket and the stored tickets before it reuses that same
 * check-in path. Views filtered by check-in ticket types combine order flows with
 * checkInFilterService, so they update when either side changes.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.CheckInTransactionDao
import com.ixrirel.hosts.db.CheckInWithTicket
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.SearchListingSqlOrder
import com.ixrirel.hosts.db.TicketDao2 as OrderDao
import com.ixrirel.hosts.db.ScanningMessageDao
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.TicketDaoImpl as TicketDao
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.eventDateId
import com.ixrirel.hosts.state.eventId
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.HapticManager
import status.isSuccessful
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.AppLogger
import app.models.CheckIn
import app.models.ReportingGroup
import app.models.TicketType2
import app.models.CustomQrCodeData

/**
 * Three constructor properties are overrides, so TicketCheckInProcessor declares them and code
 * that holds only the interface can read them.
 */
class EventService(
    private val eventDao: EventDateInserter,
    private val ticketDao: TicketDao,
    override val orderDao: OrderDao,
    private val checkInTransactionDao: CheckInTransactionDao,
    private val scanningMessageDao: ScanningMessageDao,
    private val loggedInUserState: LoggedInUserState,
    private val hapticManager: HapticManager,
    private val audioPlayer: AudioPlayer,
    override val currentEventState: SelectedEventState,
    override val deviceInfoProvider: DeviceInfo2,
    private val checkInFilterService: CheckInFilterService,
    private val appApiClient: HostApiClient,
) : TicketCheckInProcessor {
    private val logger = AppLogger("EventService")

    /**
     * The record is written first and the ticket second, and feedback comes last, so a failure in
     * either write skips the sound and vibration; every error is logged and then rethrown to the
     * caller.
     */
    override suspend fun checkInOrOutAttendee(
        ticket: TicketEntity,
        checkIn: Boolean,
        customQrCodeData: CustomQrCodeData?,
    ) {
        val action = if (checkIn) "check in" else "check out"
        try {
            logger.info("Starting $action for ticket ${ticket.document.documentId}")

            // A null Android ID is recorded as an empty string instead of failing the check-in.
            val deviceId = deviceInfoProvider.getAndroidId().orEmpty()
            val deviceName = deviceInfoProvider.getDeviceName()
            // One timestamp is used for both the CheckInRecord and the ticket's CheckIn date, so
            // the two stored copies agree.
            val checkInDate = Clock.System.now()
            val checkInItem = CheckInRecord(
                checkerId = loggedInUserState.requireUserId(),
                ticket = ticket.document,
                checkIn = checkIn,
                deviceId = deviceId,
                deviceName = deviceName,
                date = checkInDate,
                customQrCodeData = customQrCodeData
            )

            checkInTransactionDao.insertThenUpdateTicket(checkInItem)

            val checkInData = CheckIn(
                checkedIn = checkIn,
                date = checkInDate.toString(),
                userId = loggedInUserState.requireUserId(),
            )
            // A null customQrCodeData keeps the ticket's existing code, so a plain check-in or
            // check-out does not clear an earlier pairing.
            val document = ticket.document.copy(
                checkIn = checkInData,
                customQrCodeData = customQrCodeData ?: ticket.document.customQrCodeData,
            )
            // Keeps the ticket's customQrFullCode field in step with the fullCode inside its
            // document.
            val customQrFullCode = customQrCodeData?.fullCode ?: ticket.customQrFullCode
            val updated = ticket.copy(
                checkedIn = checkIn,
                customQrFullCode = customQrFullCode,
                document = document,
            )
            // Overwrites the stored ticket with a copy of the ticket passed in, so any field that
            // is not changed here keeps that object's value.
            ticketDao.insertTicket(updated)
            logger.info("Updated ticket ${ticket.document.documentId} checkIn=$checkIn successfully in database")

            hapticManager.vibrateCheckInSuccess()
            if (checkIn) {
                audioPlayer.playCheckInSuccess()
            } else {
                audioPlayer.playCheckOutSuccess()
            }
        } catch (e: Throwable) {
            logger.error(
                "Error during $action for ticket ${ticket.document.documentId}: ${e.message}",
                e
            )
            // Rethrowing after logging lets callers such as pairSecondaryQrAndCheckIn see the
            // failure instead of reporting success.
            throw e
        }
    }

    /**
     * Takes a single snapshot of the selected event; a missing event, or an enabled flag that is
     * null, counts as false.
     */
    override suspend fun currentEventHasSecondaryScanningEnabled(): Boolean {
        val event = observeCurrentEvent().first() ?: return false
        return event.document.settings.associateCustomQrData?.enabled == true
    }

    /**
     * Uses the ticket's own eventId, not the selected event. The result is true only when the
     * feature is enabled and some appliesTo entry lists the ticket's type: with an entry listing
     * types A and B, a type B ticket needs a code and a type C ticket does not.
     */
    override suspend fun customQrCodeRequired(ticket: TicketEntity): Boolean {
        val event = eventDao.observeEvent(ticket.eventId).first() ?: return false
        val customQr = event.document.settings.associateCustomQrData ?: return false
        return customQr.enabled == true &&
            customQr.appliesTo?.any { ticket.ticketTypeId in it.ticketTypeIds.orEmpty() } == true
    }

    /**
     * The server is asked first. A thrown call or a non-successful status ends the method before
     * the local ticket changes, so a refused request leaves the local pairing in place.
     */
    override suspend fun disassociateCustomQrCode(ticket: TicketEntity) {
        try {
            val response = appApiClient.disassociateCustomQr(ticket.ticketId).execute()
            if (!response.status.isSuccessful()) {
                throw IllegalStateException("Server did not disassociate custom QR for ticket ${ticket.ticketId}")
            }
        } catch (e: Exception) {
            logger.error("Failed to disassociate custom QR on server for ticket ${ticket.ticketId}", e)
            throw e
        }

        // Clears both the document's code data and the customQrFullCode field, so a lookup by full
        // code no longer finds this ticket.
        val document = ticket.document.copy(customQrCodeData = null)
        val updated = ticket.copy(customQrFullCode = null, document = document)
        ticketDao.insertTicket(updated)

        logger.info("Disassociated custom QR code from ticket ${ticket.ticketId}")
    }

    /** The check-ins made here at the selected event date that match [query], newest first, each with its ticket. */
    suspend fun searchCheckInHistory(query: String): List<CheckInWithTicket> =
        checkInTransactionDao.searchCheckIns(loggedInUserState.requireUserId(), currentEventState.eventId, currentEventState.eventDateId, query)
            .mapNotNull { record -> getTicketById(record.ticketId)?.let { CheckInWithTicket(record, it) } }

    /** [searchCheckInHistory] for [query], read again whenever the tickets, check-ins or orders change. */
    fun getCheckedInTransactionsFlow(query: String): Flow<List<CheckInWithTicket>> =
        ticketDao.__db.invalidationTracker.createFlow("tickets", "checkInTransactions", "orders").map { searchCheckInHistory(query) }

    /** The tickets of the selected event date that match [query], in [sort] order (search, Attendees tab). */
    fun searchAttendees(query: String, sort: SearchListingSqlOrder?): Flow<List<TicketEntity>> =
        ticketDao.searchTickets(currentEventState.eventId, currentEventState.eventDateId, query, sort)

    /** The orders of the matching tickets, each once, in the order of their first matching ticket (Orders tab). */
    fun searchOrders(query: String, sort: SearchListingSqlOrder?): Flow<List<OrderEntity>> =
        searchAttendees(query, sort).map { tickets -> tickets.map { it.orderId }.distinct().mapNotNull { orderDao.getById(it).first() } }

    override fun observeTicketsForAttendee(attendeeId: String): Flow<List<TicketEntity>> =
        ticketDao.getTicketsForAttendee(attendeeId)

    /**
     * Looks the ticket up by passing its ID to getTicketsForAttendee. It returns the first ticket
     * of the first emission, or null when that list is empty.
     */
    override suspend fun getTicketById(ticketId: String): TicketEntity? =
        ticketDao.getTicketsForAttendee(ticketId).first().firstOrNull()

    /**
     * Matches only within the selected event and date, so the same code on another date's ticket
     * is not returned.
     */
    override suspend fun getAttendeeForCheckIn(customQrCode: String): TicketEntity? =
        ticketDao.getTicketByQrCode(currentEventState.eventId, currentEventState.eventDateId, customQrCode)

    /**
     * A one-time snapshot taken from the first emission, not a live list.
     */
    override suspend fun getTicketsForOrder(orderId: String): List<TicketEntity> =
        ticketDao.getTicketsForOrder(orderId).first()

    override fun observeCurrentEventDates() =
        eventDao.observeEventDateById(currentEventState.eventId, currentEventState.eventDateId)

    override fun observeCurrentEvent(): Flow<EventEntity?> =
        eventDao.observeEvent(currentEventState.eventId)

    /**
     * Emits again whenever the order or the allowed ticket types change; an order that is not
     * stored stays null.
     */
    override fun observeOrderAndTicketsWithCheckInFilters(orderId: String): Flow<OrderAndTickets?> =
        combine(
            orderDao.observeOrderAndTickets(orderId),
            checkInFilterService.getEffectiveCheckInTicketTypeIds(),
        ) { orderAndTickets, allowedTicketTypeIds ->
            orderAndTickets?.copy(
                tickets = filterTicketsForCheckIn(orderAndTickets.tickets, allowedTicketTypeIds),
            )
        }

    /**
     * The order with its tickets split by the check-in filters: those it lets through (included)
     * and the others (excluded); null while the order is not stored.
     */
    fun getOrder(orderId: String): Flow<OrderAndTicketsWithFilter?> =
        combine(
            orderDao.observeOrderAndTickets(orderId),
            checkInFilterService.getEffectiveCheckInTicketTypeIds(),
        ) { orderAndTickets, allowedTicketTypeIds ->
            orderAndTickets?.let {
                val included = filterTicketsForCheckIn(it.tickets, allowedTicketTypeIds)
                // filterIsInstance keeps the TicketEntity items, and removing the included set
                // leaves the rejected ones. For example, tickets t1, t2 and t3, where t2's type is
                // not allowed, give included t1 and t3 and excluded t2.
                OrderAndTicketsWithFilter(it, included, it.tickets.filterIsInstance<TicketEntity>() - included.toSet())
            }
        }

    /** The current event's ticket types, donations left out, for the report filters. */
    suspend fun getTicketTypes(): List<TicketType2> =
        observeCurrentEvent().first()?.document?.ticketTypes.orEmpty().filter { !it.isDonation }

    /** The current event's reporting groups, for the report filters. */
    suspend fun getReportingGroups(): List<ReportingGroup> =
        observeCurrentEvent().first()?.document?.reportingGroups.orEmpty()

    /**
     * Takes one snapshot of the event's messages and keeps those whose date and appliesTo target
     * fit this ticket. All matches every ticket, Custom matches by the ticket's document ID, and
     * TicketType matches by its ticket type ID.
     */
    override suspend fun getScanningMessagesForAttendee(ticket: TicketEntity): List<ScanningMessageEntity> =
        scanningMessageDao.observeMessagesForEvent(ticket.eventId)
            .first()
            .filter { message ->
                val eventDateIds = message.document.eventDateIds
                // A null or empty eventDateIds list applies to every date. Otherwise the ticket's
                // date must be listed: a message for dates D1 and D2 is dropped for a ticket on
                // D3.
                if (!eventDateIds.isNullOrEmpty() && ticket.eventDateId !in eventDateIds) return@filter false

                // A message without an appliesTo target matches no ticket.
                message.document.appliesTo?.type == ScanningMessageAppliesToType.All ||
                    (
                        message.document.appliesTo?.type == ScanningMessageAppliesToType.Custom &&
                            (message.document.appliesTo?.ticketIds ?: emptyList()).contains(ticket.document.documentId)
                    ) ||
                    (
                        message.document.appliesTo?.type == ScanningMessageAppliesToType.TicketType &&
                            (message.document.appliesTo?.ticketTypeIds ?: emptyList()).contains(ticket.document.ticketTypeId)
                    )
            }

    /**
     * Checks run from cheapest to costliest: the prefix and code shape give ScanUnknown, a
     * different code already on this ticket gives ScanDuplicate, and the code held by another
     * ticket gives ScanInvalid; only then is the pair stored.
     */
    override suspend fun pairSecondaryQrAndCheckIn(ticket: TicketEntity, qrCodeString: String): ScanResult {
        // The prefix match is exact and case-sensitive, so any other prefix is rejected before any
        // lookup.
        if (!qrCodeString.startsWith("HTIX:/")) {
            logger.warn("Secondary scan rejected: not a valid HTIX:/ code, scanned=$qrCodeString")
            return ScanUnknown
        }

        val code = qrCodeString.removePrefix("HTIX:/")
        // A bare "HTIX:/" leaves a blank code and is rejected in the same way as a reserved
        // literal.
        if (code.isBlank() || code in ReservedLiterals.reservedLiterals) {
            logger.warn("Secondary scan rejected: not a valid HTIX:/ code, scanned=$qrCodeString")
            return ScanUnknown
        }

        val existingFullCode = ticket.document.customQrCodeData?.fullCode
        // Rescanning the code the ticket already holds passes this check and simply checks the
        // ticket in again.
        if (existingFullCode != null && existingFullCode != qrCodeString) {
            logger.warn("Ticket ${ticket.ticketId} already has a different secondary QR, scanned=$qrCodeString")
            return ScanDuplicate
        }

        val existingTicket = ticketDao.getTicketByQrCode(
            currentEventState.eventId,
            currentEventState.eventDateId,
            qrCodeString
        )
        // Only a different ticket holding the code blocks the pairing; finding this same ticket
        // means the pairing already exists.
        if (existingTicket != null && existingTicket.ticketId != ticket.ticketId) {
            logger.warn("Secondary QR $qrCodeString already assigned to ticket ${existingTicket.ticketId}")
            return ScanInvalid
        }

        // prefix plus code rebuilds fullCode exactly, since code was taken from qrCodeString by
        // removing that prefix.
        val customQrCodeData = CustomQrCodeData(
            prefix = "HTIX:/",
            code = code,
            fullCode = qrCodeString
        )

        // The pairing is saved as part of the check-in, and any exception from it propagates, so
        // ScanAllowed is returned only after both writes succeed.
        checkInOrOutAttendee(ticket, true, customQrCodeData)

        logger.info("Secondary QR $qrCodeString paired and check-in successful for ticket ${ticket.ticketId}")
        return ScanAllowed
    }
}
