package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.models.SearchModel
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.close

/*
 * The pieces of the event home (EventScreen) that the first commit calls and no file declares,
 * written from their caller.
 */

/** The search tab's model, provided by the event home for the whole tab host. */
val LocalSearchModel = staticCompositionLocalOf<SearchModel> { error("SearchModel not provided") }

/**
 * The event home's top bar: the current event's name and its selected date, and the close action
 * that leaves the event (the event model then stops the orders sync and clears the selection).
 * [events] and [activeEvent] are what EventScreen collects from EventModel.events/event (an
 * EventEntity and an EventDateEntity once they are read).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckInFilterTopBar(events: Any?, activeEvent: Any?) {
    val navigator = LocalNavigator.currentOrThrow
    TopAppBar(
        title = {
            Column {
                Text((events as? EventEntity)?.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text((activeEvent as? EventDateEntity)?.formatDateRange().orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
        },
        navigationIcon = {
            // Inside the tab host LocalNavigator is the tabs' own navigator; the event home is on its parent.
            IconButton(onClick = { (navigator.parent ?: navigator).pop() }) {
                Icon(Icons.Default.Close, contentDescription = stringResource(Res.string.close))
            }
        },
    )
}

/**
 * The event home's bottom tab bar, its items in EventScreen's tab order (Reports, Scan, Search,
 * Sell), titled and drawn in onPrimary as TabContentLambda draws them; the indicator under the
 * [selectedIndex] item is [tabWidth] wide.
 */
@Composable
fun TabMenu(selectedIndex: Int, modifier: Modifier, tabWidth: Dp) {
    val tabNavigator = LocalTabNavigator.current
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
        tabs.forEach { tab ->
            val options = tab.options
            Tab(
                selected = tabNavigator.current == tab,
                onClick = { tabNavigator.current = tab },
                selectedContentColor = onPrimary,
                unselectedContentColor = onPrimary.copy(alpha = 0.6f),
                text = { Text(options.title) },
                icon = { options.icon?.let { Icon(it, contentDescription = options.title) } },
            )
        }
    }
}
