package com.ixrirel.hosts.services

import app.models.EventDocument
import kotlinx.coroutines.flow.Flow

/** What CheckInFilterService offers: the ticket types check-in is limited to, and filter repair after a sync. */
interface CheckInFilterServiceContract {
    /** Null means no limit (all ticket types). */
    fun getEffectiveCheckInTicketTypeIds(): Flow<List<String>?>

    suspend fun validateAndFixCheckInGroupFilters(events: List<EventDocument>)
}
