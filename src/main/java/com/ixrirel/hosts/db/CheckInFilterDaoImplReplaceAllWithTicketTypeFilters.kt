/*
 * Suspend extension that passes user, event and ticket type ids unchanged to
 * replaceAllWithTicketTypeFilters.
 */
package com.ixrirel.hosts.db

internal suspend fun CheckInFilterDao_Impl.replaceAllWithTicketTypeFiltersInTransaction(
    userId: String,
    eventId: String,
    ticketTypeIds: List<String>
) {
    replaceAllWithTicketTypeFilters(
        userId,
        eventId,
        ticketTypeIds
    )
}
