package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.resources.ButtonStrings
import app.resources.StringResourceKeys
import com.ixrirel.hosts.models.CardPaymentMethod
import com.ixrirel.hosts.models.ErrorState2
import com.ixrirel.hosts.models.PaymentStateSuccess
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.UiEventMarker
import com.ixrirel.hosts.services.stripe.DiscoveredReaders
import com.ixrirel.hosts.services.stripe.DiscoveringReaders
import com.ixrirel.hosts.services.stripe.ReaderDiscoveryError
import com.ixrirel.hosts.services.stripe.StripeMarker
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun AmountSummary(
    eventMarker: UiEventMarker,
    amount: Double,
    subtitle: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The resource is resolved during composition, so the title follows the current locale on
    // recomposition.
    val title = stringResource(ButtonStrings.amountSummaryTitle.value)
    // Only a successful payment state switches the bottom bar into its success form.
    val isSuccess = eventMarker is PaymentStateSuccess
    // Errors and card payments get the same top and bottom bar treatment, so one flag drives both
    // bars.
    val isErrorOrCardPayment = eventMarker is ErrorState2 || eventMarker is CardPaymentMethod
    Scaffold(
        topBar = {
            AmountSummaryTopBar(title, onClick, isErrorOrCardPayment)
        },
        bottomBar = {
            AmountSummaryBottomBar(isSuccess, onClick, isErrorOrCardPayment, onDismiss)
        },
    ) { padding ->
        AmountSummaryContent(eventMarker, amount, subtitle, padding)
    }
}

@Composable
internal fun TerminalMethodSection(
    method: StripeTerminalMethod,
    state: StripeMarker,
    eventMarker: UiEventMarker,
    amount: Double,
    subtitle: String,
    ready: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onSelect: (readerId: String?) -> Unit,
) {
    // The selection lives in composition state so it survives recomposition; it starts empty and
    // is shared by the bottom bar and the content, so both always see the same reader.
    val selectedReader = remember { mutableStateOf<Any?>(null) }
    // Readers come from a finished discovery first, then from one still running.
    val readers = (state as? DiscoveredReaders)?.readers
        ?: (state as? DiscoveringReaders)?.readers
        ?: emptyList()
    // A message is present only while discovery is in the error state; otherwise it is null and no
    // error is passed down.
    val errorMessage = (state as? ReaderDiscoveryError)?.message
    // The when covers both terminal methods with no else branch, so a new method value will not
    // compile until it gets a title.
    val title = when (method) {
        StripeTerminalMethod.TERMINAL -> stringResource(ButtonStrings.terminalTitle.value)
        StripeTerminalMethod.TAP_TO_PAY ->
            // Platform name is fixed at build time for this target.
            if ("android" == "ios") {
                stringResource(StringResourceKeys.tapToPayTitleIos.value)
            } else {
                stringResource(StringResourceKeys.tapToPayTitle.value)
            }
    }
    Scaffold(
        topBar = {
            TerminalSheetTopBar(title, onPrimary, eventMarker)
        },
        bottomBar = {
            TerminalSheetBottomBar(errorMessage, eventMarker, state, onPrimary, onSecondary, selectedReader)
        },
    ) {
        TerminalSheetContent(
            ready,
            state,
            method,
            onSecondary,
            readers,
            errorMessage,
            onSelect,
            eventMarker,
            amount,
            subtitle,
            selectedReader,
        )
    }
}
