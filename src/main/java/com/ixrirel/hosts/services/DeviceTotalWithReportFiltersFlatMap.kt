package com.ixrirel.hosts.services

import com.ixrirel.hosts.state.eventId
import com.ixrirel.hosts.state.eventDateId
import kotlinx.coroutines.flow.Flow

/**
 * Flattens report state into (total check in, total check in actions, total check out actions).
 */
internal class DeviceTotalWithReportFiltersFlatMap(
    private val service: ReportService
) {
    /**
     * Passes the user, event and event date from the service's state, so the flow always reflects
     * the current event; an empty id list counts across every ticket type.
     */
    operator fun invoke(effectiveTicketTypeIds: List<String>): Flow<*> =
        service.checkInTransactionDao.getDeviceTotalWithFallback(
            service.loggedInUserState.requireUserId(),
            service.currentEventState.eventId,
            service.currentEventState.eventDateId,
            // A count of 0 makes the query skip the ticket type filter.
            effectiveTicketTypeIds.size,
            effectiveTicketTypeIds
        )
}
