package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.models.CheckInGroup
import app.models.TicketType2
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.CheckInFilterMode
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.ModeFlow
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlin.jvm.internal.Ref
import com.ixrirel.hosts.screens.event.FilterUpdateHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CheckInFilterModel(
    val userService: UserService,
    val eventService: EventService,
    val checkInFilterService: CheckInFilterService,
    private val currentEventState: SelectedEventState,
    val navigation: NavigationEmitter
) :
    ScreenModel {

    private val ticketResults = MutableStateFlow<List<TicketType2>>(emptyList())
    val tickets get() = ticketResults
    private val groupResults = MutableStateFlow<List<CheckInGroup>>(emptyList())
    val groups get() = groupResults
    val state = mutableStateOf(
        CheckInFilterState(
            searchQuery = TextFieldValue(),
            selectedTab = CheckInFilterTabValue.TicketTypes,
            selectedTicketTypeIds = emptyList(),
            selectedCheckInGroupIds = emptyList(),
            ticketTypes = emptyList(),
            checkInGroups = emptyList(),
            filtersLocked = false,
            lockedByAppProfile = false
        )
    )

    override fun onDispose() {

    }

    init {
        // Shared flag lets the event observer restore saved filters only on its first emission.
        val initialized = Ref.BooleanRef()
        screenModelScope.launch {
            observeCurrentEvent(initialized)
        }

        // Runs in its own coroutine so the filter lock is tracked independently of event updates.
        screenModelScope.launch {
            observeFilterLock()
        }
    }

    fun apply() {
        screenModelScope.launch {
            applyCheckInFilters()
        }
    }

    suspend fun restoreSavedFilters() {
        val service = checkInFilterService
        // Ids are taken before the awaits so validation uses the lists that were loaded when
        // restore began.
        val ticketTypeIds = state.value.ticketTypes.map { it.ticketId }
        val checkInGroupIds = state.value.checkInGroups.map { it.groupId }
        // Reads one snapshot of the saved filter for the current user and event rather than keep
        // observing.
        val savedFilter = service.dao
            .observeFilterMode(service.userService.requireUserId(), service.eventState.getEventId())
            .first()
        // No saved filter selects every ticket type, leaving check-in groups empty.
        when (savedFilter?.mode) {
            null -> {
                state.value = state.value.copy(
                    selectedTab = CheckInFilterTabValue.TicketTypes,
                    selectedTicketTypeIds = ticketTypeIds,
                    selectedCheckInGroupIds = emptyList()
                )
            }
            CheckInFilterMode.TicketType -> {
                val savedIds = ModeFlow(
                    service.dao.observeTicketTypeFilters(
                        service.userService.requireUserId(),
                        service.eventState.getEventId()
                    ),
                    1
                ).first() as List<String>
                // Keep only saved ids that still exist; fall back to all ticket types
                val validIds = savedIds.filter { ticketTypeIds.contains(it) }
                state.value = state.value.copy(
                    selectedTab = CheckInFilterTabValue.TicketTypes,
                    selectedTicketTypeIds = if (validIds.isEmpty()) ticketTypeIds else validIds,
                    selectedCheckInGroupIds = emptyList()
                )
            }
            CheckInFilterMode.Group -> {
                val savedIds = ModeFlow(
                    service.dao.observeGroupFilters(
                        service.userService.requireUserId(),
                        service.eventState.getEventId()
                    ),
                    0
                ).first() as List<String>
                // Keep only saved ids that still exist; fall back to all check-in groups
                val validIds = savedIds.filter { checkInGroupIds.contains(it) }
                state.value = state.value.copy(
                    selectedTab = CheckInFilterTabValue.CheckInGroups,
                    selectedTicketTypeIds = emptyList(),
                    selectedCheckInGroupIds = if (validIds.isEmpty()) checkInGroupIds else validIds
                )
            }
        }
        // Refreshes the visible lists after the selection and tab change.
        filterLists()
    }

    fun filterLists() {
        // Only the list for the selected tab is refreshed; the other keeps its previous contents.
        if (state.value.selectedTab == CheckInFilterTabValue.CheckInGroups) {
            groupResults.value = state.value.checkInGroups.filter {
                // Matches when the name contains the query, ignoring case; an empty query matches
                // every item.
                it.name.contains(state.value.searchQuery.text, ignoreCase = true)
            }
            return
        }
        ticketResults.value = state.value.ticketTypes.filter {
            it.name.contains(state.value.searchQuery.text, ignoreCase = true)
        }
    }

    fun onTabChange(tab: CheckInFilterTabValue) = FilterUpdateHandler(this, 1).invoke(tab)

    /**
     * Follows the selected event and the app profile working the scanner (set when a profile's PIN
     * is entered): each event change refreshes the offered ticket types and groups, and the first
     * one applies the profile's filters or the saved ones.
     */
    private suspend fun observeCurrentEvent(initialized: Ref.BooleanRef) =
        combine(eventService.observeCurrentEvent(), currentEventState.secondarySelectionFlow) { event, profileId -> event to profileId as? String }
            .collect(CheckInFilterCollector(this, initialized))

    /** An admin's filter lock (the user's settings) keeps the selection as it is. */
    private suspend fun observeFilterLock() =
        userService.observeSettings().collect { state.value = state.value.copy(filtersLocked = it?.filtersLocked == true) }

    /**
     * Saves the selection of the shown tab as the user's check-in filter for this event (its mode
     * and ids, replacing the other mode's). The scanner then lets only the
     * chosen ticket types, or those of the chosen check-in groups, through.
     */
    private suspend fun applyCheckInFilters() {
        val userId = checkInFilterService.userService.requireUserId()
        val eventId = currentEventState.getEventId()
        if (state.value.selectedTab == CheckInFilterTabValue.TicketTypes) {
            checkInFilterService.dao.replaceAllWithTicketTypeFilters(userId, eventId, state.value.selectedTicketTypeIds)
        } else {
            checkInFilterService.dao.replaceAllWithGroupFilters(userId, eventId, state.value.selectedCheckInGroupIds)
        }
        // The sheet closes once the filter is saved (closing it first would end this model's scope
        // in the middle of the write).
        navigation.hideSheet()
    }
}
