/*
 * Builds small pieces of the sell flow. The send-email callback turns the model's Result
 * completion into a Boolean success flag. The button labels are row-scoped composables chosen from
 * current state. They read strings with stringResource, so they must be invoked inside
 * composition, such as a button's content.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixrirel.hosts.models.ErrorState
import com.ixrirel.hosts.models.ScreenStateMarker
import com.ixrirel.hosts.models.SendEmailSheetModel
import com.ixrirel.hosts.state.TicketSelection
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.addSelection
import resources.payAtDoor
import resources.sell
import resources.updateSelection

/** Forwards a send-email request to the sheet model. */
internal fun sendEmailAction(
    model: SendEmailSheetModel,
): (String, Boolean, (Boolean) -> Unit) -> Unit = { email, flag, onComplete ->
    model.sendOrderEmail(email, flag) { onComplete(it.isSuccess) }
}

/**
 * Button label that depends on whether a ticket selection already exists.
 */
internal fun selectionButtonLabel(
    selection: TicketSelection?,
): @Composable RowScope.() -> Unit = {
    val label = if (selection != null) {
        // A non-null selection counts as existing, so the button offers an update instead of an
        // add.
        Res.string.updateSelection
    } else {
        Res.string.addSelection
    }
    Text(
        stringResource(label),
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Bottom-bar button label for the Sell screen.
 */
internal fun sellButtonLabel(
    state: ScreenStateMarker,
): @Composable RowScope.() -> Unit = {
    if (state is ErrorState) {
        // Every ErrorState shows the pay-at-door label, and all other states show sell.
        Text(stringResource(Res.string.payAtDoor))
    } else {
        Text(stringResource(Res.string.sell))
    }
}
