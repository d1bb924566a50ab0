package com.ixrirel.hosts.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.LoginState
import com.ixrirel.hosts.models.ScreenTab
import com.ixrirel.hosts.services.AbstractSyncService
import com.ixrirel.hosts.services.SignInIdle
import org.jetbrains.compose.resources.StringResource
import org.koin.core.context.GlobalContext

// What the sign-in screen (screens/AuthScreensKt.kt, KeyboardActionHandler) reads and calls on the
// form, in the names it uses for the form's own members.

/** The current step of the form, which the screen shows as a tab. */
val LoginState.tab: ScreenTab get() = step

/** The last sign-in result; a ServiceError replaces the inputs with an error alert. */
val LoginState.status: AbstractSyncService get() = signInResult

/** The line under the step's title. */
val ScreenTab.subtitle: StringResource get() = hint

/** The email step offers the single sign-on shortcut (its loading flag). */
val ScreenTab.showsShortcut: Boolean get() = loading

/** The email field shows on the visible steps (the email step). */
val ScreenTab.showsEmailInput: Boolean get() = visible

/** The password field shows on the masked step. */
val ScreenTab.showsPasswordInput: Boolean get() = masked

/** The code field shows on the read-only step (the second factor). */
val ScreenTab.showsCodeInput: Boolean get() = readOnly

internal fun LoginModel.onSubmit() = next()

/** Back goes to the email step (and stays there on it). */
internal fun LoginModel.onBack() = backToEmail()

internal fun LoginModel.onEmailChanged(email: TextFieldValue) = updateEmail(email)

/** Clears the shown error so the form comes back. */
internal fun LoginModel.onRetry() {
    state.value = state.value.copy(signInResult = SignInIdle, loading = false)
}

/** Opens a web page of the console (sign-up, forgot password) in the browser; the form starts over. */
internal fun LoginModel.openSignup(url: String) {
    state.value = LoginState()
    val context = GlobalContext.get().get<Context>()
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
