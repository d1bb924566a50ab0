/*
 * Builds the debug and settings sections of an admin screen from flags the caller passes in. Every
 * switch reports back only through a no-argument callback, so the caller owns and flips each
 * value. Debug mode gates the simulation switches. The editable flag gates the primary and
 * secondary event options, while the default option is always shown as on. The order section is
 * one submit button, enabled from the order list and status flags.
 */
package com.ixrirel.hosts.screens.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.OrderInfoModel
import com.ixrirel.hosts.screens.event.ButtonContent
import com.ixrirel.hosts.screens.event.EventScreenComposables
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.ui.components.TagComponents
import resources.Res
import resources.default_option_description
import resources.default_option_title
import resources.primary_option_details
import resources.primary_option_hint
import resources.primary_option_note
import resources.primary_option_title
import resources.secondary_option_description
import resources.secondary_option_title

/**
 * Emits its rows and texts straight into the caller's layout without a wrapper, so how they stack
 * depends on that layout.
 */
@Composable
private fun DebugSimulationSection(
    simulated: Boolean,
    debug: Boolean,
    onSimulateStripePayment: () -> Unit,
    simulateTerminalUpdate: Boolean,
    onSimulateUpdateTerminal: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Simulate Stripe",
            style = MaterialTheme.typography.bodyLarge,
        )
        // The new value from onCheckedChange is dropped and only the callback runs, so simulated
        // changes only if the caller updates it. With debug false the switch is disabled but still
        // shows the current state.
        TagComponents.toggle(
            checked = simulated,
            enabled = debug,
            onCheckedChange = { onSimulateStripePayment() },
            modifier = Modifier.height(22.dp),
        )
    }

    // For example, debug=false shows the production message and disables both switches. If
    // simulated is already true, the terminal update row still appears, locked.
    Text(
        text = if (debug) "Uses simulated terminals for testing" else "Simulated mode is disabled in production",
        style = MaterialTheme.typography.bodyLarge,
    )

    // The terminal update option is only offered while Stripe simulation is on
    if (simulated) {
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Simulate Terminal Update",
                style = MaterialTheme.typography.bodyLarge,
            )
            TagComponents.toggle(
                checked = simulateTerminalUpdate,
                enabled = debug,
                onCheckedChange = { onSimulateUpdateTerminal() },
                modifier = Modifier.height(22.dp),
            )
        }
        Text(
            text = "Simulates a required software update during terminal connection",
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
private fun EventOptionSettings(
    onTogglePrimaryOption: () -> Unit,
    onToggleSecondaryOption: () -> Unit,
    primaryOptionChecked: Boolean,
    editable: Boolean,
    secondaryOptionChecked: Boolean,
) {
    // The default option is display-only: its switch is fixed on and disabled, and the row has no
    // click handler whatever editable is.
    EventScreenComposables.settingItem(
        title = Res.string.default_option_title,
        descriptions = listOf(Res.string.default_option_description),
        onClick = null,
        trailing = { TagComponents.toggle(checked = true, enabled = false, onCheckedChange = {}) },
    )
    SellComponents.divider()
    // When editable, tapping the row or the switch both call onTogglePrimaryOption, so either one
    // flips the option.
    EventScreenComposables.settingItem(
        title = Res.string.primary_option_title,
        descriptions = listOf(
            Res.string.primary_option_hint,
            Res.string.primary_option_details,
            Res.string.primary_option_note,
        ),
        onClick = if (editable) onTogglePrimaryOption else null,
        trailing = {
            TagComponents.toggle(
                checked = primaryOptionChecked,
                enabled = editable,
                onCheckedChange = { onTogglePrimaryOption() },
            )
        },
    )
    SellComponents.divider()
    // This row follows the primary row's rule. When editable is false, onClick is null and the
    // switch is disabled, so nothing calls onToggleSecondaryOption.
    EventScreenComposables.settingItem(
        title = Res.string.secondary_option_title,
        descriptions = listOf(Res.string.secondary_option_description),
        onClick = if (editable) onToggleSecondaryOption else null,
        trailing = {
            TagComponents.toggle(
                checked = secondaryOptionChecked,
                enabled = editable,
                onCheckedChange = { onToggleSecondaryOption() },
            )
        },
    )
}

@Composable
private fun AdminSimulationContent(
    currentOrderInfo: OrderInfoModel,
    orderList: ArrayList<*>,
    isComplete: Boolean,
    isAvailable: Boolean,
    isProcessing: Boolean,
) {
    // The button is enabled only when orderList has at least one entry, isComplete is false and
    // isAvailable is true. For example, a non-empty list with isComplete=true stays disabled.
    // isProcessing changes only the button's content, not whether it can be clicked.
    ButtonComponents.primaryButton(
        onClick = { currentOrderInfo.submit() },
        modifier = Modifier.fillMaxWidth(),
        enabled = orderList.isNotEmpty() && !isComplete && isAvailable,
        content = { ButtonContent(isProcessing) },
    )
}
