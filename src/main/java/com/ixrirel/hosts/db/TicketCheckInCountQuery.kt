/*
 * Binds event, date, status, a threshold and any number of ticket type ids into a prepared
 * statement, then reads one row of two counts into TicketCheckInCount.
 */
package com.ixrirel.hosts.db

import androidx.sqlite.SQLiteConnection
import com.ixrirel.hosts.sync.schemas.TicketStatus

// Runs the check-in count query; parameters 5 and up are the ticket type ids.
class TicketCheckInCountQuery(
    val sql: String,
    val eventId: String,
    val eventDateId: String,
    val dao: TicketDao,
    val status: TicketStatus,
    val threshold: Int,
    val ticketTypeIds: List<String>
) : (SQLiteConnection) -> TicketCheckInCount {

    override fun invoke(connection: SQLiteConnection): TicketCheckInCount {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, eventId)
            statement.bindText(2, eventDateId)
            statement.bindText(3, dao.fromTicketStatus(status))
            statement.bindLong(4, threshold.toLong())
            // With three ids they fill parameters 5, 6 and 7, so sql needs that many placeholders.
            var index = 5
            for (ticketTypeId in ticketTypeIds) {
                statement.bindText(index, ticketTypeId)
                index++
            }
            // An empty result throws instead of giving zero counts.
            if (!statement.step()) {
                throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ixrirel.hosts.db.TicketCheckInCount'.")
            }
            // Column 0 holds the checked-in count and column 1 the total, and both are narrowed
            // from Long to Int.
            val checkedInCount = statement.getLong(0).toInt()
            val totalCount = statement.getLong(1).toInt()
            return TicketCheckInCount(checkedInCount, totalCount)
        } finally {
            // Runs even when binding or stepping throws.
            statement.close()
        }
    }
}
