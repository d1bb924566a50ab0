package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import app.models.ReportingGroup
import app.models.TicketType2
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ReportFilterModel(
    private val userService: UserService,
    private val eventService: EventService,
    private val reportFilterService: ReportFilterService,
    val navigation: NavigationEmitter
) : ScreenModel {

    private val mutableTicketTypes = MutableStateFlow(listOf<TicketType2>())
    val ticketTypes: StateFlow<List<TicketType2>> = mutableTicketTypes

    private val mutableReportingGroups = MutableStateFlow(listOf<ReportingGroup>())

    val reportingGroups: StateFlow<List<ReportingGroup>> = mutableReportingGroups
    val state = mutableStateOf(
        ReportFilterState(
            searchQuery = TextFieldValue(""),
            selectedTab = ReportFilterTabValue.TicketTypes,
            selectedTicketTypeIds = listOf(),
            selectedReportingGroupIds = listOf(),
            ticketTypes = listOf(),
            reportingGroups = listOf(),
            filtersLocked = false
        )
    )

    /**
     * Ticket types, reporting groups and the lock flag must be loaded before choosing selections,
     * because both branches below read them from state.
     */
    init {
        screenModelScope.launch {
            state.value = state.value.copy(
                ticketTypes = eventService.getTicketTypes(),
                reportingGroups = eventService.getReportingGroups(),
                filtersLocked = userService.isAppProfileLocked(
                    reportFilterService.appProfileName.firstOrNull(),
                    APP_PROFILE_REPORT_FILTERS
                )
            )
            val tickets = state.value.ticketTypes.map { it.ticketId }
            val reportGroups = state.value.reportingGroups.map { it.id }
            val eventId = reportFilterService.eventId.firstOrNull()
            // A locked profile restores saved filters; otherwise everything is selected on the
            // ticket types tab.
            if (state.value.filtersLocked) {
                restoreSavedFilters()
            } else {
                state.value = state.value.copy(
                    selectedTicketTypeIds = tickets,
                    selectedReportingGroupIds = reportGroups,
                    selectedTab = ReportFilterTabValue.TicketTypes
                )
                filterLists()
            }
        }
        // Re-filters whenever the tab changes, since filterLists only refreshes the list for the
        // current tab.
        screenModelScope.launch {
            snapshotFlow { state.value.selectedTab }
                .collectLatest {
                    filterLists()
                }
        }
    }

    init {
        // One flag is shared with the event collector so it persists across every emission of the
        // current-event flow.
        val initialised = Ref.BooleanRef()
        screenModelScope.launch {
            eventService
                .observeCurrentEvent()
                .collect(ReportFilterCollector(this@ReportFilterModel, initialised))
        }
        // The user is observed in its own coroutine because collect suspends until its flow
        // completes, so this cannot follow the event collection.
        screenModelScope.launch {
            userService.observeUser()
                .collect(StateFlowCollector(this@ReportFilterModel, 14))
        }
    }

    /**
     * Saved ids are kept only if they still exist remotely, so stale filters from earlier data are
     * dropped.
     */
    private suspend fun restoreSavedFilters() {
        val remoteTicketTypeIds = state.value.ticketTypes.map { it.ticketId }
        val remoteReportingGroupIds = state.value.reportingGroups.map { it.id }
        val savedFilterMode = reportFilterService.observeFilterMode().first()

        // A null mode means nothing was saved, so the default is all ticket types.
        when (savedFilterMode?.mode) {
            ReportFilterMode.REPORTING_GROUPS -> {
                val savedReportingGroupFilters =
                    reportFilterService.observeReportingGroupFilters().first()
                // This can end up empty, which leaves no reporting group selected, unlike the
                // ticket types branch.
                val resolvedReportingGroupIds =
                    savedReportingGroupFilters.filter { it in remoteReportingGroupIds }
                state.value = state.value.copy(
                    selectedTab = ReportFilterTabValue.ReportingGroups,
                    selectedReportingGroupIds = resolvedReportingGroupIds,
                    selectedTicketTypeIds = emptyList()
                )
                filterLists()
            }

            ReportFilterMode.TICKET_TYPES -> {
                val savedTicketTypeFilters = reportFilterService.observeTicketTypeFilters().first()
                val resolvedTicketTypeIds = savedTicketTypeFilters.filter { it in remoteTicketTypeIds }
                state.value = state.value.copy(
                    selectedTab = ReportFilterTabValue.TicketTypes,
                    selectedTicketTypeIds = resolvedTicketTypeIds.ifEmpty { remoteTicketTypeIds },
                    selectedReportingGroupIds = emptyList()
                )
                filterLists()
            }

            null -> {
                state.value = state.value.copy(
                    selectedTab = ReportFilterTabValue.TicketTypes,
                    selectedTicketTypeIds = remoteTicketTypeIds,
                    selectedReportingGroupIds = emptyList()
                )
                filterLists()
            }
        }
    }

    /**
     * The search is case sensitive, and an empty query matches every name. Only the active tab's
     * flow is updated.
     */
    fun filterLists() {
        if (state.value.selectedTab == ReportFilterTabValue.ReportingGroups) {
            mutableReportingGroups.value = state.value.reportingGroups.filter {
                it.name.contains(
                    state.value.searchQuery.text
                )
            }
        } else {
            mutableTicketTypes.value = state.value.ticketTypes.filter {
                it.name.contains(
                    state.value.searchQuery.text
                )
            }
        }
    }

    /**
     * Only the active tab's selection is saved, along with its mode, so the next restore knows
     * which list to read.
     */
    fun apply() {
        screenModelScope.launch {
            val eventId = reportFilterService.eventId.firstOrNull()
            if (state.value.selectedTab == ReportFilterTabValue.ReportingGroups) {
                // Unlike the ticket type save, this call is not given the event id.
                reportFilterService.saveReportingGroupFilters(state.value.selectedReportingGroupIds)
                reportFilterService.saveFilterMode(eventId, ReportFilterMode.REPORTING_GROUPS)
            } else {
                reportFilterService.saveTicketTypeFilters(
                    eventId,
                    state.value.selectedTicketTypeIds
                )
                reportFilterService.saveFilterMode(eventId, ReportFilterMode.TICKET_TYPES)
            }
            navigation.navigateTo(ReportScreen())
        }
    }

    override fun onDispose() {

    }

}
