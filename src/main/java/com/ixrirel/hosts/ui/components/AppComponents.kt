package com.ixrirel.hosts.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** UI-kit pieces the event home's tabs call and no file declares. */
object AppComponents {
    /** A one-line search field showing [query], with [placeholder] while it is empty. */
    @Composable
    fun SearchField(
        query: TextFieldValue,
        placeholder: StringResource,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        OutlinedTextField(
            value = query,
            onValueChange = onValueChange,
            placeholder = { Text(stringResource(placeholder).trim()) },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            modifier = modifier,
        )
    }
}
