/*
 * Fills the scaffold body of the terminal payment screen with one panel chosen from the current
 * card-reader state. A column first takes the scaffold padding plus 16dp. It then shows a
 * simulated-mode label if showPadding is set, and after that exactly one panel for the state.
 * Reader discovery shows a permissions prompt whose result is written into the shared stateHolder.
 * An update shows its progress, and a completed payment shows the summary with the total. Every
 * other state falls back to the ticket list, with scanning and awaiting flags taken from the
 * state.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.UiEventMarker
import com.ixrirel.hosts.services.stripe.StripeMarker
import com.ixrirel.hosts.services.stripe.ReaderAwaitingPayment
import com.ixrirel.hosts.services.stripe.Updating
import com.ixrirel.hosts.services.stripe.DiscoveringReaders
import com.ixrirel.hosts.services.stripe.ReaderCancelled
import com.ixrirel.hosts.services.stripe.ReaderCompleted
import com.ixrirel.hosts.services.stripe.ReaderDiscovering

class TerminalPaymentContent(
    val showPadding: Boolean,
    val paymentState: StripeMarker,
    val terminalMethod: StripeTerminalMethod,
    val onAction: () -> Unit,
    val items: List<UiEventMarker>,
    val title: String,
    val onSelected: (UiEventMarker?) -> Unit,
    val summary: UiEventMarker,
    val total: Double,
    val currency: String,
    val stateHolder: MutableState<UiEventMarker?>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {
        // The scaffold padding is applied first, so the 16dp inset adds to it and is not replaced
        // by it.
        Column(Modifier.fillMaxSize().padding(paddingValues).padding(16.dp)) {

            if (showPadding) {
                SimulatedModeLabel(Modifier.padding(bottom = 16.dp))
            }

            // The branches are checked in order, so a state that is none of the three named types
            // lands in the ticket list.
            when (paymentState) {
                is ReaderDiscovering -> {
                    PermissionsRequired(
                        terminalMethod,
                        onAction,
                        onPermissionsGranted = { stateHolder.value = it },
                        Modifier.fillMaxSize()
                    )
                }

                is Updating -> {
                    // paymentState is a constructor val, so the Updating check here lets its
                    // progress, estimate and version fields be read without a cast.
                    ProgressSummary(
                        paymentState.progress,
                        paymentState.estimatedTimeDescription,
                        paymentState.version,
                        Modifier.fillMaxSize()
                    )
                }

                is ReaderCompleted -> {
                    PaymentStatusRow(
                        summary,
                        total,
                        currency,
                        Modifier.fillMaxSize()
                    )
                }

                else -> {
                    TicketSection(
                        items = items,
                        title = title,
                        isScanning = paymentState is DiscoveringReaders || paymentState is ReaderCancelled,
                        isAwaitingPayment = paymentState is ReaderAwaitingPayment,
                        onSelected = onSelected,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
