/*
 * Suspend extension that passes user, event and group ids unchanged to replaceAllWithGroupFilters.
 */
package com.ixrirel.hosts.db

internal suspend fun CheckInFilterDao_Impl.replaceAllWithGroupFiltersInTransaction(
    userId: String,
    eventId: String,
    groupIds: List<String>
) {
    replaceAllWithGroupFilters(
        userId,
        eventId,
        groupIds
    )
}
