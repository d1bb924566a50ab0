package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.util.sheetPadding
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.close
import validation.ValidationResult

// The pieces of a form sheet (ManualTerminalEntrySheet): header, field and a row of pill buttons.

@Composable
fun SheetHeader(title: @Composable () -> Unit, trailingContent: @Composable () -> Unit) {
    SheetTopBar(title = title, actions = { trailingContent() })
}

@Composable
fun SheetTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleLarge)
}

@Composable
fun SheetCloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.close))
    }
}

/** The sheet's buttons side by side, sharing the width. */
@Composable
fun SheetButtonRow(buttons: List<@Composable () -> Unit>) {
    Row(
        Modifier.fillMaxWidth().sheetPadding().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buttons.forEach { button -> Box(Modifier.weight(1f)) { button() } }
    }
}

@Composable
fun PrimaryActionPillButton(text: String, onClick: () -> Unit) {
    PrimaryButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = CircleShape) { Text(text) }
}

@Composable
fun SecondaryActionPillButton(text: String, onClick: () -> Unit) {
    SecondaryButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = CircleShape) { Text(text) }
}

/**
 * A single-line field titled [title], showing [error]'s message under it while the result is not
 * valid. The caller requests the focus that [autoFocus] asks for.
 */
@Composable
fun BottomSheetTextField(
    modifier: Modifier,
    title: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    error: ValidationResult?,
    keyboardOptions: KeyboardOptions,
    autoFocus: Boolean,
) {
    val message = error?.takeIf { !it.isValid }?.errorMessage
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(title) },
        isError = message != null,
        supportingText = message?.let { { Text(it.text()) } },
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
