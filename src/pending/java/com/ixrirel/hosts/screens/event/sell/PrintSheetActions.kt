package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.state.Amount
import com.ixrirel.hosts.ui.components.decimalInputRegex
import com.ixrirel.hosts.ui.components.textFieldInput

/**
 * Single-argument callbacks that write into two captured states; [branch] selects the callback.
 */
internal class PrintSheetActions(
    private val targetState: MutableState<Any?>,
    private val stepState: MutableState<Any?>,
    private val branch: Int,
) : (Any?) -> Unit {

    /**
     * The casts assume each branch is paired with states of matching types; a mismatched argument
     * throws a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            // The receipt type has been chosen; advance to the printer step.
            0 -> {
                targetState.value = p1 as ReceiptType
                stepState.value = PrintSheetStep.SELECT_PRINTER
            }

            // A print has finished; keep its result and show the result step.
            1 -> {
                targetState.value = p1 as PrintResult
                stepState.value = PrintSheetStep.RESULT
            }

            // Updates the form's name from the text field and clears the related state.
            2 -> {
                val current = targetState.value as BuyerFormState
                targetState.value = current.copy(
                    name = textFieldInput(p1 as TextFieldValue),
                )
                // Clearing the second state drops any value derived from the previous text.
                stepState.value = null
            }

            // Stores the entered text uppercased and clears the related state.
            3 -> {
                targetState.value = (p1 as TextFieldValue).let {
                    it.copy(
                        text = it.text.uppercase(),
                    )
                }
                stepState.value = null
            }

            // Numeric input: accepted only when empty or matching the decimal pattern.
            else -> {
                val field = p1 as TextFieldValue
                val text = field.text
                // Input that fails the pattern is dropped entirely, leaving the field unchanged,
                // so the user cannot type an invalid character.
                if (text.isEmpty() || decimalInputRegex.matches(text)) {
                    targetState.value = field
                    // An empty or unparsable text such as "1." yields a null amount while the
                    // field still shows the text.
                    stepState.value = text.toDoubleOrNull()?.let { Amount(it) }
                }
            }
        }
    }
}
