package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.Snapshot
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.MarkerInterface16
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.SellTicketTab
import com.ixrirel.hosts.state.TicketSelection
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SellModel(
    eventService: TicketCheckInProcessor,
    val sellManager: SellManager,
    userPermissionService: MarkerInterface16
) :
    ScreenModel {

    /**
     * Both flows need the concrete EventService; another implementation fails the cast at
     * construction.
     */
    val firstSource = (eventService as EventService).observeCurrentEventDates().map { it?.disabled ?: false }

    val secondSource = (eventService as EventService).observeCurrentEvent().map { it?.document?.currency }
    val ordersPermissionFlow =
        (userPermissionService as UserPermissionService).hasPermission(PermissionCategory.ORDERS)

    /** The sell state the tab draws. */
    val sellState get() = sellManager.sellState

    /** Which ticket-type groups are open, by group type id; a group is open until closed. */
    private val groupExpanded = mutableStateMapOf<String, Boolean>()

    fun getSelection(typeId: String): TicketSelection? = sellManager.getTicketSelection(typeId)

    /** A selection's quantity keeps to the type's rules (SellManager.allowedQuantity), as TicketQuantityModel's does. */
    fun updateSelection(typeId: String, selection: TicketSelection?) =
        sellManager.updateTicketQuantity(typeId, selection?.copy(quantity = sellManager.allowedQuantity(typeId, selection.quantity)))

    fun selectTab(tab: SellTicketTab) {
        sellState.value = sellState.value.copy(selectedTab = tab)
    }

    fun checkout() = sellManager.checkout()

    /** Clears the sale in progress and loads the ticket types again. */
    fun clearOrder() = sellManager.loadSellData()

    fun openTerminalSettings() = sellManager.openTillSettings()

    fun getGroupExpanded(typeId: String): Boolean = groupExpanded[typeId] ?: true

    fun setGroupExpanded(typeId: String, expanded: Boolean) {
        groupExpanded[typeId] = expanded
    }

    // In the global snapshot: the model starts while the event home composes, and what it wrote in
    // that composition's snapshot would land when the composition applies, over the loads' results.
    private fun loadSellData() = Snapshot.global { sellManager.loadSellData() }

    override fun onDispose() {

    }

    init {
        // Sell data loads once per screen model, inside its scope, so it is cancelled on disposal.
        screenModelScope.launch {
            loadSellData()
        }
    }
}
