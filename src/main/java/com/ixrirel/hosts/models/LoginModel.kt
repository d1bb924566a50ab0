package com.ixrirel.hosts.models

import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.services.AppConfigService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.DeepLinkState
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.screens.openSignup
import io.ktor.http.encodeURLParameter
import com.ixrirel.hosts.services.MfaRequiredState
import com.ixrirel.hosts.services.SignInIdle
import com.ixrirel.hosts.services.SignInResult
import com.ixrirel.hosts.services.SyncCommandB
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.resources.ButtonStrings
import app.resources.StringResourceKeys
import resources.StringResources
import app.resources.StringResourcesExtra
import validation.EmailValidator
import validation.InputValidator
import validation.ValidationResult

internal class LoginModel(
    private val authService: AuthService,
    private val navigation: NavigationEmitter,
    environmentService: EnvironmentService,
    appConfigService: AppConfigService,
) : ComposeKeyHolder, ScreenModel {
    internal val logger: AppLogger = AppLogger("LoginModel")
    val state = mutableStateOf(LoginState())

    /** The form state under the name StateAction uses (the same state). */
    @JvmField
    val uiState = state

    private val emailValidator = EmailValidator()
    private val passwordValidator = InputValidator()
    private val mfaValidator = InputValidator()

    /**
     * Hot from construction with the current config value, so the UI reads a real flag before the
     * mapped flow emits.
     */
    val loginEnabled = appConfigService.config.map { it.config.loginEnabled }.stateIn(
        screenModelScope,
        SharingStarted.Eagerly,
        initialValue = appConfigService.config.value.config.loginEnabled,
    )

    val environmentLabel: String
    val consoleUrl: String

    // The sign-in screen's links: the web sign-in/sign-up page, the console (forgot password), and
    // whether the single sign-on shortcut shows (the config's showGoogleSignIn).
    val webBaseUrl: String = environmentService.environment.getWebBaseUrl(environmentService.branchPrNumber)

    /**
     * The web sign-up page, returning to the app's sign-up link. The app-scheme return address is
     * percent-encoded so that its ":" and "/" travel as one "from" query value rather than breaking
     * up the sign-in URL.
     */
    val signupUrl: String get() = "$webBaseUrl/signin?from=${"ticketing-app://signup-complete".encodeURLParameter(spaceToPlus = false)}"
    val baseUrl: String get() = consoleUrl
    val loginShortcutAvailable = appConfigService.config.map { it.config.showGoogleSignIn }.stateIn(
        screenModelScope,
        SharingStarted.Eagerly,
        initialValue = appConfigService.config.value.config.showGoogleSignIn,
    )

    init {
        val environment = environmentService.environment
        // Branch builds show the PR number when known, falling back to plain "BRANCH"; other
        // environments show their enum name.
        environmentLabel = if (environment == Environment.BRANCH) {
            environmentService.branchPrNumber?.let { "BRANCH PR #$it" } ?: "BRANCH"
        } else {
            environment.name
        }
        consoleUrl = environmentService.environment.getConsoleUrl(environmentService.branchPrNumber)
        // Auth initialisation runs off the constructor in the screen scope and is cancelled with
        // the screen.
        screenModelScope.launch { authService.initialise() }
        // A sign-up link that MainActivity publishes (ticketing-app://signup-complete?email=...)
        // pre-fills the email (StateFlowCollector case 10).
        screenModelScope.launch { DeepLinkState.pendingDeepLink.collect(StateFlowCollector(this@LoginModel, 10)) }
    }

    /**
     * Sets loading before the sign-in coroutine starts; the result clears it, moves the form to the
     * step it asks for (no result from the email step: the password; a second factor: the code), and
     * a finished sign-in goes back to the start screen, which routes the signed-in user.
     */
    private fun handleSignInResult(signIn: suspend () -> SignInResult?) {
        state.value = state.value.copy(loading = true)
        screenModelScope.launch {
            val result = signIn()
            state.value = state.value.copy(
                loading = false,
                signInResult = result ?: SignInIdle,
                step = when {
                    result is MfaRequiredState -> MfaEntry(result.multiFactorResolver)
                    result == null && state.value.step is EmailEntry -> PasswordEntry
                    else -> state.value.step
                },
                // A wrong code keeps the second-factor step and shows the result's message under the code.
                mfaValidation = (result as? MfaRequiredState)?.message
                    ?.let { ValidationResult(isValid = false, errorMessage = p1_2(it)) } ?: state.value.mfaValidation,
            )
            if (result is SyncCommandB) navigation.replaceWith(InitScreen())
        }
    }

    fun launchGoogleSSO() {
        handleSignInResult {
            authService.launchGoogleSso()
        }
    }

    fun next() {
        val st = state.value
        val email = st.email.text
        val password = st.password.text
        val mfaCode = st.mfaCode.text
        // Validation is recomputed on every press, and only the current step's field gets a
        // result; the other two become null so stale errors from earlier steps vanish.
        state.value = st.copy(
            signInResult = SignInIdle,
            emailValidation = if (state.value.step is EmailEntry) {
                emailValidator.validate(email)
            } else null,
            passwordValidation = if (state.value.step is PasswordEntry) {
                if (password.isBlank()) {
                    ValidationResult(
                        isValid = false,
                        errorMessage = p1_2(StringResources.fieldRequired.value, listOf(StringResourceKeys.passwordLabel.value)),
                    )
                } else if (password.length < 6) {
                    ValidationResult(
                        isValid = false,
                        errorMessage = p1_2(StringResourcesExtra.tooShort.value, listOf(StringResourceKeys.passwordLabel.value)),
                    )
                } else {
                    ValidationResult()
                }
            } else null,
            mfaValidation = if (state.value.step is MfaEntry) {
                if (mfaCode.isBlank()) {
                    ValidationResult(
                        isValid = false,
                        errorMessage = p1_2(StringResources.fieldRequired.value, listOf(StringResources.codeLabel.value)),
                    )
                } else if (mfaCode.length != 6 || !mfaCode.all { it.isDigit() }) {
                    ValidationResult(
                        isValid = false,
                        errorMessage = p1_2(ButtonStrings.invalidCode.value),
                    )
                } else {
                    ValidationResult()
                }
            } else null,
        )
        // A null validation counts as valid, so only the current step can block the request.
        with(state.value) {
            if (!(emailValidation?.isValid ?: true)) return
            if (!(passwordValidation?.isValid ?: true)) return
            if (!(mfaValidation?.isValid ?: true)) return
        }

        when (val step = state.value.step) {
            is EmailEntry -> handleSignInResult { authService.start(email) }
            is PasswordEntry -> {
                handleSignInResult {
                    authService.signInPassword(email, password)
                }
            }

            is MfaEntry -> handleSignInResult {
                authService.signInMfa(step, mfaCode)
            }
        }
    }

    /**
     * Clears password and code so they are never carried into a different account's flow; the
     * email itself is kept for editing.
     */
    fun backToEmail() {
        val step = state.value.step
        state.value = state.value.copy(
            password = TextFieldValue(),
            mfaCode = TextFieldValue(),
            step = when (step) {
                is PasswordEntry, is MfaEntry -> EmailEntry
                else -> step
            },
            passwordValidation = null,
            mfaValidation = null,
        )

    }

    // StateAction's names for the form's actions: submit is next, resetForm goes back to the email
    // step, onSignUp opens the sign-up page as the sign-in screen's link does.
    fun submit() = next()

    fun resetForm() = backToEmail()

    fun onSignUp() = openSignup(signupUrl)

    fun updateEmail(email: TextFieldValue) {
        state.value = state.value.copy(
            email = email,
        )
    }
}
