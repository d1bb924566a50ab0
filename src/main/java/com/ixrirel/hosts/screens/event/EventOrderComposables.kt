/*
 * Builds the order-history screen: a scaffold with a header over tabbed content, a date-grouped
 * list of completed orders, and a newest/oldest sort picker. OrderHistoryScaffold only wires its
 * state and callbacks into OrderHistoryTabsContent. GroupedOrderList turns raw orders into date
 * sections in the chosen direction. SortSelector reports picks through onSelected, so the caller
 * must update state for the badges to change. SectionHeader supplies both the screen title and the
 * list rows.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.attendee_history
import app.resources.sort_newest_first
import app.resources.sort_oldest_first
import app.resources.sort_title
import app.theme.sectionHeaderText
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.models.OrderHistorySort
import com.ixrirel.hosts.models.OrderHistoryState
import com.ixrirel.hosts.models.OrderHistoryTab
import com.ixrirel.hosts.ui.components.BadgedItem
import com.ixrirel.hosts.ui.components.CheckedBadge
import com.ixrirel.hosts.ui.components.ListHeader
import com.ixrirel.hosts.ui.components.SegmentedControl
import com.ixrirel.hosts.ui.components.UncheckedBadge
import com.ixrirel.hosts.ui.modifiers.rememberListFlingBehavior
import com.ixrirel.hosts.util.listContainer
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own; when permissionState is false, the content is asked to show its
 * placeholder instead of data.
 */
@Composable
fun OrderHistoryScaffold(
    state: OrderHistoryState,
    orders: List<OrderEntity>,
    permissionState: Boolean,
    onSearchTextChanged: (TextFieldValue) -> Unit,
    onTabChanged: (OrderHistoryTab) -> Unit,
    onSortSelect: (OrderHistorySort) -> Unit,
    onResetFiltersPressed: () -> Unit,
    onItemPressed: (OrderEntity) -> Unit
) {

    // The Scaffold's inner padding is passed down as contentPadding so the content clears the top
    // bar.
    Scaffold(
        topBar = {
            SectionHeader(stringResource(Res.string.attendee_history))
        },
        content = {
            OrderHistoryTabsContent(
                model = state,
                showPlaceholder = !permissionState,
                onItemClick = onItemPressed,
                items = orders,
                onTextChanged = onSearchTextChanged,
                onTabChange = onTabChanged,
                onSortSelect = onSortSelect,
                onResetFiltersPressed = onResetFiltersPressed,
                contentPadding = it
            )
        }
    )

}

@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    // Full-width surface band with vertical padding only, so the text sits at the start edge.
    Box(
        modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.sectionHeaderText,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Lists completed orders under date headers sorted by day; within a day, orders keep the order of
 * the input list.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun GroupedOrderList(
    orders: List<OrderEntity>,
    newestFirst: Boolean,
    onItemClick: (OrderEntity) -> Unit
) {
    val listState = rememberLazyListState()
    // Captured once, so a later change to the system time zone won't regroup orders until this
    // leaves composition.
    val zone = remember { TimeZone.currentSystemDefault() }
    val today: LocalDate = remember { Clock.System.now().toLocalDateTime(zone).date }

    // Group by LocalDate; orders without a completion time are left out
    val grouped = remember(orders) {
        // Orders lacking completedAt are dropped first, so the !! below never sees null; a string
        // that Instant.parse rejects still throws during composition.
        orders.filter { it.completedAt != null }
            .groupBy { order ->
                val date = Instant.parse(order.completedAt!!)
                    .toLocalDateTime(zone)
                    .date
                DateGroupKey(
                    date = date,
                )
            }
    }

    // Recomputed only when the direction or the grouping changes; both branches copy the keys
    // before sorting them by date.
    val dateKeys = remember(newestFirst, grouped) {
        if (newestFirst) {
            grouped.keys.toList().sortedWith(compareByDescending { it.date })
        } else {
            grouped.keys.toList().sortedWith(compareBy { it.date })
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().listContainer(),
        state = listState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        flingBehavior = rememberListFlingBehavior(listState),
    ) {
        // Each date contributes one header item followed by one item per order.
        dateKeys.forEach { date ->
            item {
                // Shows the date's ISO form, year-month-day.
                SectionHeader(date.date.toString())
            }
            // Keys came from grouped, so the lookup always hits; orEmpty only satisfies the
            // nullable type.
            grouped[date].orEmpty().forEach { order ->
                item {
                    // The whole row is tappable and reports the tapped order; it reuses
                    // SectionHeader styling for _fullName.
                    Box(Modifier.clickable { onItemClick(order) }) {
                        SectionHeader(order._fullName)
                    }
                }
            }
        }
    }
}


/**
 * A null sort leaves both options unchecked; tapping reports the choice without changing any local
 * state.
 */
@Composable
fun SortSelector(
    sort: OrderHistorySort?,
    onSelected: (OrderHistorySort) -> Unit
) {

    val newestFirstLabel = stringResource(Res.string.sort_newest_first)
    val oldestFirstLabel = stringResource(Res.string.sort_oldest_first)
    val dateSortLabel = stringResource(Res.string.sort_title)
    val newestFirstSelected = sort == OrderHistorySort.NewestFirst
    val oldestFirstSelected = sort == OrderHistorySort.OldestFirst

    // The header row comes first and carries no action; the two badged options follow it.
    SegmentedControl(
        listOf(
            ListHeader(dateSortLabel),
            BadgedItem(
                newestFirstLabel,
                { onSelected(OrderHistorySort.NewestFirst) },
                badge = if (newestFirstSelected) CheckedBadge else UncheckedBadge,
            ),
            BadgedItem(
                oldestFirstLabel,
                { onSelected(OrderHistorySort.OldestFirst) },
                badge = if (oldestFirstSelected) CheckedBadge else UncheckedBadge,
            ),
        ),
        showDividers = true,
    )
}
