/*
 * Curried factory: given a field state and two error states, it returns an edit callback that
 * stores the space-stripped value and sets both errors to null.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.ui.components.stripSpaces

/** Resets both error states whenever the field is edited. */
internal val clearOnTextChange: (
    MutableState<TextFieldValue?>,
    MutableState<String?>,
    MutableState<String?>,
) -> (TextFieldValue) -> Unit = { textFV, err, validErr ->
    {
        textFV.value = stripSpaces(it)
        err.value = null
        validErr.value = null
    }
}
