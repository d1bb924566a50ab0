package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/** The keyboard of an amount: decimal digits. */
val DecimalKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)

/** A field's label; a [required] one is marked with an asterisk. */
@Composable
fun InputFieldLabel(required: Boolean, label: String) {
    Text(if (required) "$label *" else label, style = MaterialTheme.typography.labelLarge)
}

/** An amount typed by the host: its [label] above the field, [placeholder] while empty, [prefix] (the currency) before it. */
@Composable
fun AmountInputField(
    modifier: Modifier = Modifier,
    label: String,
    value: TextFieldValue,
    placeholder: String,
    onValueChange: (TextFieldValue) -> Unit,
    prefix: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions = DecimalKeyboardOptions,
    singleLine: Boolean = true,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        prefix = prefix,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
    )
}
