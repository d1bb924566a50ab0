/*
 * Lets the user type a terminal serial number, checks that it is not blank once trimmed, passes it
 * to the caller and closes the sheet. The field, the launched focus effect and submitConnect share
 * three remembered values: the text, the error and the focus requester. Typing clears any error,
 * Connect runs the check, and Cancel or the close button hide the sheet without calling onConnect.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.ui.components.BottomSheetTextField
import com.ixrirel.hosts.ui.components.PrimaryActionPillButton
import com.ixrirel.hosts.ui.components.SecondaryActionPillButton
import com.ixrirel.hosts.ui.components.SheetButtonRow
import com.ixrirel.hosts.ui.components.SheetCloseButton
import com.ixrirel.hosts.ui.components.SheetHeader
import com.ixrirel.hosts.ui.components.SheetTitle
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.sheetPadding
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.cancel
import resources.connect
import resources.manual_terminal_entry_title
import resources.terminal_serial_number
import resources.terminal_serial_number_required
import validation.ValidationResult

/**
 * onConnect gets the trimmed serial and is called only after the blank check passes, just before
 * the sheet hides.
 */
class ManualTerminalEntrySheet(
    private val onConnect: (String) -> Unit
) : Screen {
    @Composable
    override fun Content() {
        val sheetNavigator = LocalBottomSheetNavigator.current
        // A full TextFieldValue keeps the cursor and selection as well as the text, and remember
        // holds it across recompositions.
        var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
        // Null means no message is shown; only submitConnect sets it and any edit resets it.
        var error by remember { mutableStateOf<ValidationResult?>(null) }
        // Remembered so the requester attached to the field's modifier is the same one the
        // launched effect calls; the effect runs after composition, when that modifier is already
        // attached.
        val focusRequester = remember { FocusRequester() }

        // The platform name is fixed at build time for this target.
        val isIos = remember { "android" == "ios" }

        // Focus the field as soon as the sheet opens; on iOS wait briefly first.
        LaunchedEffect(Unit) {
            if (isIos) delay(500)
            focusRequester.requestFocus()
        }

        // Validates the entered serial. Leaves the sheet open on validation
        // failure so the error message stays visible.
        fun submitConnect() {
            // Trimming turns "  AB12 " into "AB12" before it is passed on, and turns "   " into
            // "", which then fails the next check.
            val serial = textFieldValue.text.trim()
            if (serial.isBlank()) {
                error = ValidationResult(
                    false,
                    p1_2(Res.string.terminal_serial_number_required)
                )
                // Returning here keeps both onConnect and hide from running, so the sheet stays up
                // with the message.
                return
            }
            // The callback runs before hide, so the caller gets the serial while the sheet is
            // still shown.
            onConnect(serial)
            sheetNavigator.hide()
        }

        Column(modifier = g_2.s(Modifier.fillMaxSize())) {
            SheetHeader(
                title = { SheetTitle(stringResource(Res.string.manual_terminal_entry_title)) },
                trailingContent = { SheetCloseButton(onClick = { sheetNavigator.hide() }) }
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .sheetPadding()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                BottomSheetTextField(
                    modifier = Modifier.focusRequester(focusRequester),
                    title = stringResource(Res.string.terminal_serial_number),
                    value = textFieldValue,
                    onValueChange = {
                        textFieldValue = it
                        error = null
                    },
                    error = error,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    autoFocus = true
                )
            }

            // Cancel first, then Connect.
            SheetButtonRow(
                buttons = listOf<@Composable () -> Unit>(
                    {
                        // Cancel only hides, just like the close button, and never reaches
                        // onConnect.
                        PrimaryActionPillButton(
                            text = stringResource(Res.string.cancel),
                            onClick = { sheetNavigator.hide() }
                        )
                    },
                    {
                        // Connect goes through submitConnect so that the blank check always comes
                        // first.
                        SecondaryActionPillButton(
                            text = stringResource(Res.string.connect),
                            onClick = { submitConnect() }
                        )
                    }
                )
            )
        }
    }
}
