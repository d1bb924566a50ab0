package com.ixrirel.hosts.db

import codec.JsonCodec

/**
 * The check-in transactions DAO as its callers name it; [TicketDao] is its generated-style
 * implementation. The companion holds the status conversions the shared adapters call.
 */
interface CheckInTransactionDao {
    val converters: JsonCodec

    /**
     * Check-ins made by [userId] for one event date whose ticket or order matches [query] (attendee,
     * order or buyer name, organisation, email, mobile, ticket type), newest first.
     */
    suspend fun searchCheckIns(userId: String, eventId: String, eventDateId: String, query: String): List<CheckInRecord>

    /** Records a check-in (or out) and marks its ticket to match. */
    suspend fun insertThenUpdateTicket(record: CheckInRecord)

    /**
     * Check-ins made by [userId] on this device for one event date: tickets now checked in, check-in
     * and check-out actions, over the ticket types [ticketTypeIds] (a [count] of 0 takes them all).
     */
    fun getDeviceTotalWithFallback(userId: String, eventId: String, eventDateId: String, count: Int, ticketTypeIds: List<String>): kotlinx.coroutines.flow.Flow<DeviceTotal>

    /** The same totals per ticket type. */
    fun getDeviceTotalByTicketType(userId: String, eventId: String, eventDateId: String): kotlinx.coroutines.flow.Flow<List<DeviceTotalByTicketType>>

    /** Checked-in and total tickets in [status] of one event date over [ticketTypeIds] (a [count] of 0 takes all). */
    fun getCheckInCountWithFallback(eventId: String, eventDateId: String, status: com.ixrirel.hosts.sync.schemas.TicketStatus, count: Int, ticketTypeIds: List<String>): kotlinx.coroutines.flow.Flow<TicketCheckInCount>

    /** The same counts per ticket type. */
    fun getCheckInCountByTicketType(eventId: String, eventDateId: String, status: com.ixrirel.hosts.sync.schemas.TicketStatus): kotlinx.coroutines.flow.Flow<List<TicketCheckInCountByTicketType>>

    companion object {
        @JvmStatic
        fun statusToString(dao: CheckInTransactionDao, status: TransactionStatus): String = dao.converters.fromTransactionStatus(status)

        @JvmStatic
        fun fromTransactionStatus(dao: CheckInTransactionDao, status: TransactionStatus): String = statusToString(dao, status)
    }
}
