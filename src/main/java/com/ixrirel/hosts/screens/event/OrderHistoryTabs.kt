package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.models.OrderHistorySort
import com.ixrirel.hosts.models.OrderHistoryState
import com.ixrirel.hosts.models.OrderHistoryTab
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.orderHistory_empty_all
import com.ixrirel.hosts.resources.orderHistory_empty_all_description
import com.ixrirel.hosts.resources.orderHistory_empty_device
import com.ixrirel.hosts.resources.orderHistory_empty_device_description
import com.ixrirel.hosts.resources.orderHistory_searchPlaceholder
import com.ixrirel.hosts.resources.orderHistory_sort_label
import com.ixrirel.hosts.resources.orderHistory_tab_all
import com.ixrirel.hosts.resources.orderHistory_tab_device
import com.ixrirel.hosts.resources.placeholderMessage
import com.ixrirel.hosts.resources.placeholderTitle
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.ui.components.TagComponents
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The order history's body, which OrderHistoryScaffold calls and no file declares, written from
 * the first commit's order-history lambda (EventScreenLambda2, mode 0, which waits): without order
 * access only a placeholder; else the search field with the sort menu beside it, the This device /
 * All orders tabs, and the orders grouped by day, or the selected tab's empty text.
 */
@Composable
fun OrderHistoryTabsContent(
    model: OrderHistoryState,
    showPlaceholder: Boolean,
    onItemClick: (OrderEntity) -> Unit,
    items: List<OrderEntity>,
    onTextChanged: (TextFieldValue) -> Unit,
    onTabChange: (OrderHistoryTab) -> Unit,
    onSortSelect: (OrderHistorySort) -> Unit,
    onResetFiltersPressed: () -> Unit,
    contentPadding: PaddingValues,
) {
    Box(Modifier.fillMaxSize().padding(top = contentPadding.calculateTopPadding())) {
        if (showPlaceholder) {
            EmptyText(Res.string.placeholderTitle, Res.string.placeholderMessage)
            return@Box
        }
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedTextField(
                    value = model.searchQuery,
                    onValueChange = onTextChanged,
                    label = { Text(stringResource(Res.string.orderHistory_searchPlaceholder)) },
                    modifier = Modifier.weight(1f),
                )
                SortMenu(model.sort, onSortSelect, onResetFiltersPressed)
            }
            val tabs = listOf(
                TabValue(stringResource(Res.string.orderHistory_tab_device), OrderHistoryTab.Device),
                TabValue(stringResource(Res.string.orderHistory_tab_all), OrderHistoryTab.All),
            )
            @Suppress("UNCHECKED_CAST")
            TagComponents.TabSelector(tabs, onTabChange as (Any?) -> Unit, model.selectedTab, null, null, currentComposer, 0, 24)
            HorizontalDivider(Modifier.padding(top = 8.dp))
            val onDevice = model.selectedTab == OrderHistoryTab.Device
            when {
                model.loading && items.isEmpty() -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
                items.isEmpty() -> EmptyText(
                    if (onDevice) Res.string.orderHistory_empty_device else Res.string.orderHistory_empty_all,
                    if (onDevice) Res.string.orderHistory_empty_device_description else Res.string.orderHistory_empty_all_description,
                )
                else -> GroupedOrderList(items, model.sort != OrderHistorySort.OldestFirst, onItemClick)
            }
        }
    }
}

/** The "Sort by" button and its menu: the [SortSelector] and the reset of the filters. */
@Composable
private fun SortMenu(sort: OrderHistorySort?, onSortSelect: (OrderHistorySort) -> Unit, onResetFiltersPressed: () -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) { Text(stringResource(Res.string.orderHistory_sort_label).trim()) }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            SortSelector(sort) { onSortSelect(it); expanded = false }
            DropdownMenuItem(text = { Text("Reset filters") }, onClick = { onResetFiltersPressed(); expanded = false })
        }
    }
}

@Composable
private fun EmptyText(title: StringResource, message: StringResource) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(title).trim())
        Text(stringResource(message).trim())
    }
}
