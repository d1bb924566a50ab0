/*
 * Builds a lazy list in a fixed order: one item with the animated order content, one with the
 * ticket filter through ItemContentLambda's first form, then one item per list entry.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.screens.event.LazyItemContent2

internal class LazyColumnContent(
    val items: List<LazyListItem>,
    val order: OrderEntity,
    val visibleRowCount: Int,
    val availableTicketTypes: List<String>,
    val showTicketFilter: Boolean,
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            AnimatedContentRenderer(order = order)
        }

        // The filter flag, row count and ticket types are passed as they are, so this item follows
        // the screen's current values each time the list is rebuilt.
        scope.item(
            content = ItemContentLambda(
                visibleRowCount,
                availableTicketTypes,
                showTicketFilter,
                order,
            )
        )

        // No key is given, so items are identified by position and a reordered list recomposes by
        // index.
        scope.items(items) { item ->
            LazyItemContent2(item)
        }
    }
}
