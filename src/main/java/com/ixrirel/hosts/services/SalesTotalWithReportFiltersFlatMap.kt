package com.ixrirel.hosts.services

import com.ixrirel.hosts.state.eventId
import com.ixrirel.hosts.state.eventDateId
import kotlinx.coroutines.flow.Flow

/**
 * Flattens report state into (total sales dollars, total tickets sold).
 */
internal class SalesTotalWithReportFiltersFlatMap(
    private val service: ReportService
) {
    /**
     * Same filter rule as the device total: an empty id list sums sales across all ticket types
     * for the current event date.
     */
    operator fun invoke(effectiveTicketTypeIds: List<String>): Flow<*> =
        service.ticketDao.getSalesTotalWithFallback(
            service.currentEventState.eventId,
            service.currentEventState.eventDateId,
            // A count of 0 makes the query skip the ticket type filter.
            effectiveTicketTypeIds.size,
            effectiveTicketTypeIds
        )
}
