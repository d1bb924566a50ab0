/*
 * Holds the buyer's contact fields as editable text values plus the two mailing-list opt-in
 * choices.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.ui.text.input.TextFieldValue

data class BuyerFormState(
    val firstName: TextFieldValue,
    val lastName: TextFieldValue,
    val email: TextFieldValue,
    val mobile: TextFieldValue,
    val organiserMailListOptIn: Boolean,
    val ixrirelMailListOptIn: Boolean,
)
