package com.ixrirel.hosts.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.EmailEntry
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.models.ScreenMarker
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.continueWithGoogle
import com.ixrirel.hosts.resources.emailLabel
import com.ixrirel.hosts.resources.emailPlaceholder
import com.ixrirel.hosts.resources.forgotPassword
import com.ixrirel.hosts.resources.login
import com.ixrirel.hosts.resources.passwordLabel
import com.ixrirel.hosts.ui.components.SecondaryButton
import org.jetbrains.compose.resources.stringResource
import validation.ValidationResult

// The sign-in screen's inputs (LoginScreen in AuthScreensKt.kt shows one set per step). Typing goes
// through KeyboardActionHandler, as the first commit's handler indexes say: 0 submit, 1 code,
// 2 password, otherwise email.

/** The sign-in screen of the LoginScreen route: the form of [LoginScreen] for this model. */
@Composable
internal fun LoginContent(model: LoginModel) {
    LoginScreen(model)
}

/** The one-tap shortcut on the email step: sign in with Google. */
@Composable
fun LoginShortcut(loginModel: ScreenMarker) {
    SecondaryButton(
        onClick = { (loginModel as LoginModel).launchGoogleSSO() },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(stringResource(Res.string.continueWithGoogle))
    }
}

/** The email field; editable on the email step only. */
@Composable
fun EmailInput(state: LoginState, loginModel: ScreenMarker) {
    val onChange = KeyboardActionHandler(loginModel, 4)
    val submit = KeyboardActionHandler(loginModel, 0)
    OutlinedTextField(
        value = state.email,
        onValueChange = { onChange(it) },
        modifier = Modifier.fillMaxWidth(),
        readOnly = state.step !is EmailEntry,
        label = { Text(stringResource(Res.string.emailLabel)) },
        placeholder = { Text(stringResource(Res.string.emailPlaceholder)) },
        singleLine = true,
        isError = state.emailValidation?.isValid == false,
        supportingText = validationText(state.emailValidation),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { submit(null) }),
    )
}

/** The password field (masked) and the forgot-password link. */
@Composable
fun PasswordInput(state: LoginState, keyboard: SoftwareKeyboardController?, loginModel: ScreenMarker) {
    val onChange = KeyboardActionHandler(loginModel, 2)
    val submit = KeyboardActionHandler(loginModel, 3)
    OutlinedTextField(
        value = state.password,
        onValueChange = { onChange(it) },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        label = { Text(stringResource(Res.string.passwordLabel)) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        isError = state.passwordValidation?.isValid == false,
        supportingText = validationText(state.passwordValidation),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            keyboard?.hide()
            submit(null)
        }),
    )
    TextButton(onClick = { (loginModel as LoginModel).openSignup("${loginModel.baseUrl}/forgot-password") }) {
        Text(stringResource(Res.string.forgotPassword))
    }
}

/** The six-digit code of the second factor. */
@Composable
fun CodeInput(state: LoginState, loginModel: ScreenMarker) {
    val onChange = KeyboardActionHandler(loginModel, 1)
    val submit = KeyboardActionHandler(loginModel, 0)
    OutlinedTextField(
        value = state.mfaCode,
        onValueChange = { value: TextFieldValue -> onChange(value) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(resources.StringResources.codeLabel.value)) },
        singleLine = true,
        isError = state.mfaValidation?.isValid == false,
        supportingText = validationText(state.mfaValidation),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { submit(null) }),
    )
}

/** The submit button's label, or a spinner while a sign-in runs. */
@Composable
fun LoginButtonContent(state: LoginState) {
    if (state.loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
    } else {
        Text(stringResource(Res.string.login))
    }
}

private fun validationText(result: ValidationResult?): (@Composable () -> Unit)? {
    val message = result?.takeIf { !it.isValid }?.errorMessage ?: return null
    return { Text(message.text()) }
}
