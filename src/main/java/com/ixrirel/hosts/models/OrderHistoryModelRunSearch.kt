/*
 * Filters order history to completed box-office orders for the current event and date, publishing
 * each emission to mutableResults. The call suspends in collect for as long as the flow stays
 * active.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel

// Resubscribes the Room search flow for the current search query, sort, tab, and active event context.
internal suspend fun OrderHistoryModel.runSearch() {
    state.value = state.value.copy(loading = true)
    val service = eventService

    val orderSearch = state.value.searchQuery
    val query = orderSearch.text
    val isDeviceTab = state.value.selectedTab == OrderHistoryTab.Device
    val oldestFirst = state.value.sort == OrderHistorySort.OldestFirst

    // Only the Device tab passes this device's Android ID; other tabs pass null.
    service.orderDao.observeByEventAndDateFiltered(
        eventId = service.currentEventState.getEventId(),
        eventDateId = service.currentEventState.getEventDateId(),
        status = OrderStatus.Complete,
        salesChannel = SalesChannel.BoxOffice,
        deviceId = if (isDeviceTab) service.deviceInfoProvider.getAndroidId() else null,
        query = query,
        oldestFirst = oldestFirst,
    )
        .collect { orders ->
            mutableResults.value = orders
            // This runs on every emission, so later database changes also reset loading.
            state.value = state.value.copy(loading = false)
        }
}
