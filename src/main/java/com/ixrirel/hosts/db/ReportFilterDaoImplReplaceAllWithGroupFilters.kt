/*
 * Casts the receiver to ReportFilterDao and passes user, event and group ids unchanged to
 * replaceAllWithGroupFilters.
 */
package com.ixrirel.hosts.db

internal suspend fun ReportFilterDao_Impl.replaceAllWithGroupFiltersInTransaction(
    userId: String,
    eventId: String,
    groupIds: List<String>
) {
    (this as ReportFilterDao).replaceAllWithGroupFilters(
        userId,
        eventId,
        groupIds
    )
}
