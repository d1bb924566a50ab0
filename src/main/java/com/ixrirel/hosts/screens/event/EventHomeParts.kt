package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.models.SearchModel
import com.ixrirel.hosts.ui.EventDetailTabs

/*
 * The pieces of the event home (EventScreen) that the first commit calls and no file declares,
 * written from their caller.
 */

/** The search tab's model, provided by the event home for the whole tab host. */
val LocalSearchModel = staticCompositionLocalOf<SearchModel> { error("SearchModel not provided") }

/**
 * The event home's top bar: the current tab's bar (ui/EventComposables EventDetailTabs) titled with the
 * current event's name and its selected date, with the close action that leaves the event (the event
 * model then stops the orders sync and clears the selection) and the tab's menu.
 * [events] and [activeEvent] are what EventScreen collects from EventModel.events/event (an
 * EventEntity and an EventDateEntity once they are read).
 */
@Composable
fun CheckInFilterTopBar(events: Any?, activeEvent: Any?) {
    EventDetailTabs((events as? EventEntity)?.name.orEmpty(), (activeEvent as? EventDateEntity)?.formatDateRange().orEmpty())
}

/**
 * The event home's bottom tab bar, its items in EventScreen's tab order (Reports, Scan, Search,
 * Sell), each the first commit's TabItem, as the pending HostScreenContent draws them; the indicator
 * under the [selectedIndex] item is [tabWidth] wide.
 */
@Composable
fun TabMenu(selectedIndex: Int, modifier: Modifier, tabWidth: Dp) {
    val tabs = listOf(ReportsTab, ScanTab, SearchTab, SellTab)
    val onPrimary = MaterialTheme.colorScheme.onPrimary
    PrimaryTabRow(
        selectedTabIndex = selectedIndex.coerceAtLeast(0),
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = onPrimary,
        indicator = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
                TabRowDefaults.PrimaryIndicator(
                    Modifier.offset(x = tabWidth * selectedIndex.coerceAtLeast(0)),
                    width = tabWidth,
                    color = onPrimary,
                )
            }
        },
    ) {
        tabs.forEach { tab -> TabItem(tab, false, currentComposer, 6) }
    }
}
