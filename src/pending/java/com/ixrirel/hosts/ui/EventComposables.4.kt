/*
 * Compose UI for an event's orders: a filter list with a select-all chip, a coloured banner for a
 * timed session, a tappable card for each order, a summary table for one order, and the list of
 * order cards. OrdersList collects a StateFlow of orders and passes each one to OrderTicketsList,
 * which pushes OrderScreen onto the parent navigator when tapped. OrderSummary first reduces the
 * order's tickets and donation into TicketStats rows, then lays out a header, those rows, a total
 * row and any extra fields in a LazyColumn. SelectionList keeps no selection state of its own: it
 * reads the given ids and reports every change through its callbacks.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Divider
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.ui.components.EmptyStateView
import com.ixrirel.hosts.ui.components.SelectableChip
import com.ixrirel.hosts.ui.modifiers.rememberBlockSheetFlingBehavior
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.contribute_to_collection
import resources.no_orders_available

@Composable
fun SelectionList(
    selectMessage: String,
    displayItems: ArrayList<FilterItem>,
    selectedItemIds: List<Any?>,
    onSelectAll: (Boolean) -> Unit,
    onSelectItem: (Any, Boolean) -> Unit
) {
    // The chip shows as selected only when the number of selected ids equals the number of enabled
    // items, e.g. 3 enabled items and 3 ids gives true; with no enabled items it is always false.
    val enabledItems = displayItems.filter { it.enabled }
    val allEnabledSelected = enabledItems.isNotEmpty() && selectedItemIds.size == enabledItems.size

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            selectMessage,
            modifier = Modifier.padding(bottom = 24.dp),
            style = MaterialTheme.typography.bodyMedium,
        )

        // With no items, only the message is shown, with no chip, divider or list.
        if (displayItems.isNotEmpty()) {
            SelectableChip(
                "Select all",
                isSelected = allEnabledSelected,
                onSelectedChange = { selected ->
                    if (enabledItems.isNotEmpty()) {
                        // The guard stops select-all from being reported when every item is
                        // disabled, which matches the chip's enabled flag below.
                        onSelectAll(selected)
                    }
                },
                modifier = Modifier.padding(vertical = 8.dp),
                enabled = enabledItems.isNotEmpty(),
            )

            HorizontalDivider()
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                overscrollEffect = rememberBlockSheetFlingBehavior(listState)
            ) {
                // Each row works out its state from whether item.id is in selectedItemIds, and
                // reports the toggle with the id and new value, so the caller must pass an updated
                // id list to see the change.
                items(displayItems) { item ->
                    val isSelected = selectedItemIds.contains(item.id)
                    SelectableItem(
                        isSelected = isSelected,
                        onSelectionChanged = { newValue ->
                            onSelectItem(item.id, newValue)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = item.enabled
                    ) {
                        // Item text is drawn in the onSecondary colour instead of the colour
                        // inherited from above.
                        CompositionLocalProvider(
                            LocalContentColor provides MaterialTheme.colorScheme.onSecondary
                        ) {
                            Text(
                                text = item.name,
                                color = LocalContentColor.current
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TimedSession(session: TimedSessionBase) {
    // The session provides both the background colour here and the text colour below, so the two
    // are chosen together.
    Row(
        Modifier
            .fillMaxWidth()
            .background(session.backgroundColour())
            .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides session.textColour(),
        ) {
            // weight(1f) lets the text fill the row's remaining width.
            Text(session.text, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
internal fun OrderTicketsList(orderAndTickets: OrderAndTickets) {
    // ticketsNotNull holds the order entity of the pair; the tickets are read separately below.
    val ticketsNotNull = orderAndTickets.order
    // Only tickets with status Complete are counted, both as the denominator and as candidates for
    // being checked in.
    val checkedInButton =
        orderAndTickets.tickets
            .filter { t ->
                t.status == TicketStatus.Complete
            }

    // E.g. 4 Complete tickets of which 1 reports isCheckedIn gives checkedIn = 1, shown below as
    // "1 / 4".
    val checkedIn =
        if (checkedInButton.isEmpty()) {
            0
        } else {
            checkedInButton.count { t -> t.isCheckedIn() }
        }

    // Orders are opened on the enclosing navigator
    val navigator = LocalNavigator.currentOrThrow.parent

    // Tapping opens OrderScreen for this order; if the current navigator has no parent, the safe
    // call skips the push and the tap does nothing.
    Surface(
        onClick = {
            navigator?.push(
                OrderScreen(ticketsNotNull)
            )
        },
        modifier =
            Modifier
                .fillMaxWidth(),
        color = Color.Transparent,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon image and its tint both come from the order itself.
                Icon(
                    ticketsNotNull.getImageVector(),
                    contentDescription = "Order",
                    modifier = Modifier.size(16.dp),
                    tint = ticketsNotNull.getTint()
                )

                Text(
                    text = ticketsNotNull.document.attendeeDetails.email,
                    modifier = Modifier.padding(8.dp),
                    style = MaterialTheme.typography.labelSmall,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows checked-in over Complete tickets; tickets with other statuses appear
                    // in neither number.
                    Text(
                        text =
                            checkedIn.toString() + " / " +
                                checkedInButton.count().toString(),
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                    VerticalDivider(modifier = Modifier.height(20.dp))
                    // The order total is formatted with the order's own currency.
                    Text(
                        text =
                            formatCurrencyUtil(
                                ticketsNotNull.document.totalsV2.total,
                                ticketsNotNull.document.totalsV2.currency,
                            ),
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                    )

                    // Orders with a total above zero get a 12dp wallet icon; free orders get a
                    // 12dp spacer, so the row lays out the same in both cases.
                    if (ticketsNotNull.document.totalsV2.total > 0) {
                        Icon(
                            Icons.Default.AccountBalanceWallet,
                            "Paid order",
                            Modifier.size(12.dp),
                        )
                    } else {
                        Spacer(Modifier.width(12.dp))
                    }
                }
            }
        },
    )
}

@Composable
fun OrderSummary(
    order: OrderEntity,
    tickets: List<TicketEntity>,
    additionalFields: List<EventSummaryField>,
    modifier: Modifier,
) {
    // One row of the summary table; breakdown is filled only for package rows and lists how many
    // of each ticket type the package holds.
    data class TicketStats(
        val name: String,
        val count: Int,
        val price: Double,
        // Used for summarized tickets
        val breakdown: Map<String, Int> = emptyMap(),
    ) {
        // Returns a formatted list like "2 x General Admission", "+1 Ticket with Pass"
        fun getBreakdownText(): List<String> =
            breakdown.map { (type, count) ->
                "${if (count > 1) "$count x " else "+$count Ticket with "}$type"
            }
    }

    // Rows are added in a fixed order: one per package, then one per ticket type among tickets
    // outside a package, then the donation. For ticket types, count is the group size and price is
    // taken from the first ticket's total.
    val ticketStats =
        buildList {
            // summarized packages
            tickets
                .filter { it.document.packageId != null }
                .groupBy { it.document.packageId }
                .forEach { (_, packagedGroupTickets) ->
                    val packageName = packagedGroupTickets.first().document.packageName ?: "Package"
                    // Package name and price are read from the first ticket of the group, with
                    // "Package" and 0.0 used when they are null.
                    val packageTotalPrice = packagedGroupTickets.first().document.packagePrice ?: 0.0

                    // count is the number of distinct packageGroupId values, e.g. 6 tickets in one
                    // package with group ids g1,g1,g1,g2,g2,g2 give count 2 and a breakdown such
                    // as {Adult=4, Child=2}; tickets with a null group id are not counted.
                    add(
                        TicketStats(
                            name = packageName,
                            count = packagedGroupTickets.mapNotNull { it.document.packageGroupId }.toSet().size,
                            price = packageTotalPrice,
                            breakdown =
                                packagedGroupTickets.groupBy { it.ticketTypeName }.mapValues { it.value.size },
                        ),
                    )
                }

            // summarized individual tickets
            tickets
                .filter { it.document.packageId == null }
                .groupBy { it.ticketTypeName }
                .forEach { (name, ticketGroup) ->
                    add(
                        TicketStats(
                            name = name,
                            count = ticketGroup.size,
                            price = ticketGroup.firstOrNull()?.document?.totalsV2?.total ?: 0.0,
                        ),
                    )
                }

            // client donation
            order.document.clientDonation?.also {
                // A donation always counts as 1, so it adds one to the Qty total.
                add(
                    TicketStats(
                        name = "Donation",
                        count = 1,
                        price = it.amount.value,
                    ),
                )
            }
        }

    // Package rows add their group count, not their ticket count, e.g. 2 packages + 3 single
    // tickets + a donation gives 6.
    val countTotal = ticketStats.sumOf { it.count }
    // True when any package row exists; it decides whether the header and total rows reserve the
    // extra 32dp column.
    val hasSubrows = ticketStats.any { it.breakdown.isNotEmpty() }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // summary table header
        item(key = "header") {
            // The Qty (50dp) and Price (80dp) widths must match the total row below so the columns
            // line up.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Ticket",
                    textAlign = TextAlign.Left,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                )

                Text(
                    "Qty",
                    modifier = Modifier.width(50.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Text(
                    "Price",
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.bodyMedium,
                )

                if (hasSubrows) Spacer(Modifier.width(32.dp)) // reserve space for button
            }

            HorizontalDivider(thickness = 2.dp)
        }

        // Rows are keyed by position, as LazyColumn keys must be unique and row names may repeat,
        // e.g. a package name equal to a ticket type name, or a ticket type called "Donation".
        itemsIndexed(ticketStats, key = { i, _ -> i }) { _, stats ->
            SummaryRow(stats)
        }

        // The total price comes from the order's totalsV2, not from adding up the row prices.
        item(key = "total") {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Total",
                    textAlign = TextAlign.Left,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Text(
                    countTotal.toString(),
                    modifier = Modifier.width(50.dp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Text(
                    formatCurrencyUtil(order.document.totalsV2.total, order.document.totalsV2.currency),
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Right,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )

                if (hasSubrows) Spacer(Modifier.width(32.dp)) // reserve space for button
            }

            // With no extra fields, a thin divider closes the table; otherwise the first field
            // draws a 2dp divider instead.
            if (additionalFields.isEmpty()) {
                HorizontalDivider()
            }
        }

        // Each extra field becomes its own lazy item, keyed by the field name.
        additionalFields.forEachIndexed { i, field ->
            item(field.name) {
                // Only the first field gets the divider that separates the fields from the total
                // row.
                if (i == 0) {
                    Divider(thickness = 2.dp)
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(field.name, modifier = Modifier.weight(1f))
                    Text(
                        field.value,
                        textAlign = TextAlign.End,
                        modifier = Modifier.widthIn(min = 50.dp),
                    )
                }
            }
        }
    }
}

@Composable
fun OrdersList(
    orders: StateFlow<List<OrderAndTickets>>,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // collectAsState starts from an empty list and recomposes on each new emission of the flow.
    val ordersState = orders.collectAsState(emptyList()).value

    // The loading flag and whether the list is empty go to EmptyStateView, together with a cart
    // icon and the no-orders text; the lambda supplies the cards.
    EmptyStateView(
        isLoading,
        ordersState.isEmpty(),
        { Icon(Icons.Default.ShoppingCart, contentDescription = null) },
        Res.string.no_orders_available,
    ) {
        // Every order card is composed in one pass, not lazily, with onPrimary as the inherited
        // content colour.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onPrimary) {
            ordersState.forEach { orderAndTickets ->
                OrderTicketsList(orderAndTickets)
            }
        }
    }
}
