/*
 * Stateless Compose pieces for an event's order screens: printer and receipt-size pickers, a
 * check-in mode chooser, a confirmation-email sheet, receipt and print actions, a ticket check-in
 * list and refund dialogs. Each function takes plain values plus callbacks. Apart from
 * InfoAlertDialog's remembered scale and offset, the caller owns every selected value: a row shows
 * as selected by comparing its entry with the value passed in, and a tap only reports through a
 * callback, so the caller must recompose with the new value. RefundAlertHost reads the view
 * model's refundAlert state to pick a dialog, and its handlers call back into the view model to
 * clear it. The JvmName annotation names the JVM class holding these top-level functions
 * EventScreenComposables.
 */
@file:JvmName("EventScreenComposables")

package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coil3.compose.AsyncImage
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.OrderEmailEntryType
import com.ixrirel.hosts.models.PrinterInfo
import com.ixrirel.hosts.screens.event.sell.PrinterRow
import com.ixrirel.hosts.screens.event.sell.PrinterSearchingRow
import com.ixrirel.hosts.screens.event.sell.ReceiptTypeRow
import com.ixrirel.hosts.services.printing.Printer
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.Alert
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.BottomSheetContent
import com.ixrirel.hosts.ui.components.ConfirmationDialog
import com.ixrirel.hosts.ui.components.LabeledTextField
import com.ixrirel.hosts.ui.components.SLButton
import com.ixrirel.hosts.ui.components.SLOutlinedButton
import com.ixrirel.hosts.ui.components.SelectableCard
import com.ixrirel.hosts.ui.components.SheetTopBar
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.LocalToastHelper
import com.ixrirel.hosts.util.screenHorizontalPadding
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.attendee_import_check_in_mode
import resources.available_printers
import resources.available_printers_hint
import resources.cancel
import resources.copy_credit_note_link
import resources.copy_released_credit_note_link
import resources.credit_note_created_message
import resources.credit_note_created_title
import resources.credit_note_released_message
import resources.credit_note_released_title
import resources.done
import resources.email_address
import resources.excluded_ticket_type
import resources.included_ticket_type
import resources.no_previously_added_printers
import resources.okay
import resources.order_confirmation
import resources.print
import resources.print_confirmation
import resources.printer
import resources.receipt
import resources.receipt_size
import resources.refund_order_confirm
import resources.refund_order_message
import resources.refund_order_title
import resources.report_printing_problem
import resources.resend_a_confirmation_email
import resources.resend_a_confirmation_email_to_the_attendee
import resources.resend_an_email
import resources.resend_confirmation
import resources.send
import resources.send_a_confirmation_email
import resources.send_confirmation_email
import resources.send_to
import resources.unsupported_receipt_description
import resources.unsupported_receipt_title
import resources.view_receipt
import theme.light_blue
import theme.light_purple
import theme.screenTitle
import theme.secondaryText
import theme.sectionTitle
import com.ixrirel.hosts.db.TicketEntity as OrderTicket
import app.models.TicketType2 as OrderTicketType

/**
 * Centered title, hint and scrollable printer list. A row is marked selected when its printer's
 * address equals selectedAddress, so an empty or unmatched address marks no row, and printers
 * sharing an address would all be marked. A tap passes the inner Printer, not the PrinterInfo, to
 * onSelect.
 */
@Composable
fun PrinterSelectionList(
    printers: List<PrinterInfo>,
    selectedAddress: String,
    onSelect: (Printer) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.available_printers),
            style = MaterialTheme.typography.screenTitle,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(Res.string.available_printers_hint),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.secondaryText,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The list is capped in height so the sheet does not grow with many printers
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
        ) {
            LazyColumn {
                // No key is given, so the lazy list tracks rows by position rather than by
                // printer.
                items(printers) { printerInfo ->
                    val printer = printerInfo.printer
                    PrinterRow(
                        printer = printer,
                        isSelected = selectedAddress == printer.address,
                        onPrinterClick = { onSelect(printer) },
                    )
                }
            }
        }
    }
}

/**
 * Bottom sheet naming a ticket type and saying whether it is included or excluded. A null type
 * shows an empty name through orEmpty. There is no button; the sheet closes only through
 * onDismissRequest.
 */
@Composable
fun TicketToggleDialog(
    orderTicketType: OrderTicketType?,
    isIncluded: Boolean,
    onDismiss: () -> Unit,
) {
    BottomSheetContent(
        onDismissRequest = onDismiss,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = orderTicketType?.name.orEmpty(),
                style = MaterialTheme.typography.sectionTitle,
            )
            Text(
                text = stringResource(
                    if (isIncluded) {
                        Res.string.included_ticket_type
                    } else {
                        Res.string.excluded_ticket_type
                    },
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Card for one check-in mode. When selected it takes the light purple fill and light blue border;
 * otherwise Color.Unspecified and a null border are passed, leaving those to SelectableCard. The
 * label is the enum constant's declared name, not a localized string.
 */
@Composable
fun CheckInModeButton(
    checkInMode: CheckInMode,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    SelectableCard(
        shadowElevation = 0.dp,
        tonalElevation = 0.dp,
        containerColor = if (isSelected) {
            light_purple
        } else {
            Color.Unspecified
        },
        borderColor = if (isSelected) {
            light_blue
        } else {
            null
        },
    ) {
        // clickable comes before padding, so the 16dp padding is inside the tap target and the
        // whole full-width row responds.
        Text(
            text = checkInMode.name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
        )
    }
}

/**
 * Full-height chooser listing every CheckInMode. Choosing a mode calls onSelectMode at once and
 * does not close the sheet; both the close icon and the Done button call the same onDismiss, so
 * there is no separate cancel path that would undo a choice.
 */
@Composable
fun CheckInModeDialog(
    selectedCheckInMode: CheckInMode,
    onSelectMode: (CheckInMode) -> Unit,
    onDismiss: () -> Unit,
) {
    Scaffold(
        topBar = {
            SheetTopBar(
                title = {
                    Text(text = stringResource(Res.string.attendee_import_check_in_mode))
                },
                actions = {
                    IconButton(onClick = onDismiss) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            SLButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(text = stringResource(Res.string.done))
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // entries follows declaration order, so reordering the enum reorders the buttons.
            CheckInMode.entries.forEach { mode ->
                CheckInModeButton(
                    checkInMode = mode,
                    isSelected = selectedCheckInMode == mode,
                    onClick = { onSelectMode(mode) },
                )
            }
        }
    }
}

/**
 * Printer section laid out in a fixed order: header, empty-state text, non-system printers, the
 * searching row while loading, then a divider and system printers. Each row reports taps through
 * onSelect; unsaved non-system printers also get a save action routed to onScan. Nothing is
 * wrapped in a container, so the caller's layout arranges these pieces.
 */
@Composable
fun PrinterSelectionContent(
    printers: List<PrinterInfo>,
    selectedAddress: String,
    isLoading: Boolean,
    onSelect: (Printer) -> Unit,
    onScan: (Printer) -> Unit,
    onLoadOlder: () -> Unit,
) {
    // True as soon as one printer has a non-SYSTEM interface type; with only system printers, or
    // none, the report button is hidden.
    val containsNonSystemPrinters = printers.any { it.printer.config.interfaceType != PrinterInterfaceType.SYSTEM }

    // Header
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.printer),
            style = MaterialTheme.typography.sectionTitle,
        )

        // Report button
        if (containsNonSystemPrinters) {
            // The report-problem button calls onLoadOlder.
            TextButton(
                onClick = onLoadOlder,
            ) {
                Text(stringResource(Res.string.report_printing_problem))
            }
        }
    }

    // partition keeps input order and puts entries matching the predicate first. Example:
    // [Bluetooth A, SYSTEM B, network C] gives regularPrinters [A, C] and systemPrinters [B].
    val (regularPrinters, systemPrinters) = printers.partition { it.printer.config.interfaceType != PrinterInterfaceType.SYSTEM }

    // Content
    if (printers.isEmpty() && !isLoading) {
        // Shown only when the list is empty and no search is running; while loading, the searching
        // row below stands in for it.
        Text(
            text = stringResource(Res.string.no_previously_added_printers),
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    // Printer lists - regular printers first
    regularPrinters.forEach { printerInfo ->
        val printer = printerInfo.printer
        // A row counts as selected only on an exact address match with selectedAddress.
        val isSelectedPrinter = selectedAddress == printer.address

        PrinterRow(
            printer = printer,
            isSelected = isSelectedPrinter,
            onPrinterClick = { onSelect(printer) },
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            onSaveClick = if (printerInfo.isSaved == false) {
                { onScan(printer) }
            } else {
                null
            },
            supportingContent = {
                Text(
                    text = printerInfo.printer.address,
                    style = MaterialTheme.typography.bodySmall,
                )
            },
        )
    }

    // Placed after the non-system printers and before the system ones, so newly found printers
    // appear above the spinner.
    if (isLoading) {
        PrinterSearchingRow()
    }

    // System printers with divider
    if (systemPrinters.isNotEmpty()) {
        // The divider and system list appear only when at least one system printer exists. System
        // rows get neither a save action nor an address line.
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        systemPrinters.forEach { printerInfo ->
            val printer = printerInfo.printer
            PrinterRow(
                printer = printer,
                isSelected = selectedAddress == printer.address,
                onPrinterClick = { onSelect(printer) },
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            )
        }
    }
}

/**
 * Receipt size heading and one row per ReceiptType in declaration order. A null selectedType marks
 * no row; a tap reports the type through onTypeSelected.
 */
@Composable
fun ReceiptTypeSelector(
    selectedType: ReceiptType?,
    onTypeSelected: (ReceiptType) -> Unit,
) {
    Text(
        text = stringResource(Res.string.receipt_size),
        modifier = Modifier.padding(bottom = 12.dp),
        style = MaterialTheme.typography.sectionTitle,
    )

    ReceiptType.entries.forEach { type ->
        ReceiptTypeRow(
            receiptType = type,
            isSelected = selectedType == type,
            onSelect = { onTypeSelected(type) },
            modifier = Modifier.padding(bottom = 8.dp),
        )
    }
}

/**
 * Confirmation-email sheet whose content depends on orderEmailEntryType. Abandoned shows a short
 * message and a button calling onEmailTextFieldTapped. Failed, Test and Unsupported show an
 * address field and a send button calling onSendToggle with the typed text. Any other type shows
 * only a label and a button calling onResendConfirmation. The close icon calls onEmailFocused.
 */
@Composable
fun EmailEntryField(
    orderEmailEntryType: OrderEmailEntryType,
    email: TextFieldValue,
    onEmailChanged: (TextFieldValue) -> Unit,
    onEmailFocused: () -> Unit,
    onEmailTextFieldTapped: () -> Unit,
    onSendToggle: (String) -> Unit,
    onResendConfirmation: () -> Unit,
) {
    // Test, Abandoned, Failed and Unsupported are each checked by equality; a type matching none
    // leaves all four false and takes the plain resend path.
    val isTest = orderEmailEntryType == OrderEmailEntryType.Test
    val isAbandoned = orderEmailEntryType == OrderEmailEntryType.Abandoned
    val isFailed = orderEmailEntryType == OrderEmailEntryType.Failed
    val isUnsupported = orderEmailEntryType == OrderEmailEntryType.Unsupported
    // These entry types ask for an email address before sending
    val showError = isFailed || isTest || isUnsupported
    // Whitespace-only input counts as blank, so "  " gives false.
    val emailNotBlank = email.text.trim().isNotEmpty()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        SheetTopBar(
            title = {
                Text(
                    text = stringResource(
                        if (isAbandoned || !showError) {
                            Res.string.resend_confirmation
                        } else {
                            Res.string.send_confirmation_email
                        },
                    ),
                )
            },
            actions = {
                IconButton(onClick = onEmailFocused) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .screenHorizontalPadding()
                .padding(vertical = 16.dp),
        ) {
            // Abandoned shows an explanatory line in place of the label and field; Unsupported
            // shows an error alert above them.
            if (isAbandoned) {
                Text(
                    text = stringResource(Res.string.resend_a_confirmation_email_to_the_attendee),
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else if (isUnsupported) {
                Alert(
                    stringResource(Res.string.unsupported_receipt_title),
                    stringResource(Res.string.unsupported_receipt_description),
                    AlertVariant.ERROR,
                    Modifier.padding(bottom = 16.dp),
                )
            }

            // Abandoned has no label or field, so the sheet holds only the message and button.
            if (!isAbandoned) {
                // Email label
                Text(
                    text = stringResource(
                        if (showError) {
                            Res.string.send_a_confirmation_email
                        } else {
                            Res.string.resend_a_confirmation_email
                        },
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                )

                // The field appears only for the error group. For Test it is read-only: the
                // current address shows but cannot be edited, and the send button still uses it.
                if (showError) {
                    Spacer(modifier = Modifier.size(16.dp))

                    // Email field
                    LabeledTextField(
                        label = stringResource(Res.string.send_to),
                        value = email,
                        onValueChange = onEmailChanged,
                        placeholder = stringResource(Res.string.email_address),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            autoCorrectEnabled = true,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        readOnly = isTest,
                        singleLine = true,
                    )
                }
            }
        }

        HorizontalDivider(modifier = Modifier.fillMaxWidth())

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .screenHorizontalPadding()
                .padding(vertical = 16.dp),
        ) {
            // Abandoned is checked first; it is not in the error group, so it never reaches the
            // send branch.
            SLButton(
                onClick = {
                    when {
                        isAbandoned -> onEmailTextFieldTapped()
                        // The untrimmed text is sent; trimming is used only to enable the button.
                        showError -> onSendToggle(email.text)
                        else -> onResendConfirmation()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = isAbandoned || !showError || emailNotBlank,
            ) {
                Text(
                    text = if (isAbandoned) {
                        stringResource(Res.string.resend_an_email)
                    } else {
                        stringResource(Res.string.send)
                    },
                )
            }
        }
    }
}

/**
 * Order confirmation sheet with equal-width Print and Resend buttons, each given weight 1f. The
 * close icon hides the sheet through LocalBottomSheetNavigator rather than a callback, so this
 * must sit inside the bottom-sheet navigator's composition.
 */
@Composable
fun PrintAndResendButtons(
    onPrintButtonTapped: () -> Unit,
    onResendButtonTapped: () -> Unit,
) {
    val sheetNavigator = LocalBottomSheetNavigator.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
    ) {
        SheetTopBar(
            title = {
                Text(text = stringResource(Res.string.order_confirmation))
            },
            actions = {
                IconButton(onClick = { sheetNavigator.hide() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .screenHorizontalPadding()
                .padding(vertical = 16.dp),
        ) {
            // Print Confirmation
            Text(
                text = stringResource(Res.string.print_confirmation),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                SLOutlinedButton(
                    onClick = onPrintButtonTapped,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(Res.string.print))
                }
                Spacer(modifier = Modifier.width(12.dp))
                SLButton(
                    onClick = onResendButtonTapped,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(Res.string.resend_confirmation))
                }
            }
        }
    }
}

/**
 * Full-screen sheet showing an image loaded from imageUrl, with description used as title, image
 * content description and caption. scale and offset are remembered state applied through
 * graphicsLayer; starting at 1f and (0, 0), the content draws at normal size and position. OK
 * calls onDismiss.
 */
@Composable
fun InfoAlertDialog(
    imageUrl: String,
    description: String,
    onDismiss: () -> Unit,
) {
    // remember keeps these values across recompositions while the dialog stays in the composition.
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset(0f, 0f)) }

    Scaffold(
        topBar = {
            SheetTopBar(
                title = { Text(text = description) },
            )
        },
        bottomBar = {
            SLButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(text = stringResource(Res.string.okay))
            }
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = offset.value.x,
                    translationY = offset.value.y,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Column {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = description,
                    modifier = Modifier.fillMaxWidth(),
                )
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }
        }
    }
}

/**
 * Top bar showing an image description. Its close icon dismisses through the toast helper from
 * LocalToastHelper, not through a callback.
 */
@Composable
fun ImageDescriptionIcon(imageDescription: String) {
    val toastHelper = LocalToastHelper.current

    SheetTopBar(
        title = { Text(text = imageDescription) },
        actions = {
            IconButton(onClick = { toastHelper.dismiss() }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    )
}

/**
 * Receipt top bar with back, Print, optional View receipt and Resend actions. Back pops the screen
 * navigator; LocalNavigator.currentOrThrow throws if no navigator is provided. Passing null for
 * onViewReceipt hides that action.
 */
@Composable
fun ReceiptActions(
    onPrint: () -> Unit,
    onViewReceipt: (() -> Unit)?,
    onResendEmail: () -> Unit,
) {
    val navigator = LocalNavigator.currentOrThrow

    SheetTopBar(
        title = { Text(text = stringResource(Res.string.receipt)) },
        navigationIcon = {
            IconButton(onClick = { navigator.pop() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            TextButton(onClick = onPrint) {
                Text(text = stringResource(Res.string.print))
            }
            if (onViewReceipt != null) {
                TextButton(onClick = onViewReceipt) {
                    Text(text = stringResource(Res.string.view_receipt))
                }
            }
            TextButton(onClick = onResendEmail) {
                Text(text = stringResource(Res.string.resend_confirmation))
            }
        },
    )
}

/**
 * One lazy list with included tickets first, then excluded ones, each rendered by TicketCheckInRow
 * with the same check-in mode and screen navigator. Only included rows get a handler, which calls
 * checkInOrOut with that row's ticket.
 */
@Composable
fun TicketCheckInList(
    includedTickets: List<OrderTicket>,
    excludedTickets: List<OrderTicket>,
    checkInOrOut: (OrderTicket) -> Unit,
    checkInMode: CheckInMode,
    modifier: Modifier,
) {
    // The navigator is read once here and passed to every row rather than looked up per row.
    val navigator = LocalNavigator.currentOrThrow

    LazyColumn(modifier = modifier) {
        items(includedTickets) { ticket ->
            TicketCheckInRow(
                ticket = ticket,
                checkInMode = checkInMode,
                navigator = navigator,
                onCheckInOrOut = { checkInOrOut(ticket) },
            )
        }
        // Excluded tickets are shown without a check-in action
        items(excludedTickets) { ticket ->
            TicketCheckInRow(
                ticket = ticket,
                checkInMode = checkInMode,
                navigator = navigator,
                onCheckInOrOut = null,
            )
        }
    }
}

/**
 * Shows the dialog matching orderInfoViewModel.refundAlert, or nothing when it is null. Each
 * dialog's dismiss clears the alert through the view model; the credit-note dialogs also clear it
 * before running the caller's copy callback.
 */
@Composable
fun RefundAlertHost(
    orderInfoViewModel: OrderInfoViewModel,
    releasedCreditNoteLinkCopied: () -> Unit,
    creditNoteLinkCopied: () -> Unit,
) {
    when (val type = orderInfoViewModel.refundAlert.value) {
        null -> Unit

        RefundAlert.ConfirmRefund -> {
            // remember with no key keeps the method references made on first composition; a
            // different view model passed in later would not replace them.
            val onDismiss = remember { orderInfoViewModel::dismissRefundAlert }
            val onConfirm = remember { orderInfoViewModel::refund }
            ConfirmationDialog(
                message = stringResource(Res.string.refund_order_message),
                title = stringResource(Res.string.refund_order_title),
                confirmText = stringResource(Res.string.refund_order_confirm),
                onDismiss = onDismiss,
                onConfirm = onConfirm,
            )
        }

        // Plain alerts are matched by equality, while CreditNoteCreated is matched by type because
        // it carries a link.
        RefundAlert.CreditNoteReleased -> {
            val onDismiss = remember { orderInfoViewModel::dismissRefundAlert }
            ConfirmationDialog(
                message = stringResource(Res.string.credit_note_released_message),
                title = stringResource(Res.string.credit_note_released_title),
                confirmText = stringResource(Res.string.copy_released_credit_note_link),
                dismissText = stringResource(Res.string.cancel),
                onDismiss = onDismiss,
                onConfirm = remember(releasedCreditNoteLinkCopied) {
                    {
                        // The alert is cleared before the copy callback runs, so the dialog closes
                        // even if the callback does more work.
                        orderInfoViewModel.dismissRefundAlert()
                        releasedCreditNoteLinkCopied()
                    }
                },
            )
        }

        is RefundAlert.CreditNoteCreated -> {
            val onDismiss = remember { orderInfoViewModel::dismissRefundAlert }
            ConfirmationDialog(
                message = stringResource(Res.string.credit_note_created_message, type.link ?: ""),
                title = stringResource(Res.string.credit_note_created_title),
                confirmText = stringResource(Res.string.copy_credit_note_link),
                dismissText = stringResource(Res.string.cancel),
                onDismiss = onDismiss,
                onConfirm = remember(creditNoteLinkCopied) {
                    {
                        orderInfoViewModel.dismissRefundAlert()
                        creditNoteLinkCopied()
                    }
                },
            )
        }
    }
}
