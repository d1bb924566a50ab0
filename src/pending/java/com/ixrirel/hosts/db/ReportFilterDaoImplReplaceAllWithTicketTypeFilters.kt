package com.ixrirel.hosts.db

/**
 * Forwards all arguments unchanged, with this DAO instance, to
 * ReportFilterDao.replaceAllWithTicketTypeFilters.
 */
internal suspend fun ReportFilterDao_Impl.replaceAllWithTicketTypeFiltersInTransaction(
    userId: String,
    eventId: String,
    ticketTypeIds: List<String>
) {
    ReportFilterDao.replaceAllWithTicketTypeFilters(
        this,
        userId,
        eventId,
        ticketTypeIds
    )
}
