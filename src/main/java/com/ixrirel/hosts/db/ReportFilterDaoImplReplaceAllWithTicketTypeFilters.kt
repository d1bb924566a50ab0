/*
 * Casts the receiver to ReportFilterDao and passes user, event and ticket type ids unchanged to
 * replaceAllWithTicketTypeFilters.
 */
package com.ixrirel.hosts.db

internal suspend fun ReportFilterDao_Impl.replaceAllWithTicketTypeFiltersInTransaction(
    userId: String,
    eventId: String,
    ticketTypeIds: List<String>
) {
    (this as ReportFilterDao).replaceAllWithTicketTypeFilters(
        userId,
        eventId,
        ticketTypeIds
    )
}
