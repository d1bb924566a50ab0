/*
 * Shows the order history by reading search results, screen state and an orders-permission flag
 * from a Koin-provided OrderHistoryModel and passing them to OrderHistoryScaffold. Search, tab,
 * sort and reset actions go back to the model, and pressing an order opens OrderInfoScreen for its
 * _id on the bottom sheet navigator.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.OrderHistoryModel
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

class OrderHistoryScreen : Screen {

    @Composable
    override fun Content() {
        val model: OrderHistoryModel = koinScreenModel()
        val navigator = LocalBottomSheetNavigator.current

        val orders by model.results.collectAsState()
        val state = model.state.value
        // Until the permission flow emits, the scaffold is given false for the permission.
        val permissionState by model.ordersPermissionFlow.collectAsState(initial = false)

        OrderHistoryScaffold(
            state = state,
            orders = orders as List<com.ixrirel.hosts.db.OrderEntity>,
            permissionState = permissionState,
            onSearchTextChanged = model::updateSearch,
            onTabChanged = model::selectTab,
            onSortSelect = model::toggleSort,
            onResetFiltersPressed = model::resetFilters,
            onItemPressed = { order ->
                navigator.show(OrderInfoScreen(order._id))
            },
        )
    }
}
