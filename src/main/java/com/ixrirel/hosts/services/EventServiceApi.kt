package com.ixrirel.hosts.services

import app.models.CustomQrCodeData
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.TicketEntity
import kotlinx.coroutines.flow.Flow

/** Check-in and lookups of the selected event, as screen models and services ask for them ([EventService]). */
interface EventServiceApi {
    suspend fun checkInOrOutAttendee(ticket: TicketEntity, checkIn: Boolean, customQrCodeData: CustomQrCodeData?)
    suspend fun currentEventHasSecondaryScanningEnabled(): Boolean
    suspend fun customQrCodeRequired(ticket: TicketEntity): Boolean
    suspend fun disassociateCustomQrCode(ticket: TicketEntity)
    fun observeTicketsForAttendee(attendeeId: String): Flow<List<TicketEntity>>
    suspend fun getTicketsForOrder(orderId: String): List<TicketEntity>
    fun observeCurrentEventDates(): Flow<EventDateEntity?>
    fun observeCurrentEvent(): Flow<EventEntity?>
    fun observeOrderAndTicketsWithCheckInFilters(orderId: String): Flow<OrderAndTickets?>
    suspend fun getScanningMessagesForAttendee(ticket: TicketEntity): List<ScanningMessageEntity>
    suspend fun pairSecondaryQrAndCheckIn(ticket: TicketEntity, qrCodeString: String): ScanResult
}

/**
 * The tickets of an order that the check-in filter lets through: a null filter (no filter chosen)
 * keeps every ticket, otherwise only tickets whose type is allowed stay.
 */
internal fun filterTicketsForCheckIn(tickets: List<*>, allowedTicketTypeIds: List<String>?): List<TicketEntity> {
    val all = tickets.filterIsInstance<TicketEntity>()
    return if (allowedTicketTypeIds == null) all else all.filter { it.ticketTypeId in allowedTicketTypeIds }
}

/**
 * Whether the event is one this app still hosts for check-in and sharing: neither archived nor
 * deleted.
 */
internal fun app.models.EventDocument.isHosts(): Boolean = !isArchived && !deleted
