/*
 * Reads and saves a user's report filters for an event: ticket type ids, reporting group ids and
 * the filter mode. Each method gets the user id through requireUserId and, unless one is given,
 * the event id from the selected event state, then hands both to the filter DAO. Reads come back
 * as flows that follow changes in the store. getEffectiveReportTicketTypeIds merges the mode, both
 * filter lists and the event's dates into one list, and validateAndFixReportingGroupFilters prunes
 * stored group filters against event documents.
 */
package com.ixrirel.hosts.services

import app.models.EventDocument
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.EventDaoImpl
import com.ixrirel.hosts.db.ReportFilterDao
import com.ixrirel.hosts.db.ReportFilterDaoImpl
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.db.ReportFilterModeEntity
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.eventId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ReportFilterService(
    private val eventDao: EventDateInserter,
    private val reportFilterDao: ReportFilterDao,
    private val loggedInUserState: LoggedInUserState,
    private val currentEventState: SelectedEventState,
) : ReportFilterServiceApi, MarkerInterface14 {

    /**
     * The user and event ids are read once, when this is called, so the flow stays tied to that
     * event even if the selection later changes; it maps each stored group entry to its group id.
     */
    fun getSelectedReportFilterTicketTypeIds(): Flow<List<String>> {
        val userId = loggedInUserState.requireUserId()
        val eventId = currentEventState.eventId
        return (
            reportFilterDao as ReportFilterDaoImpl
        ).observeGroupFilters(
            userId,
            eventId,
        ).map { entries -> entries.map { it.groupId } }
    }

    fun getEffectiveReportTicketTypeIds(): Flow<List<String>> {
        val userId = loggedInUserState.requireUserId()
        val eventId = currentEventState.eventId
        // combine runs the transform again each time any of the four sources emits, once all of
        // them have emitted at least once. EffectiveReportTicketTypeIdsTransform, given the event
        // DAO and event id, turns the latest values into the list.
        return combine(
            (reportFilterDao as ReportFilterDaoImpl).observeFilterMode(userId, eventId),
            (reportFilterDao as ReportFilterDaoImpl).observeTicketTypeFilters(userId, eventId),
            (reportFilterDao as ReportFilterDaoImpl).observeGroupFilters(userId, eventId),
            (
                eventDao as EventDaoImpl
            ).observeEventDates(
                eventId,
            ),
            EffectiveReportTicketTypeIdsTransform(eventDao, eventId),
        )
    }

    /**
     * Removes stored group filters for groups that have no tickets or no longer exist in the event.
     */
    suspend fun validateAndFixReportingGroupFilters(events: List<EventDocument>) {
        val userId = loggedInUserState.requireUserId()
        val dao = reportFilterDao as ReportFilterDaoImpl
        for (event in events) {
            val eventId = event.documentId
            // Only groups that still exist in the event and hold at least one ticket count as
            // valid; a null group list makes every stored group filter invalid.
            val validGroupIds = event.reportingGroups.orEmpty()
                .filter { it.ticketIds.isNotEmpty() }
                .map { it.groupId }
                .toSet()
            // first() takes one snapshot of the stored filters. The store is rewritten only when
            // some entry is dropped; for example, filters a, b, c with valid groups a, c give kept
            // = a, c and a rewrite.
            val currentFilters = dao.observeGroupFilters(userId, eventId).first()
            val kept = currentFilters.map { it.groupId }.filter { it in validGroupIds }
            if (kept.size != currentFilters.size) {
                dao.replaceAllWithGroupFilters(userId, eventId, kept)
            }
        }
    }

    /** The report filter mode saved for the user and the current event; null when none is saved. */
    fun observeFilterMode(): Flow<ReportFilterModeEntity?> =
        reportFilterDao.observeFilterMode(loggedInUserState.requireUserId(), currentEventState.eventId)

    /** The ticket type ids the report is filtered by for the current event. */
    fun observeTicketTypeFilters(): Flow<List<String>> = reportFilterDao
        .observeTicketTypeFilters(loggedInUserState.requireUserId(), currentEventState.eventId)
        .map { entries -> entries.map { it.ticketTypeId } }

    /** The reporting group ids the report is filtered by for the current event. */
    fun observeReportingGroupFilters(): Flow<List<String>> = reportFilterDao
        .observeGroupFilters(loggedInUserState.requireUserId(), currentEventState.eventId)
        .map { entries -> entries.map { it.groupId } }

    /*
     * The report filter screen's reads and writes (ReportFilterModel): the current event and saving a
     * selection with its mode.
     */
    val eventId: Flow<String> get() = flow { emit(currentEventState.eventId) }

    /**
     * A null eventId falls back to the selected event, and the stored ticket type filters for that
     * user and event are replaced by the given list.
     */
    suspend fun saveTicketTypeFilters(eventId: String?, ticketTypeIds: List<String>) =
        reportFilterDao.replaceAllWithTicketTypeFilters(loggedInUserState.requireUserId(), eventId ?: currentEventState.eventId, ticketTypeIds)

    suspend fun saveReportingGroupFilters(groupIds: List<String>) =
        reportFilterDao.replaceAllWithGroupFilters(loggedInUserState.requireUserId(), currentEventState.eventId, groupIds)

    suspend fun saveFilterMode(eventId: String?, mode: ReportFilterMode) =
        reportFilterDao.insertMode(ReportFilterModeEntity(loggedInUserState.requireUserId(), eventId ?: currentEventState.eventId, mode))
}
