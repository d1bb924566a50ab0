/*
 * Shows a list of items with a refresh state, and an empty state offering a refresh button that
 * calls onRefresh. When hasOptions is true, options is invoked once for each item in list order;
 * when it is false, nothing is emitted per item.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.ixrirel.hosts.services.ItemOptionsService
import resources.Res
import resources.no_orders_list

@Composable
fun <T> PullToRefreshContent(
    isRefreshing: Boolean,
    items: List<T>,
    onRefresh: () -> Unit,
    options: ItemOptionsService<T, *>,
    hasOptions: Boolean,
    onItemClick: (T) -> Unit,
) {
    // The emptiness flag comes from items, so an empty list selects the empty title and refresh
    // action however isRefreshing is set.
    com.ixrirel.hosts.ui.components.ContentWithEmptyState(
        refreshing = isRefreshing,
        isEmpty = items.isEmpty(),
        emptyIcon = {},
        emptyTitle = Res.string.no_orders_list,
        emptyAction = {
            IconButton(onClick = onRefresh) {
                Icon(Icons.Default.Refresh, contentDescription = null)
            }
        }
    ) {
        // Each item is passed to options through its invoke operator.
        items.forEach { item ->
            if (hasOptions) options(item)
        }
    }
}
