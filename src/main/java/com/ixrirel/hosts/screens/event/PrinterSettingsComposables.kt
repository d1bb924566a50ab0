package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.PrinterSettingsState
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.printerSettings_forgetAll
import com.ixrirel.hosts.resources.printerSettings_forgetAllConfirmAction
import com.ixrirel.hosts.resources.printerSettings_forgetAllConfirmCancel
import com.ixrirel.hosts.resources.printerSettings_forgetAllConfirmMessage
import com.ixrirel.hosts.resources.printerSettings_forgetAllConfirmTitle
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.util.BottomSheetNavigator
import org.jetbrains.compose.resources.stringResource

/*
 * The top bar, bottom bar and body PrinterSettingsScreen calls (no file declares them), written
 * from its call sites over PrinterSettingsModel's actions.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrinterSettingsTopBar(navigator: Navigator) {
    TopAppBar(
        title = { Text("Printers") },
        navigationIcon = { TextButton(onClick = { navigator.pop() }) { Text("Back") } },
    )
}

@Composable
fun PrinterSettingsBottomBar(model: PrinterSettingsModel, uiState: State<PrinterSettingsState>) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Button(onClick = { EventActionCallback(model, 0).invoke() }) {
            Text(if (uiState.value.isScanning) "Scanning for printers" else "Scan for printers")
        }
        TextButton(onClick = { EventActionCallback(model, 1).invoke() }) { Text("Clear defaults") }
    }
}

/** The known printers (choose the default, forget one), the receipt type and the two toggles; a row is tapped by its label. */
@Composable
fun PrinterSettingsContent(
    paddingValues: PaddingValues,
    model: PrinterSettingsModel,
    bottomSheetNavigation: BottomSheetNavigator,
    uiState: State<PrinterSettingsState>,
) {
    val state = uiState.value
    // The rows' changes go through EventActionHandler (0 quick print, 2 receipt type, 3 default
    // printer, 4 forget), a printer's through PrintingCallback (its key, or its identifier).
    val selectDestination = EventActionHandler(model, 3)
    val selectReceiptType = EventActionHandler(model, 2)
    LazyColumn(Modifier.padding(paddingValues)) {
        items(state.knownPrinters) { printer ->
            val destination = printer.destination
            Row(Modifier.selectable(state.defaultDestinationId == destination.key) { PrintingCallback(selectDestination, destination, 0).invoke() }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = state.defaultDestinationId == destination.key,
                    onClick = { PrintingCallback(selectDestination, destination, 0).invoke() },
                )
                Text(destination.displayName, Modifier.weight(1f))
                TextButton(onClick = { PrintingCallback(EventActionHandler(model, 4), destination, 1).invoke() }) { Text("Forget") }
            }
        }
        items(ReceiptType.entries) { type ->
            Row(Modifier.selectable(state.defaultReceiptType == type) { selectReceiptType(type) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = state.defaultReceiptType == type, onClick = { selectReceiptType(type) })
                Text(type.name)
            }
        }
        item {
            Row(Modifier.toggleable(state.quickPrint, onValueChange = EventActionHandler(model, 0)), verticalAlignment = Alignment.CenterVertically) {
                Text("Quick print", Modifier.weight(1f).padding(16.dp))
                Switch(checked = state.quickPrint, onCheckedChange = EventActionHandler(model, 0))
            }
            Row(Modifier.toggleable(state.hideDesktopPrinters, onValueChange = model::setHideDesktopPrinters), verticalAlignment = Alignment.CenterVertically) {
                Text("Hide desktop printers", Modifier.weight(1f).padding(16.dp))
                Switch(checked = state.hideDesktopPrinters, onCheckedChange = model::setHideDesktopPrinters)
            }
            // Forget all asks first (SheetOpenAction kind 8 shows the confirmation sheet).
            TextButton(onClick = { bottomSheetNavigation.show(ForgetAllConfirmationSheet()) }) {
                Text(stringResource(Res.string.printerSettings_forgetAll))
            }
        }
    }
}

/** The body of ForgetAllConfirmationSheet: what forgetting all printers does, Cancel and Forget all. */
@Composable
fun ForgetAllConfirmation(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(Res.string.printerSettings_forgetAllConfirmTitle))
        Text(stringResource(Res.string.printerSettings_forgetAllConfirmMessage))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onCancel) { Text(stringResource(Res.string.printerSettings_forgetAllConfirmCancel)) }
            Button(onClick = onConfirm) { Text(stringResource(Res.string.printerSettings_forgetAllConfirmAction)) }
        }
    }
}
