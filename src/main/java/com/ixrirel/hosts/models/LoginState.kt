/*
 * An immutable snapshot of the sign-in form: email, password and MFA code fields, sign-in result,
 * loading flag and current step (EmailEntry first). Each field has a validation result that
 * defaults to null.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.services.AbstractSyncService
import com.ixrirel.hosts.services.SyncCommandA
import validation.ValidationResult

data class LoginState(
    val email: TextFieldValue = TextFieldValue(""),
    val password: TextFieldValue = TextFieldValue(""),
    val mfaCode: TextFieldValue = TextFieldValue(""),
    val signInResult: AbstractSyncService = SyncCommandA.instance,
    val loading: Boolean = false,
    val step: ScreenTab = EmailEntry,
    val emailValidation: ValidationResult? = null,
    val passwordValidation: ValidationResult? = null,
    val mfaValidation: ValidationResult? = null,
)
