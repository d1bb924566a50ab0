package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInFilterDao
import com.ixrirel.hosts.db.CheckInFilterGroupEntity
import com.ixrirel.hosts.db.CheckInFilterTicketTypeEntity
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import app.models.EventDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import logging.AppLogger

class CheckInFilterService(
    private val eventDao: EventDateInserter,
    private val checkInFilterDao: CheckInFilterDao,
    private val loggedInUserState: LoggedInUserState,
    private val currentEventState: SelectedEventState,
) : CheckInFilterServiceContract {

    private val logger = AppLogger("CheckInFilterService")

    /**
     * Observes effective check-in ticket type IDs.
     * Resolves based on user preference, event date selection, and available day data.
     * - If the user has not made any filter selections, returns null (all ticket types).
     * - If event-level mode is "days" but no day with data is selected, also returns null (all ticket types).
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
            eventDao.observeEventDates(eventId),
            currentEventState.secondarySelectionFlow,
        ) { filterMode, ticketTypeIds, groupIds, eventDates, secondarySelection ->
            resolveEffectiveCheckInTicketTypeIds(
                filterMode,
                ticketTypeIds,
                groupIds,
                eventDates,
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
        filterMode: CheckInFilterMode,
        ticketTypeIds: List<CheckInFilterTicketTypeEntity>,
        groupIds: List<CheckInFilterGroupEntity>,
        eventDates: List<EventDateEntity>,
        secondarySelection: SecondarySelection,
    ): List<String>? {

        // Check whether the user has made any filter selections
        val hasUserPreference = ticketTypeIds.isNotEmpty() || groupIds.isNotEmpty()

        //no user preference; return null to show all
        if (!hasUserPreference) return null
        // A non-empty preference in the other mode still leads to the branch for the current mode;
        // for example, saved ticket types in GROUPS mode with no groups give an empty set and so
        // null.
        val effectiveIds = when (filterMode) {
            CheckInFilterMode.TICKET_TYPES -> {
                ticketTypeIds.map { it.ticketTypeId }.toSet()
            }

            CheckInFilterMode.GROUPS -> {
                if (groupIds.isEmpty()) {
                    setOf()
                } else {
                    // Ticket types shared by several groups are counted once because of the set.
                    groupIds.flatMap { it.ticketTypeIds }.toSet()
                }
            }

            CheckInFilterMode.DAYS -> {
                // Days with an empty display name are never chosen as the default day.
                val days = eventDates
                    .filter { it.displayName.isNotEmpty() }
                    .sortedBy { it.date }
                // Without an explicit daily selection, the earliest named day is used; if there is
                // none, selectedDay is null.
                val selectedDay = when (secondarySelection) {
                    is SecondarySelection.DailySelection -> secondarySelection.eventDate
                    else -> days.firstOrNull()?.eventDate
                }
                // Every overview selection and every day without data returns null from the whole
                // function, which means all ticket types.
                when (selectedDay) {
                    null -> {
                        logger.w("No active day found for event $eventDates, defaulting to ALL ticket types")
                        return null
                    }

                    DailySelection.EventOverview -> {
                        logger.i("Event overview selected, defaulting to ALL ticket types")
                        return null
                    }

                    is DailySelection.DailyOverview -> {
                        logger.i("Daily overview selected for ${selectedDay.eventDate}")
                        return null
                    }

                    is DailySelection.Day -> {
                        // Looks the day up in all event dates, not only in the named ones, so an
                        // explicitly selected unnamed day can still match.
                        val dayData = eventDates.find { it.eventDate == selectedDay.eventDate }
                        val checkInFilter = dayData?.checkInFilter
                        if (checkInFilter == null) {
                            logger.w("No checkInFilter found for day ${selectedDay.eventDate}, defaulting to ALL")
                            return null
                        }
                        // Combines directly listed ticket types with those reached through
                        // questions; the set removes duplicates.
                        buildSet {
                            addAll(checkInFilter.ticketTypes)
                            addAll(checkInFilter.questions.flatMap { q -> q.ticketTypes.flatMap { it.ticketTypeIds } })
                        }
                    }
                }
            }
        }

        // An empty result is treated the same as no filter, so check-in is never limited to zero
        // ticket types.
        if (effectiveIds.isEmpty()) return null
        return effectiveIds.toList()
    }
}
