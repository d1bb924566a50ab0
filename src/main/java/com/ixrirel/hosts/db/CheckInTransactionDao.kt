package com.ixrirel.hosts.db

import codec.JsonCodec

/**
 * The check-in transactions DAO as its callers name it; [TicketDao] is its generated-style
 * implementation. The companion holds the status conversions the shared adapters call.
 */
interface CheckInTransactionDao {
    val converters: JsonCodec

    /** Records a check-in (or out) and marks its ticket to match. */
    suspend fun insertThenUpdateTicket(record: CheckInRecord)

    companion object {
        @JvmStatic
        fun statusToString(dao: CheckInTransactionDao, status: TransactionStatus): String = dao.converters.fromTransactionStatus(status)

        @JvmStatic
        fun fromTransactionStatus(dao: CheckInTransactionDao, status: TransactionStatus): String = statusToString(dao, status)
    }
}
