/*
 * Turns the current timed session state into a list of button specs and draws them in a column,
 * and builds the entries for a drop-down menu. ActionButtons reads all its titles first. It then
 * branches on the session type to choose which buttons exist and adds an end-of-event button when
 * the session has ended. It draws nothing at all if no button was chosen. baseDropDownOptions
 * looks up the logged-in user state from the global Koin container and starts a support-admin
 * check after composition. When that check's result arrives, the list is rebuilt with one more
 * entry.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.b_2
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.models.ScanError
import com.ixrirel.hosts.models.WarnState
import com.ixrirel.hosts.models.CheckInSuccess
import com.ixrirel.hosts.models.SecondaryQrRequired
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.ui.components.BorderedButton
import com.ixrirel.hosts.ui.components.BadgedItem
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.formatThousands
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import resources.*
import theme.AppTextStyles
import theme.errorText
import theme.successText

// --- Event detail sales state / action buttons ---

@Composable
internal fun ActionButtons(
    sessionState: TimedSessionBase,
    onOpenScanner: () -> Unit,
    checkInMode: CheckInMode,
    onCheckInSerial: (() -> Unit)?,
    onCheckOutSerial: (() -> Unit)?,
    onCheckOutSecondary: (() -> Unit)?,
    onPairNfcCard: (() -> Unit)?
) {
    // Every title is looked up on each composition, whichever branch below ends up using it.
    val scanErrorActionTitle = stringResource(Res.string.scan_error_action_title)
    val openTicketDetailsTitle = stringResource(Res.string.open_ticket_details_action)
    val checkInTitle = stringResource(Res.string.check_in_button_title)
    val checkOutTitle = stringResource(Res.string.check_out_button_title)
    val checkInSecondaryTitle = stringResource(Res.string.check_in_secondary_button_title)
    val checkOutSecondaryTitle = stringResource(Res.string.check_out_secondary_button_title)
    val eventEndedTitle = stringResource(Res.string.event_ended_button_title)

    // The order of the add calls is the order in which the buttons are drawn, from top to bottom.
    val buttons = buildList {
        when (sessionState) {
            is ScanError -> add(
                ButtonSpec(
                    text = scanErrorActionTitle,
                    style = ButtonStyle.Outlined,
                    onClick = onOpenScanner,
                    enabled = true
                )
            )

            is WarnState -> {
                // An attendee who is already checked in turns this into a check-out flow, so only
                // one of the two serial buttons can appear.
                val isCheckOutFlow = sessionState.attendee.isCheckedIn()
                // The ticket id is read here, so the click lambda opens the ticket that was
                // current when this composition ran.
                val ticketId = sessionState.result.ticket.id
                add(
                    ButtonSpec(
                        text = openTicketDetailsTitle,
                        style = ButtonStyle.Outlined,
                        onClick = { openTicketDetails(ticketId) },
                        enabled = true
                    )
                )
                // The check-in mode only sets the enabled flag. The button is still shown, but
                // greyed out, when the mode disallows the action.
                if (isCheckOutFlow) {
                    // A null callback leaves the button out entirely, which is unlike the mode
                    // check, where the button only becomes disabled.
                    onCheckOutSerial?.let {
                        add(
                            ButtonSpec(
                                text = checkOutTitle,
                                style = ButtonStyle.Dark,
                                onClick = it,
                                enabled = checkInMode.allowsAttendeeCheckOut(isCheckOutFlow)
                            )
                        )
                    }
                } else {
                    onCheckInSerial?.let {
                        add(
                            ButtonSpec(
                                text = checkInTitle,
                                style = ButtonStyle.Dark,
                                onClick = it,
                                enabled = checkInMode.allowsAttendeeCheckIn(isCheckOutFlow)
                            )
                        )
                    }
                }
            }

            is CheckInSuccess -> {
                val ticketId = sessionState.result.ticket.id
                add(
                    ButtonSpec(
                        text = openTicketDetailsTitle,
                        style = ButtonStyle.Outlined,
                        onClick = { openTicketDetails(ticketId) },
                        enabled = true
                    )
                )
            }

            is SecondaryQrRequired -> {
                // With an existing check-in, the dark secondary check-in button runs onPairNfcCard
                // and comes first, followed by the secondary check-out button. Without a check-in,
                // ticket details takes the place of the dark button.
                if (sessionState.checkIn != null) {
                    onPairNfcCard?.let {
                        add(
                            ButtonSpec(
                                text = checkInSecondaryTitle,
                                style = ButtonStyle.Dark,
                                onClick = it,
                                enabled = true
                            )
                        )
                    }
                    onCheckOutSecondary?.let {
                        add(
                            ButtonSpec(
                                text = checkOutSecondaryTitle,
                                style = ButtonStyle.Outlined,
                                onClick = it,
                                enabled = true
                            )
                        )
                    }
                } else {
                    // This branch mirrors the CheckInSuccess case, so ticket details stays
                    // reachable before any secondary check-in exists.
                    val ticketId = sessionState.result.ticket.id
                    add(
                        ButtonSpec(
                            text = openTicketDetailsTitle,
                            style = ButtonStyle.Outlined,
                            onClick = { openTicketDetails(ticketId) },
                            enabled = true
                        )
                    )
                    // The secondary check-out button is offered in both branches whenever its
                    // callback is non-null.
                    onCheckOutSecondary?.let {
                        add(
                            ButtonSpec(
                                text = checkOutSecondaryTitle,
                                style = ButtonStyle.Outlined,
                                onClick = it,
                                enabled = true
                            )
                        )
                    }
                }
            }
        }

        // The ended button is added after the state buttons, so it is always drawn last. It reuses
        // onOpenScanner, just like the ScanError button.
        if (sessionState.isEnded) {
            add(
                ButtonSpec(
                    text = eventEndedTitle,
                    style = ButtonStyle.Dark,
                    onClick = onOpenScanner,
                    enabled = true
                )
            )
        }
    }

    // Example: a SecondaryQrRequired state with a check-in, both secondary callbacks null and a
    // session that has not ended yields no specs, so neither the divider nor the padding is drawn.
    if (buttons.isEmpty()) return

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Divider above the buttons when the session has ended
        if (sessionState.isEnded) {
            // The divider appears only together with the ended button, which sets the ended layout
            // apart from the normal one.
            HorizontalDivider()
        }

        // Render buttons
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each spec is drawn in list order, with 16 dp of spacing between buttons and 16 dp of
            // padding around the group.
            buttons.forEach { ActionButton(it) }
        }
    }
}

/**
 * This is a composable because it uses remember, LaunchedEffect and stringResource, so it can only
 * be called during composition, and the returned list changes when the admin flag changes.
 */
@Composable
fun baseDropDownOptions(
    navigator: b_2,
    bottomSheetNavigator: BottomSheetNavigator,
): List<BadgedItem> {
    // GlobalContext.get() throws if Koin has not been started before this runs.
    val koin = GlobalContext.get()
    // Remembering the instance keeps the LaunchedEffect key stable, so the admin check is not
    // restarted on every recomposition.
    val loggedInUserState = remember { koin.get<LoggedInUserState>() }
    // The flag starts false, so the admin entry stays hidden until the check reports true.
    val isSupportAdminCheck = remember { mutableStateOf(false) }

    // The effect runs after the first composition and runs again only if the user state instance
    // changes. The first list returned therefore never holds the admin entry.
    LaunchedEffect(loggedInUserState) {
        isSupportAdminCheck.value = loggedInUserState.checkSupportAdmins()
    }

    // Reading through the delegate subscribes this composition, so writing the flag triggers a
    // recomposition that returns a new list.
    val isSupportAdmin by isSupportAdminCheck

    return buildList {
        // The entries are always listed in this order: organiser options, then sign out, then the
        // admin entry. The icons carry no content description.
        add(
            BadgedItem(
                stringResource(Res.string.organiser_options),
                { openOrganiserOptions(navigator) },
                { Icon(Icons.Default.Settings, contentDescription = null) }
            )
        )

        add(
            BadgedItem(
                stringResource(Res.string.sign_out),
                { signOut(navigator) },
                { Icon(Icons.Default.ExitToApp, contentDescription = null) }
            )
        )

        // Only a true result from checkSupportAdmins adds this third entry. It opens through the
        // bottom sheet navigator, while the other two entries use the screen navigator.
        if (isSupportAdmin) {
            add(
                BadgedItem(
                    stringResource(Res.string.event_filter_admin),
                    { openEventFilterAdmin(bottomSheetNavigator) },
                    { Icon(Icons.Default.Build, contentDescription = null) }
                )
            )
        }
    }
}
