package com.ixrirel.hosts.ui.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The field value with every space removed (an email typed or pasted with spaces). The cursor
 * keeps its place relative to the characters before it.
 */
fun stripSpaces(value: TextFieldValue): TextFieldValue {
    val text = value.text.replace(" ", "")
    if (text.length == value.text.length) return value
    val cursor = value.text.take(value.selection.end).count { it != ' ' }
    return value.copy(text = text, selection = TextRange(cursor))
}
