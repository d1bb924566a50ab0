/*
 * Screen model for a three-tab report (sales, check-ins, device) that loads each tab's report from
 * the report service into state flows the UI observes. A load runs on creation, on a tab pick,
 * when the stored order sync timestamp for this user, event and date changes once permissions are
 * loaded, and when the sales total under the report filters changes. Each load cancels the
 * previous report job, so only the latest request writes its result. All tabs share one loading
 * flag.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.networking.SyncType
import com.ixrirel.hosts.services.ReportService
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ReportModel(
    private val reportService: ReportService,
    private val userPermissionService: UserPermissionService,
    syncTimestampDao: SyncTimestampDao,
    currentEventState: SelectedEventState,
    loggedInUserState: LoggedInUserState
) : ScreenModel {

    val selectedTab = mutableStateOf(ReportTabValue.Sales)
    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading
    private val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError
    private val mutableCheckIns = MutableStateFlow<EventCheckInsReport?>(null)
    val checkIns = mutableCheckIns
    private val mutableSales = MutableStateFlow<EventSalesReport?>(null)
    val sales = mutableSales
    /**
     * Keyed by user id, event id and event date id, joined with dashes (for example "u1-e2-d3").
     * It starts as null and stays subscribed for 5 seconds after the last collector leaves.
     */
    val syncStatus = syncTimestampDao.observeTimestamp(
        SyncType.ORDERS,
        "${loggedInUserState.requireUserId()}-${currentEventState.getEventId()}-${currentEventState.getEventDateId()}"
    ).map { it?.timestamp }
        .stateIn(screenModelScope, SharingStarted.WhileSubscribed(5000), null)
    private var currentReportJob: Job? = null

    init {
        screenModelScope.launch {
            // Null timestamps (never synced) are skipped and repeats of the same timestamp are
            // ignored. Because combine re-emits when either input changes, a reload also fires
            // when permission loading turns false, but never while it is true.
            syncStatus
                .filterNotNull()
                .distinctUntilChanged()
                .combine(userPermissionService.allLoading) { _, loading ->
                    if (loading) return@combine

                    loadTab(selectedTab.value)
                }.collect()
        }

        loadTab(selectedTab.value)

        // The report follows its filters (the report filter sheet saves each change, and nothing
        // else reloads the tab) and the stored sales: a change of either reloads the shown tab.
        screenModelScope.launch {
            // drop(1) skips the first total so that creation, which already loaded the tab above,
            // does not load it twice.
            reportService.getSalesTotalWithReportFilters().distinctUntilChanged().drop(1).collect { loadTab(selectedTab.value) }
        }
    }

    override fun onDispose() {
        // Nothing to clean up
    }

    /** A tab of the report was picked: it is shown and its report loaded. */
    fun selectedTabSelect(tab: ReportTabValue) {
        selectedTab.value = tab
        loadTab(tab)
    }

    fun loadTab(newTab: ReportTabValue) {
        // Cancelling stops an older request whose late result could overwrite the newly chosen
        // tab. The new job then sets loading again.
        currentReportJob?.cancel()
        when (newTab) {
            ReportTabValue.Sales -> loadSalesData()
            ReportTabValue.CheckIns -> loadCheckInsData()
            ReportTabValue.Device -> loadDeviceData()
        }
    }

    private fun loadSalesData() {
        currentReportJob = screenModelScope.launch {
            mutableLoading.update { true }
            mutableSales.update { reportService.getSalesReport() }
            mutableLoading.update { false }
        }
    }

    private fun loadCheckInsData() {
        currentReportJob = screenModelScope.launch {
            mutableLoading.update { true }
            mutableCheckIns.update { reportService.getCheckInsReport() }
            mutableLoading.update { false }
        }
    }

    private fun loadDeviceData() {
        currentReportJob = screenModelScope.launch {
            mutableLoading.update { true }
            // The device report goes into the same checkIns flow that the check-ins tab uses.
            mutableCheckIns.update { reportService.getDeviceCheckInsReport() }
            mutableLoading.update { false }
        }
    }
}
