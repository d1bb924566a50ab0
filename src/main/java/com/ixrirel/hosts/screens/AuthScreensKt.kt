/*
 * Composable screens for a status notice, the login flow and a shared screen scaffold.
 * StatusScreen shows a message, an optional version tag and one button whose click is handled by
 * the caller. LoginScreen reads its LoginModel's state, and the current tab decides which inputs,
 * prompts and help text appear. A ServiceError status swaps the form for an error alert and a
 * retry button, while submit, retry, back and signup actions go back to the model. ScreenScaffold
 * keeps a remembered flag for a confirm dialog and shares it with ScreenContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(cafe.adriel.voyager.core.annotation.InternalVoyagerApi::class)

package com.ixrirel.hosts.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.internal.BackHandler

import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.ScreenMarker
import com.ixrirel.hosts.models.ScreenState
import com.ixrirel.hosts.services.ServiceError
import com.ixrirel.hosts.ui.components.Alert
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.AlertWithContent
import com.ixrirel.hosts.ui.components.ConfirmDialog
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.SecondaryButton
import com.ixrirel.hosts.ui.components.Tag
import com.ixrirel.hosts.ui.components.TagColor
import com.ixrirel.hosts.ui.modifiers.keyboardAwareScroll
import com.ixrirel.hosts.util.LocalDeveloperOptions
import com.ixrirel.hosts.util.appScreen

import io.ktor.http.encodeURLParameter

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import resources.*

import theme.LinkStyles
import theme.brandTitle
import theme.mutedText
import theme.screenTitle
import theme.sectionTitle

/**
 * The two weighted spacers split the free height equally, so the illustration, title and message
 * sit midway between the logo and the button. When version is non-null it is shown as a tag, for
 * example "3.2" becomes "V3.2"; when it is null, no tag is drawn.
 */
@Composable
fun StatusScreen(
    message: String?,
    version: String?,
    onClick: () -> Unit,
) {
    // falls back to the default message when none is given
    val text = message ?: stringResource(Res.string.status_default_message)
    Column(
        modifier = g_2.F(Modifier.fillMaxSize()).appScreen().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(Res.drawable.logo),
            contentDescription = stringResource(Res.string.logo_content_description),
            modifier = v2_2.q(Modifier, 140.dp),
        )
        Spacer(Modifier.weight(1f))
        Box {
            Image(
                painterResource(Res.drawable.illustration),
                contentDescription = null,
                modifier = v2_2.m(Modifier, 108.dp),
            )
            // Box stacks its children, so the tag is drawn over the illustration and anchored to
            // its bottom-start corner instead of taking its own row.
            if (version != null) {
                Tag(
                    "V" + version,
                    modifier = g_2.v(72.dp, 12.dp, Modifier.align(Alignment.BottomStart)),
                    color = TagColor.STATUS,
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(Res.string.status_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.screenTitle,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(Res.string.status_button))
        }
        Spacer(Modifier.height(64.dp))
    }
}

/**
 * loginModel is cast to LoginModel without a check, so passing any other ScreenMarker throws
 * ClassCastException. The tab in the model's state controls every visible section, and a
 * ServiceError status replaces the form with the error branch.
 */
@Composable
fun LoginScreen(loginModel: ScreenMarker) {
    val keyboard = LocalSoftwareKeyboardController.current
    val model = loginModel as LoginModel
    val state = model.state.value
    val developerOptions = LocalDeveloperOptions.current
    // Remembered across recompositions and handed to onVersionTapped as a MutableState, so the
    // developer options code can keep its own tap count here.
    val tapCount = remember { mutableStateOf(0) }
    val scrollState = rememberScrollState()

    // Always enabled, so a system back press calls the model's onBack instead of the navigator's
    // default back handling.
    BackHandler(enabled = true) { loginModel.onBack() }

    Column(
        modifier = g_2.F(g_2.s(Modifier.fillMaxSize()).verticalScroll(scrollState).appScreen())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // IntrinsicSize.Min makes the row only as tall as its tallest child, so the divider's
        // fillMaxHeight matches the logo or header text instead of growing without limit.
        Row(
            modifier = Modifier.padding(top = 48.dp, bottom = 24.dp).fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painterResource(Res.drawable.logo),
                contentDescription = stringResource(Res.string.logo_content_description),
                modifier = Modifier.padding(top = 4.dp),
            )
            VerticalDivider(Modifier.fillMaxHeight().padding(horizontal = 10.dp, vertical = 2.dp))
            Text(
                stringResource(Res.string.login_header),
                style = MaterialTheme.typography.brandTitle,
            )
        }

        val tab = state.tab
        // Animates the height change when a tab switch brings a title or subtitle of a different
        // length.
        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(tab.title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.sectionTitle,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(tab.subtitle),
                modifier = Modifier.padding(bottom = 32.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        val status = state.status
        val shortcutAvailable = model.loginShortcutAvailable.collectAsState()
        // The type check also smart-casts status, so the else branch can read status.title and
        // status.message directly.
        if (status !is ServiceError) {
            // collectAsState subscribes to the model's flag, so the shortcut appears or hides as
            // soon as the flag changes, but only on tabs that allow it.
            AnimatedVisibility(visible = tab.showsShortcut && shortcutAvailable.value) {
                LoginShortcut(loginModel)
            }
            Spacer(Modifier.height(20.dp))
            AnimatedVisibility(visible = tab.showsEmailInput) {
                EmailInput(state, loginModel)
            }
            AnimatedVisibility(visible = tab.showsPasswordInput) {
                PasswordInput(state, keyboard, loginModel)
            }
            AnimatedVisibility(visible = tab.showsCodeInput) {
                CodeInput(state, loginModel)
            }
            PrimaryButton(
                onClick = { loginModel.onSubmit() },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).then(keyboardAwareScroll(scrollState)),
            ) {
                LoginButtonContent(state)
            }
            // The same SignupPrompt and TwoFactorHelp conditions are repeated in the error branch,
            // so these links stay reachable after a failure.
            AnimatedVisibility(visible = tab.showsEmailInput || tab.showsPasswordInput) {
                SignupPrompt(loginModel)
            }
            AnimatedVisibility(visible = tab.showsCodeInput) {
                TwoFactorHelp()
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                // error messages that embed a link, mapped to the link's label
                val linkLabels = mapOf(
                    Res.string.login_error_no_account to Res.string.login_error_signup_link,
                    Res.string.login_error_no_host_account to Res.string.login_error_signup_link,
                    Res.string.login_error_unverified to Res.string.login_error_verify_link,
                )
                // The lookup is keyed by the message resource itself. Any message outside the
                // three mapped ones gets a plain Alert. For each mapped message, including the
                // unverified one, the link calls openSignup with signupUrl.
                val linkLabel = linkLabels[status.message]
                if (linkLabel == null) {
                    Alert(status.title, status.message, AlertVariant.ERROR)
                } else {
                    val signupUrl = model.signupUrl
                    val linkText = stringResource(linkLabel)
                    // the message holds a %1$s placeholder where the link goes
                    val parts = stringResource(status.message).split("%1\$s", limit = 2)
                    // With limit 2, the split gives at most two parts. For example, "No account.
                    // %1$s now" becomes ["No account. ", " now"], and the link label goes between
                    // them. A message without the placeholder gives one part, so the link is
                    // appended at the end.
                    val errorText = buildAnnotatedString {
                        append(parts.getOrElse(0) { "" })
                        withLink(LinkAnnotation.Clickable("signup", LinkStyles) { loginModel.openSignup(signupUrl) }) {
                            append(linkText)
                        }
                        if (parts.size > 1) {
                            append(parts[1])
                        }
                    }
                    AlertWithContent(status.title, AlertVariant.ERROR) {
                        Text(errorText)
                    }
                }
                // The retry button is shown for every error, whether or not the alert contains a
                // link.
                SecondaryButton(
                    onClick = { loginModel.onRetry() },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(Res.string.login_try_again))
                }
                AnimatedVisibility(visible = tab.showsEmailInput || tab.showsPasswordInput) {
                    SignupPrompt(loginModel)
                }
                AnimatedVisibility(visible = tab.showsCodeInput) {
                    TwoFactorHelp()
                }
            }
        }

        Column(
            modifier = Modifier.weight(1f).padding(bottom = 48.dp),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Both links use URL annotations, so a tap opens the address through the platform's
            // URI handler rather than through the model. The newline puts the support link on its
            // own line.
            val footer = buildAnnotatedString {
                append(stringResource(Res.string.footer_text))
                withLink(LinkAnnotation.Url("https://ticketing.example", LinkStyles)) {
                    append(stringResource(Res.string.footer_site_link))
                }
                append(stringResource(Res.string.footer_suffix))
                append("\n")
                withLink(LinkAnnotation.Url("https://ticketing.example/contact-us/buyer-support", LinkStyles)) {
                    append(stringResource(Res.string.footer_support_link))
                }
            }
            // The footer is hidden while the tab shows the code input.
            AnimatedVisibility(visible = !tab.showsCodeInput) {
                Text(footer)
            }
        }

        // Builds the version label from a fixed text. When the model gives an environment label,
        // two spaces and that label are appended. For example, "QA" produces the fixed text, two
        // spaces, then QA.
        val version = StringBuilder("6.1.10 162")
        val environment = model.environmentLabel
        if (environment != null) {
            version.append("  ")
            version.append(environment)
        }
        // Each tap on the label is forwarded, with the remembered tapCount, to the developer
        // options handler.
        Text(
            version.toString(),
            modifier = g_2.u(Modifier.align(Alignment.Start))
                .padding(8.dp)
                .clickable { developerOptions.onVersionTapped(tapCount) },
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
        )
    }
}

/**
 * Shows one help sentence followed by a link that opens an external article. The row's 64dp
 * vertical padding sets it well apart from the submit button.
 */
@Composable
fun TwoFactorHelp() {
    val text = buildAnnotatedString {
        append(stringResource(Res.string.two_factor_help_text))
        withLink(
            LinkAnnotation.Url(
                "https://help.ticketing.example/en/articles/10867128-enable-two-factor-authentication-on-your-account#h_7cfbabf654",
                LinkStyles,
            ),
        ) {
            append(stringResource(Res.string.two_factor_help_link))
        }
    }
    Row(modifier = Modifier.padding(horizontal = 24.dp, vertical = 64.dp)) {
        Text(
            text,
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * Casts without a check, like LoginScreen. signupUrl is read when this composes and captured by
 * the click lambda, so a tap opens the URL from the last composition. The literal space keeps the
 * prompt text and the link from running together.
 */
@Composable
fun SignupPrompt(loginModel: ScreenMarker) {
    val signupUrl = (loginModel as LoginModel).signupUrl
    val text = buildAnnotatedString {
        append(stringResource(Res.string.signup_prompt_text))
        append(" ")
        withLink(LinkAnnotation.Clickable("signup", LinkStyles) { loginModel.openSignup(signupUrl) }) {
            append(stringResource(Res.string.signup_prompt_link))
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text,
            color = MaterialTheme.colorScheme.mutedText,
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * All three callbacks are optional. showConfirmDialog starts false and is passed to ScreenContent
 * along with onConfirm. While the flag is true, the dialog is composed above the Scaffold.
 */
@Composable
fun ScreenScaffold(
    screenState: ScreenState,
    onBack: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // currentOrThrow throws if no Voyager Navigator is in composition, so this scaffold must be
    // hosted inside one. The navigator is passed only to the top bar.
    val navigator = LocalNavigator.currentOrThrow
    val showConfirmDialog = remember { mutableStateOf(false) }
    if (showConfirmDialog.value) {
        val title = stringResource(Res.string.confirm_dialog_title)
        val message = stringResource(Res.string.confirm_dialog_message)
        val confirmLabel = stringResource(Res.string.confirm_dialog_confirm)
        val dismissLabel = stringResource(Res.string.confirm_dialog_dismiss)
        // Arguments are passed by position, so their order must match ConfirmDialog's parameter
        // list. The dismiss lambda only clears the flag.
        ConfirmDialog(
            message,
            title,
            confirmLabel,
            dismissLabel,
            false,
            { showConfirmDialog.value = false },
            {
                // The flag is cleared before the callback, so the dialog closes on the next
                // recomposition whatever onConfirm does. When onConfirm is null, confirming just
                // closes the dialog.
                showConfirmDialog.value = false
                onConfirm?.invoke()
            },
        )
    }
    Scaffold(
        modifier = Modifier.appScreen(),
        topBar = { ScreenTopBar(navigator, onBack) },
    ) { padding ->
        ScreenContent(screenState, padding, onAction, onConfirm, showConfirmDialog)
    }
}
