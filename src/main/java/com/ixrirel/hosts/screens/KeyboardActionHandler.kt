/*
 * Dispatches login-field callbacks to a LoginModel by the index fixed at construction, so one
 * class can serve several fields. Every branch casts model to LoginModel, and every text branch
 * casts the argument to TextFieldValue.
 */
package com.ixrirel.hosts.screens

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.ScreenMarker
import com.ixrirel.hosts.ui.components.stripSpaces

class KeyboardActionHandler(val model: ScreenMarker, val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            // Indices 0 and 3 ignore the value and only call submit.
            0, 3 -> (model as LoginModel).submit()
            1 -> {
                val m = value as TextFieldValue
                with(model as LoginModel) { state.value = state.value.copy(mfaCode = m) }
            }
            2 -> {
                val m = value as TextFieldValue
                with(model as LoginModel) { state.value = state.value.copy(password = m) }
            }
            else -> {
                val m = value as TextFieldValue

                // Any index other than 0 to 3 lands here, and spaces are stripped before the email
                // reaches the model.
                val formatted = stripSpaces(m)
                (model as LoginModel).onEmailChanged(formatted)
            }
        }
    }
}
