/*
 * Holds the report filter sheet's state: the event's ticket types and reporting groups, the chosen
 * tab, the selected ids of each, a search query and whether filters are locked. On creation, one
 * job loads the lists and then either restores the saved filters (when locked) or selects
 * everything. The current-event observer starts only after that job finishes, so the collector's
 * first restore follows the start's selection instead of racing it. filterLists copies the chosen
 * tab's list, narrowed by the query, into the flows the UI reads. Each selection change is saved
 * at once, and apply saves again and then navigates back.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import app.models.ReportingGroup
import app.models.TicketType2
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.screens.event.FilterChangeHandler
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Job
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

    /**
     * Ticket types shown in the list, narrowed by the search query; only filterLists writes it,
     * and only while the ticket tab is chosen.
     */
    private val mutableTicketTypes = MutableStateFlow(listOf<TicketType2>())
    val ticketTypes: StateFlow<List<TicketType2>> = mutableTicketTypes

    /**
     * Groups shown in the list; it keeps its last contents while the ticket tab is open.
     */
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

    /** The start's load and selection, which the restore of the saved filters waits for. */
    private val start: Job

    init {
        start = screenModelScope.launch {
            // Reads the lock from the first settings value; a null value counts as unlocked
            // because of the == true test.
            state.value = state.value.copy(
                ticketTypes = eventService.getTicketTypes(),
                reportingGroups = eventService.getReportingGroups(),
                filtersLocked = userService.observeSettings().first()?.filtersLocked == true
            )
            val tickets = state.value.ticketTypes.map { it.ticketId }
            val reportGroups = state.value.reportingGroups.map { it.groupId }
            val eventId = reportFilterService.eventId.firstOrNull()
            // Unlocked filters select every loaded id on the ticket tab, so three ticket types and
            // two groups give three and two selected ids.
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
        screenModelScope.launch {
            // snapshotFlow emits the current tab on collection and again whenever it changes, so
            // the shown list is filled once at start and refreshed on each tab switch.
            snapshotFlow { state.value.selectedTab }
                .collectLatest {
                    filterLists()
                }
        }
    }

    init {
        val initialised = Ref.BooleanRef()
        screenModelScope.launch {
            // The collector's writes and its first restore run only after the start's load and
            // selection.
            start.join()
            eventService
                .observeCurrentEvent()
                .collect(ReportFilterCollector(this@ReportFilterModel, initialised))
        }
        screenModelScope.launch {
            // Keeps filtersLocked following later settings; it changes only the flag and restores
            // nothing.
            userService.observeSettings()
                .collect { state.value = state.value.copy(filtersLocked = it?.filtersLocked == true) }
        }
    }

    /**
     * Rebuilds the selection from the saved mode, keeping only saved ids still present in the
     * current lists, then refilters.
     */
    suspend fun restoreSavedFilters() {
        val remoteTicketTypeIds = state.value.ticketTypes.map { it.ticketId }
        val remoteReportingGroupIds = state.value.reportingGroups.map { it.groupId }
        val savedFilterMode = reportFilterService.observeFilterMode().first()

        // When no mode is stored, every ticket type is selected on the ticket tab.
        when (savedFilterMode?.mode) {
            ReportFilterMode.Group -> {
                val savedReportingGroupFilters =
                    reportFilterService.getSelectedReportFilterTicketTypeIds().first()
                // Saved ids missing from the current groups are dropped, and the result may be
                // empty: saved [a, b] with groups [b, c] gives [b].
                val resolvedReportingGroupIds =
                    savedReportingGroupFilters.filter { it in remoteReportingGroupIds }
                state.value = state.value.copy(
                    selectedTab = ReportFilterTabValue.ReportingGroups,
                    selectedReportingGroupIds = resolvedReportingGroupIds,
                    selectedTicketTypeIds = emptyList()
                )
                filterLists()
            }

            ReportFilterMode.TicketType -> {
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
     * Only the chosen tab's list is refreshed. The match is a case-sensitive substring test on the
     * name, so an empty query keeps every item.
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
     * Navigation back happens only after the save returns.
     */
    fun apply() {
        screenModelScope.launch {
            saveFilters()
            navigation.navigateBack()
        }
    }

    /**
     * The chosen tab decides which selection and mode are written; the other tab's selection is
     * not saved.
     */
    private suspend fun saveFilters() {
            val eventId = reportFilterService.eventId.firstOrNull()
            if (state.value.selectedTab == ReportFilterTabValue.ReportingGroups) {
                reportFilterService.saveReportingGroupFilters(state.value.selectedReportingGroupIds)
                reportFilterService.saveFilterMode(eventId, ReportFilterMode.Group)
            } else {
                reportFilterService.saveTicketTypeFilters(
                    eventId,
                    state.value.selectedTicketTypeIds
                )
                reportFilterService.saveFilterMode(eventId, ReportFilterMode.TicketType)
            }
    }

    /*
     * The screen's selection changes: each is saved at once (the sheet's Apply only closes it), so
     * the reports follow every change.
     */
    fun setSelectedTab(tab: ReportFilterTabValue) = change { FilterChangeHandler(this, 1).invoke(tab) }

    fun selectAllTicketTypes() = change { FilterChangeHandler(this, 2).invoke(true) }

    fun clearTicketTypes() = change { FilterChangeHandler(this, 2).invoke(false) }

    fun selectAllReportingGroups() = change { FilterChangeHandler(this, 3).invoke(true) }

    fun clearReportingGroups() = change { FilterChangeHandler(this, 3).invoke(false) }

    /**
     * Both handler calls run inside one change, so only one save is launched for them.
     */
    fun clearFilters() = change {
        FilterChangeHandler(this, 2).invoke(false)
        FilterChangeHandler(this, 3).invoke(false)
    }

    /** Adds or removes the ticket type; [only] makes it the one ticket type chosen. */
    fun changeTicketsFilter(ticketTypeId: String, only: Boolean) = change {
        state.value = state.value.copy(selectedTicketTypeIds = toggled(state.value.selectedTicketTypeIds, ticketTypeId, only))
    }

    /** Adds or removes the reporting group; [only] makes it the one group chosen. */
    fun changeReportingGroupsFilter(groupId: String, only: Boolean) = change {
        state.value = state.value.copy(selectedReportingGroupIds = toggled(state.value.selectedReportingGroupIds, groupId, only))
    }

    /**
     * only takes precedence over membership and always gives a one-item list; otherwise the id is
     * removed if present or appended, so [a, b] with b gives [a] and with c gives [a, b, c].
     */
    private fun toggled(ids: List<String>, id: String, only: Boolean) = when {
        only -> listOf(id)
        id in ids -> ids - id
        else -> ids + id
    }

    /**
     * The update runs before the save is launched, so the save sees this change; each change
     * starts its own save coroutine.
     */
    private fun change(update: () -> Unit) {
        update()
        screenModelScope.launch { saveFilters() }
    }

    override fun onDispose() {

    }

}
