package com.ixrirel.hosts.models

import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel

// Resubscribes the Room search flow for the current search query, sort, tab, and active event context.
private suspend fun OrderHistoryModel.runSearch() {
    // Loading stays true until the flow emits its first list; the flag is only cleared inside
    // collect.
    state.value = state.value.copy(isLoading = true)
    val service = eventService

    val orderSearch = state.value.searchQuery
    val query = orderSearch.searchTerm.text
    val isDeviceTab = state.value.selectedTab == OrderHistoryTab.Device
    val oldestFirst = state.value.sort == OrderHistorySort.OldestFirst

    // collect never returns while the flow stays open, so this call suspends for as long as the
    // search runs.
    service.orderDao.observeByEventAndDateFiltered(
        eventId = service.currentEventState.eventId,
        eventDateId = service.currentEventState.eventDateId,
        status = OrderStatus.Complete,
        salesChannel = SalesChannel.BoxOffice,
        deviceId = if (isDeviceTab) service.deviceInfoProvider.getDeviceId() else null,
        query = query,
        oldestFirst = oldestFirst,
    )
        .collect { orders ->
            state.value = state.value.copy(orders = orders, isLoading = false)
        }
}
