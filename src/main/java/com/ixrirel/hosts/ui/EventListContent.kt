package com.ixrirel.hosts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.EventItem
import com.ixrirel.hosts.networking.EventStatsItem
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.get_access
import com.ixrirel.hosts.resources.noEventsFound
import com.ixrirel.hosts.services.LoadedState
import com.ixrirel.hosts.services.SyncState
import com.ixrirel.hosts.util.AppUtils
import org.jetbrains.compose.resources.stringResource

/**
 * The event list's rows, which EventsList (ui/EventComposables.kt) calls and no file declares.
 * The first commit's EventListContentLambda hands EventsList the list state's loading flag as
 * [hasSuccessfulAuth] and whether the Past tab is shown as [isUnauthenticated]. Each event shows
 * its name, its next date (on the Past tab its last one) and, once the dashboard stats
 * ([statsState], LoadedState keyed by event id) are in, its tickets sold and earnings; a tap hands
 * it to [onEventSelected]. With no events and nothing loading, the note and the get-access link.
 */
@Composable
fun EventListContent(
    hasSuccessfulAuth: Boolean,
    eventsWithDatesData: List<EventItem>,
    onGetEventAccess: () -> Unit,
    statsState: SyncState,
    isUnauthenticated: Boolean,
    onEventSelected: (EventItem) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        if (eventsWithDatesData.isEmpty() && !hasSuccessfulAuth) {
            item {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(Res.string.noEventsFound), style = MaterialTheme.typography.bodyLarge)
                    Text(
                        stringResource(Res.string.get_access),
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.clickable(onClick = onGetEventAccess).padding(vertical = 8.dp),
                    )
                }
            }
        }
        items(eventsWithDatesData, key = { it.event._id }) { item ->
            Column(Modifier.fillMaxWidth().clickable { onEventSelected(item) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(item.event.name, style = MaterialTheme.typography.titleMedium)
                val dates = item.dates.filter { !it.deleted && it.isPastEvent == isUnauthenticated }
                val shown = if (isUnauthenticated) dates.maxByOrNull { it.startDate } else dates.minByOrNull { it.startDate }
                shown?.let { Text(it.formatDateRange(), style = MaterialTheme.typography.bodySmall) }
                ((statsState as? LoadedState)?.stats?.get(item.event._id) as? EventStatsItem)?.let {
                    val earnings = AppUtils.formatCurrency(item.event.document.currency, it.earnings, false)
                    Text("${it.soldCount} sold · $earnings", style = MaterialTheme.typography.bodySmall)
                }
            }
            HorizontalDivider()
        }
    }
}
