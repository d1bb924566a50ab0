package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The UI kit's buttons, card, field, sheet and dialog that screens/event/EventComposables.kt calls
 * and no file declares, written from its calls.
 */

/** The kit's filled button. */
@Composable
fun SLButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}

/** The kit's outlined button. */
@Composable
fun SLOutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, content = content)
}

/** A card drawn in [containerColor] (the theme's surface when unspecified), bordered when [borderColor] is set. */
@Composable
fun SelectableCard(
    shadowElevation: Dp,
    tonalElevation: Dp,
    containerColor: Color,
    borderColor: Color?,
    content: @Composable () -> Unit,
) {
    Surface(
        color = if (containerColor == Color.Unspecified) androidx.compose.material3.MaterialTheme.colorScheme.surface else containerColor,
        shadowElevation = shadowElevation,
        tonalElevation = tonalElevation,
        border = borderColor?.let { BorderStroke(1.dp, it) },
        content = content,
    )
}

/** A text field with its [label] and [placeholder]. */
@Composable
fun LabeledTextField(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    readOnly: Boolean,
    singleLine: Boolean,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        keyboardOptions = keyboardOptions,
        readOnly = readOnly,
        singleLine = singleLine,
    )
}

/** A modal bottom sheet holding [content], closed through [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContent(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, content = content)
}

/** A dialog asking to confirm: the kit's [ConfirmDialog] under the name and parameters its callers use. */
@Composable
fun ConfirmationDialog(
    message: String,
    title: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmDialog(title = title, text = message, confirmText = confirmText, dismissText = dismissText, onDismiss = onDismiss, onConfirm = onConfirm)
}
