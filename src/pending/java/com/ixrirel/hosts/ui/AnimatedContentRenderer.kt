/*
 * Picks one of several panel or sheet layouts by an integer kind and renders the untyped content
 * object with it. Each branch casts content to what its kind expects: device totals, ticket stats,
 * an order, a dismiss callback, or, for any other kind, a composable block. The caller must pair
 * kind and content correctly, because a mismatch only fails at the cast during composition.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.sales_offline_label
import com.ixrirel.hosts.resources.sales_pending_label
import com.ixrirel.hosts.resources.sales_synced_label
import com.ixrirel.hosts.resources.sales_total_label
import com.ixrirel.hosts.resources.sell_pos_refund_all_tickets
import com.ixrirel.hosts.resources.sell_pos_success_title
import com.ixrirel.hosts.resources.toolbox_access_title_text
import com.ixrirel.hosts.ui.components.SellComponents
import org.jetbrains.compose.resources.stringResource

/**
 * content is held as Any and is only read in invoke, so constructing an instance never checks it
 * against kind.
 */
class AnimatedContentRenderer(
    private val content: Any,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Matched against the companion constants; any kind outside 0 to 3, negatives included,
        // falls to the else branch.
        when (kind) {
            KIND_DEVICE_SUMMARY -> {
                // Kind 0: content must be a DeviceTotalCount, passed straight to the summary card.
                val totals = content as DeviceTotalCount
                EventComposables.DeviceSummaryCard(
                    totals = totals,
                )
            }

            KIND_TICKET_STATS -> {
                // Kind 2: a titled panel with four pills in a single non-wrapping row, in the
                // order total, offline, pending, synced.
                val stats = content as TicketStats
                SellComponents.SurfacePanel(
                    modifier = Modifier.padding(top = 8.dp),
                ) {
                    Column(
                        modifier = Modifier.padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = stringResource(Res.string.sell_pos_success_title),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            SellComponents.StatPill(
                                label = stringResource(Res.string.sales_total_label),
                                value = "${stats.totalTickets}",
                            )
                            SellComponents.StatPill(
                                label = stringResource(Res.string.sales_offline_label),
                                value = "${stats.offlineTickets}",
                            )
                            SellComponents.StatPill(
                                label = stringResource(Res.string.sales_pending_label),
                                value = "${stats.pendingTickets}",
                            )
                            SellComponents.StatPill(
                                label = stringResource(Res.string.sales_synced_label),
                                value = "${stats.syncedTickets}",
                            )
                        }
                    }
                }
            }

            KIND_ORDER_ENTITY -> {
                // Kind 3: the click handler is attached to the Text, not the button, so only taps
                // within the text's bounds call order.paymentAction().
                val order = content as OrderEntity
                SellComponents.LabeledButton {
                    Text(
                        text = stringResource(Res.string.sell_pos_refund_all_tickets),
                        modifier = Modifier.clickable { order.paymentAction() },
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }

            KIND_ACCESS_SHEET -> {
                @Suppress("UNCHECKED_CAST")
                val onDismiss = content as () -> Unit
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    EventComposables.GetEventAccessSheet(
                        onDismiss = onDismiss,
                        tooltipTitle = stringResource(Res.string.toolbox_access_title_text),
                    )
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = content as @Composable () -> Unit
                // The 32 dp spacing is passed positionally as SurfacePanel's second argument,
                // which the stats panel above leaves at its default.
                SellComponents.SurfacePanel(
                    modifier = Modifier.padding(top = 8.dp),
                    Arrangement.spacedBy(32.dp),
                ) {
                    block()
                }
            }
        }
    }

    /**
     * Private, so callers outside this class cannot name these values and must pass the raw
     * integers, e.g. 2 for ticket stats.
     */
    private companion object {
        const val KIND_DEVICE_SUMMARY = 0
        const val KIND_ACCESS_SHEET = 1
        const val KIND_TICKET_STATS = 2
        const val KIND_ORDER_ENTITY = 3
    }
}
