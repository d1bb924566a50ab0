package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInFilterDao
import com.ixrirel.hosts.db.CheckInFilterMode
import com.ixrirel.hosts.db.CheckInFilterModeEntity
import com.ixrirel.hosts.db.CheckInGroupFilterEntity
import com.ixrirel.hosts.db.CheckInFilterTicketTypeEntity
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import app.models.AppProfile
import app.models.EventDocument
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import logging.AppLogger

class CheckInFilterService(
    private val eventDao: EventDateInserter,
    private val checkInFilterDao: CheckInFilterDao,
    private val loggedInUserState: LoggedInUserState,
    private val currentEventState: SelectedEventState,
) : CheckInFilterServiceContract, MarkerInterface06 {

    private val logger = AppLogger("CheckInFilterService")

    /** The filter store, the signed-in user and the selected event, as the filter screen's model reads them. */
    val dao: CheckInFilterDao get() = checkInFilterDao
    val userService: LoggedInUserState get() = loggedInUserState
    val eventState: SelectedEventState get() = currentEventState

    /**
     * Observes effective check-in ticket type IDs.
     * Resolves based on user preference and the event's check-in groups.
     * - If the user has not made any filter selections, returns null (all ticket types).
     */
    override fun getEffectiveCheckInTicketTypeIds(): Flow<List<String>?> {
        // Called outside the flow, so the user and event IDs are fixed when the flow is built, not
        // when it is collected.
        val userId = loggedInUserState.requireUserId()
        val eventId = currentEventState.getEventId()

        // Re-resolves whenever any of the five sources emits; nothing is emitted until every
        // source has emitted at least once.
        return combine(
            checkInFilterDao.observeFilterMode(userId, eventId),
            checkInFilterDao.observeTicketTypeFilters(userId, eventId),
            checkInFilterDao.observeGroupFilters(userId, eventId),
            eventDao.observeEventById(eventId),
            currentEventState.secondarySelectionFlow,
        ) { filterMode, ticketTypeIds, groupIds, event, secondarySelection ->
            resolveEffectiveCheckInTicketTypeIds(
                filterMode,
                ticketTypeIds,
                groupIds,
                event,
                secondarySelection
            )
        }
    }

    override suspend fun validateAndFixCheckInGroupFilters(events: List<EventDocument>) {
        val userId = loggedInUserState.requireUserId()
        events.forEach { event ->
            val eventId = event.documentId
            val checkInGroups = event.checkInGroups ?: emptyList()
            val groupsWithTickets = checkInGroups.filter { it.ticketTypeIds.isNotEmpty() }
            val validGroupIds = groupsWithTickets.map { it.groupId }.toSet()

            // Takes a single snapshot of the stored group filters rather than observing them.
            val currentFilters = checkInFilterDao.observeGroupFilters(userId, eventId).first()
            // Groups that no longer exist on the event, or that have no ticket types, are dropped.
            val filtersToKeep = currentFilters.map { it.groupId }
                .filter { groupId -> groupId in validGroupIds }

            // Writes only when something was removed, so unchanged events cause no database write.
            if (filtersToKeep.size != currentFilters.size) {
                checkInFilterDao.replaceAllWithGroupFilters(userId, eventId, filtersToKeep)
            }
        }
    }

    /**
     * Resolves effective check-in ticket type IDs.
     * - If the user has not made any filter selections, returns null (all ticket types).
     * - If the resolved IDs are empty, returns null (all ticket types).
     */
    private fun resolveEffectiveCheckInTicketTypeIds(
        filterMode: CheckInFilterModeEntity?,
        ticketTypeIds: List<CheckInFilterTicketTypeEntity>,
        groupIds: List<CheckInGroupFilterEntity>,
        event: EventEntity?,
        secondarySelection: Any?,
    ): List<String>? {

        // The app profile working the scanner (its id is the secondary selection, set when its PIN
        // is entered) filters as its locked filter sheet shows: its ticket types, or those of its
        // check-in groups; ids the event no longer has are dropped, and none left lets all through.
        val document = event?.document
        val profile = document?.appProfiles?.filterIsInstance<AppProfile>()?.firstOrNull { it.id == secondarySelection }
        if (profile != null) {
            val filterIds = profile.filters.map { it.filterId }
            val profileIds = when (profile.type) {
                AppProfileFilterType.TicketTypes -> filterIds.filter { id -> document.ticketTypes.any { it.ticketId == id } }
                AppProfileFilterType.CheckInGroups -> document.checkInGroups.orEmpty().filter { it.groupId in filterIds }.flatMap { it.ticketTypeIds }
            }
            return profileIds.distinct().ifEmpty { null }
        }

        // Check whether the user has made any filter selections
        val hasUserPreference = ticketTypeIds.isNotEmpty() || groupIds.isNotEmpty()

        //no user preference; return null to show all
        if (!hasUserPreference) return null
        // A non-empty preference in the other mode still leads to the branch for the current mode;
        // for example, saved ticket types in Group mode with no groups give an empty set and so
        // null.
        val effectiveIds = when (filterMode?.mode) {
            CheckInFilterMode.TicketType -> {
                ticketTypeIds.map { it.ticketTypeId }.toSet()
            }

            CheckInFilterMode.Group -> {
                if (groupIds.isEmpty()) {
                    setOf()
                } else {
                    // A group filter row holds only the group id; the event's check-in groups give
                    // its ticket types. Ticket types shared by several groups are counted once.
                    val chosen = groupIds.map { it.groupId }.toSet()
                    event?.document?.checkInGroups.orEmpty().filter { it.groupId in chosen }.flatMap { it.ticketTypeIds }.toSet()
                }
            }

            null -> setOf()
        }

        // An empty result is treated the same as no filter, so check-in is never limited to zero
        // ticket types.
        if (effectiveIds.isEmpty()) return null
        return effectiveIds.toList()
    }
}
