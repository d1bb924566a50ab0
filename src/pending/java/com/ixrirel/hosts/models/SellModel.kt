package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.MarkerInterface16
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.state.SellManager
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
    val firstSource = EnvironmentService(
        (eventService as EventService).observeCurrentEventDates(), 5
    )

    val secondSource = EnvironmentService(
        (eventService as EventService).observeCurrentEvent(), 6
    )
    val ordersPermissionFlow =
        (userPermissionService as UserPermissionService).hasPermission(PermissionCategory.ORDERS)

    override fun onDispose() {

    }

    init {
        // Sell data loads once per screen model, inside its scope, so it is cancelled on disposal.
        screenModelScope.launch {
            loadSellData()
        }
    }
}
