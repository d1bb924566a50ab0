/*
 * Builds the Compose screens and pieces for sharing event access, terminal details, errors and
 * settings. ConsolePermissionsScreen wraps AccessScreenContent in a Scaffold. That content reads a
 * ShareEventAccessState and lays out, top to bottom, a help alert, an optional error alert, a QR
 * code box, two permission toggles and numbered console instructions. User actions leave through
 * lambda parameters, so whoever owns the state must apply them and recompose. The other screens
 * keep at most local remembered flags for dialogs or loading. The top bars read
 * LocalNavigator.currentOrThrow, so they must be composed under a Voyager Navigator.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.ShareEventAccessState
import com.ixrirel.hosts.models.TillTerminalErrorType
import com.ixrirel.hosts.screens.admin.AdminSimulationContent
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.AlertWithContent as AppAlert
import com.ixrirel.hosts.ui.components.Alert as AppTextAlert
import com.ixrirel.hosts.ui.components.ConfirmDialog
import com.ixrirel.hosts.ui.components.EmptyState
import com.ixrirel.hosts.ui.components.HosantoCard
import com.ixrirel.hosts.ui.components.HosantoNavigationIcon
import com.ixrirel.hosts.ui.components.AppTopBar as HosantoScreen
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.QRCodeBox
import com.ixrirel.hosts.ui.QrCodeImage as QRCodeImage
import com.ixrirel.hosts.ui.components.SecondaryButton
import com.ixrirel.hosts.ui.components.StepNumber
import com.ixrirel.hosts.services.stripe.DiscoveredReader
import com.ixrirel.hosts.util.LocalAppWindowInfo
import com.ixrirel.hosts.util.limitedWidth
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import resources.*
import com.ixrirel.hosts.resources.Res as AppRes
import com.ixrirel.hosts.resources.eventAccessError
import com.ixrirel.hosts.resources.eventAccessNotAuthorisedToShareDescription
import com.ixrirel.hosts.resources.eventAccessNotAuthorisedToShareTitle
import com.ixrirel.hosts.resources.eventAccessShareCodeGenerationFailed
import theme.boldBody
import theme.boldTitle
import theme.linkStyles

/**
 * Holds no state of its own: every value comes from state and every tap goes out through a
 * callback, so the toggles and QR code change only when the caller supplies a new
 * ShareEventAccessState. paddingValues is expected to be the inner padding of the enclosing
 * Scaffold.
 */
@Composable
fun AccessScreenContent(
    state: ShareEventAccessState,
    consolePermissionsUrl: String,
    onAllowOrdersAndAttendeesChange: () -> Unit,
    onAllowFinancialAndReportsChange: () -> Unit,
    onShare: () -> Unit,
    paddingValues: PaddingValues
) {
    // verticalScroll comes before padding, so the Scaffold insets are applied inside the scrolled
    // content and move with it rather than staying fixed around the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
    ) {
        // The console permissions URL is passed as text because HelpText uses that parameter as
        // the target of its first link.
        HelpText(
            modifier = Modifier.padding(top = 16.dp),
            text = consolePermissionsUrl
        )

        // Why no code is shown: sharing this event is not allowed, or the code could not be created.
        if (state.authChecked && !state.isAuthorisedToShare) {
            // This branch wins over the share-code failure. For example, authChecked true,
            // isAuthorisedToShare false and shareCodeFailed true show only this alert. With
            // authChecked still false the check is skipped, so a failure alert can appear before
            // authorisation is known.
            AppTextAlert(AppRes.string.eventAccessNotAuthorisedToShareTitle, AppRes.string.eventAccessNotAuthorisedToShareDescription, AlertVariant.ERROR, Modifier.padding(top = 16.dp))
        } else if (state.shareCodeFailed) {
            // Reached only when the authorisation branch did not apply, so at most one error alert
            // shows at a time.
            AppTextAlert(AppRes.string.eventAccessError, AppRes.string.eventAccessShareCodeGenerationFailed, AlertVariant.ERROR, Modifier.padding(top = 16.dp))
        }

        // The fixed 100dp horizontal padding sets the width left for the QR code, so on narrow
        // windows the code area shrinks rather than the padding.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp, vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            // isEmpty is derived from the payload string, so an empty payload counts as "no code"
            // even when loading is false. Which slot QRCodeBox shows for each flag combination is
            // decided inside QRCodeBox.
            QRCodeBox(
                isLoading = state.loading,
                isEmpty = state.qrCodePayload.isEmpty(),
                placeholderContent = {
                    IconButton(onClick = onShare) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                },
                content = {
                    QRCodeImage(data = state.qrCodePayload)
                }
            )
        }

        HosantoCard {
            // The toggles are reported as argument-free callbacks, so the new value must be
            // computed by the owner of the state, typically by negating the current flag.
            AdminSimulationContent(
                loading = state.loading,
                allowOrdersAndAttendees = state.allowOrdersAndAttendees,
                onToggleOrdersAndAttendees = onAllowOrdersAndAttendeesChange,
                allowFinancialAndReports = state.allowFinancialAndReports,
                onToggleFinancialAndReports = onAllowFinancialAndReportsChange,
            )
        }

        // Only bottom padding is set, so the divider sits directly under the card and leaves 24dp
        // before the instructions.
        HorizontalDivider(Modifier.padding(bottom = 24.dp))

        Column {
            Text(
                text = stringResource(Res.string.you_can_use_tag_line),
                style = MaterialTheme.typography.boldTitle
            )

            Spacer(Modifier.height(16.dp))

            // The three steps are fixed resources rendered in order 1 to 3, with 8dp between steps
            // and 16dp before and after the group.
            StepInstruction(
                step = Res.string.console_step_1,
                instruction = Res.string.console_step_1_description
            )

            Spacer(Modifier.height(8.dp))

            StepInstruction(
                step = Res.string.console_step_2,
                instruction = Res.string.console_step_2_description
            )

            Spacer(Modifier.height(8.dp))

            StepInstruction(
                step = Res.string.console_step_3,
                instruction = Res.string.console_step_3_description
            )

            Spacer(Modifier.height(16.dp))

            // Ends the section with a second link to the same consolePermissionsUrl used by the
            // help alert at the top.
            EventScreenTagLine(consolePermissionsUrl = consolePermissionsUrl)
        }

    }
}

/**
 * Builds one annotated string out of four segments: an intro, a link to the given URL, a middle
 * sentence, and a link to a fixed help article. It then shows that string in an info alert. The
 * text parameter is a URL, not display text.
 */
@Composable
private fun HelpText(text: String, modifier: Modifier) {
    // buildAnnotatedString runs on every recomposition, and stringResource inside it is legal
    // because the builder lambda runs inline within this composable.
    val helpText = buildAnnotatedString {
        append(stringResource(Res.string.before_you_can_start))

        // LinkAnnotation.Url makes only the appended span tappable. Compose opens the url through
        // the platform UriHandler, and linkStyles controls how the span looks.
        withLink(
            link = LinkAnnotation.Url(
                url = text,
                styles = linkStyles
            )
        ) {
            append(stringResource(Res.string.scan_licences_link))
        }

        append(stringResource(Res.string.install_on_your_scanner))

        // This second link has a fixed target instead of a parameter, so every caller points at
        // the same help article.
        withLink(
            link = LinkAnnotation.Url(
                url = "https://help.example/en/articles/9796465-how-to-share-scanning-app-access-with-volunteers-and-staff#h_ccb8ca528c",
                styles = linkStyles
            ),
        ) {
            append(stringResource(Res.string.help_article_link_text))
        }

        // The closing period is appended outside the link so that it is not styled or tappable.
        append(".")
    }

    AppAlert(
        title = Res.string.scanner_access_title,
        variant = AlertVariant.INFO,
        modifier = modifier,
    ) {
        Text(helpText)
    }
}

/**
 * Shows a tag line whose trailing link text opens consolePermissionsUrl. Only the linked span is
 * tappable, not the whole line.
 */
@Composable
private fun EventScreenTagLine(consolePermissionsUrl: String) {
    val tagLine = buildAnnotatedString {
        append(stringResource(Res.string.console_tag_line))

        withLink(
            link = LinkAnnotation.Url(
                url = consolePermissionsUrl,
                styles = linkStyles
            )
        ) {
            append(stringResource(Res.string.console_link_text))
        }
    }

    Text(
        text = tagLine,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Builds the same kind of info alert as HelpText, with share-access wording and a single link to
 * the same fixed help article. The modifier defaults to an empty Modifier.
 */
@Composable
private fun ShareAccessHelpAlert(modifier: Modifier = Modifier) {
    val helpText = buildAnnotatedString {
        append(stringResource(Res.string.share_access_help_text))

        withLink(
            link = LinkAnnotation.Url(
                url = "https://help.example/en/articles/9796465-how-to-share-scanning-app-access-with-volunteers-and-staff#h_ccb8ca528c",
                styles = linkStyles
            )
        ) {
            append(stringResource(Res.string.share_access_help_link_text))
        }
    }

    AppAlert(
        title = Res.string.scanner_access_title,
        variant = AlertVariant.INFO,
        modifier = modifier,
    ) {
        Text(helpText)
    }
}

/**
 * Sharing takes two steps. The Share button only raises a confirmation dialog, and onQuickShare
 * runs only from that dialog's confirm action. Cancel calls onDismiss directly with no dialog.
 * text is shown both as the body and as the format argument of the confirmation message.
 */
@Composable
private fun ShareAccessConfirmationDialog(
    text: String,
    onQuickShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The remembered flag lives only as long as this composable stays in composition, so leaving
    // and returning starts with the dialog hidden.
    var showConfirmationDialog by remember { mutableStateOf(false) }
    if (showConfirmationDialog) {
        // Both handlers can run only while the flag is true, so inverting the flag there always
        // hides the dialog.
        ConfirmDialog(
            title = stringResource(Res.string.share_access_title),
            text = stringResource(Res.string.share_access_confirmation, text),
            onDismiss = {
                showConfirmationDialog = !showConfirmationDialog
            },
            onConfirm = {
                onQuickShare()
                showConfirmationDialog = !showConfirmationDialog
            }
        )
    }

    Scaffold(
        bottomBar = {
            Row {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(Res.string.cancel))
                }
                Button(onClick = { showConfirmationDialog = true }) {
                    Text(stringResource(Res.string.share))
                }
            }
        },
    ) { paddingValues ->
        Text(
            text = text,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * Shows errorType.name, the raw enum constant name, above the message text. Retry and dismiss go
 * straight to the caller's callbacks, and nothing here tracks whether a retry is in progress.
 */
@Composable
private fun TillTerminalErrorScreen(
    errorType: TillTerminalErrorType,
    message: String,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    Scaffold(
        bottomBar = {
            Row {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(Res.string.cancel))
                }
                Button(onClick = onRetry) {
                    Text(stringResource(Res.string.try_again))
                }
            }
        },
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            Text(errorType.name)
            Text(message)
        }
    }
}

@Composable
private fun NoAccessScreen() {
    // Pairs a back-navigating help top bar with a full-size empty state built from fixed
    // lock-icon, title and message resources.
    Scaffold(
        topBar = { NoAccessTopBar() },
    ) {
        NoAccessContent()
    }
}

@Composable
private fun NoAccessContent() {
    EmptyState(
        modifier = Modifier.fillMaxSize(),
        icon = { Icon(Icons.Default.Lock, contentDescription = null) },
        title = Res.string.no_access_title,
        message = Res.string.no_access_message,
    )
}

/**
 * Shows four label-value rows taken directly from a DiscoveredReader. Each row uses SpaceBetween,
 * so the label sits at the left and the value at the right.
 */
@Composable
private fun TerminalDetailsScreen(
    model: DiscoveredReader
) {
    // consoleMaxWidth caps the column width, and the surrounding Box with Center alignment keeps
    // the capped column centred on wide windows.
    val windowInfo = LocalAppWindowInfo.current
    Scaffold(
        topBar = {
            HosantoScreen(
                title = { Text(stringResource(Res.string.terminal_details)) },
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(max = windowInfo.consoleMaxWidth)
                    .padding(horizontal = 16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(Res.string.terminal),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = model.deviceTypeLabel,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(Res.string.battery_life),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "${model.batteryLevel}",
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(Res.string.connection),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = model.terminalMethod.name,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(Res.string.serial_number),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = model.serialNumber,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Lays out a leading slot, an 8dp gap and a label on the left, with an optional trailing control
 * on the right. Because dropdown is the last parameter, a trailing lambda at the call site, as
 * used throughout AccessSettingsContent, fills dropdown, not content.
 */
@Composable
private fun LabeledSection(
    content: @Composable () -> Unit,
    label: StringResource,
    dropdown: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
            Spacer(Modifier.size(8.dp))
            Text(
                text = stringResource(label),
                style = MaterialTheme.typography.labelLarge
            )
        }
        // When dropdown is null the right side stays empty, and SpaceBetween still pushes the
        // label group to the start.
        dropdown?.invoke()
    }
}

/**
 * Shows a title, a bullet list and a trailing switch slot. The whole row is clickable only when
 * onClick is non-null. With an empty bullets list only the title and its 8dp spacer appear.
 */
@Composable
fun BulletedSection(
    title: StringResource,
    bullets: List<StringResource>,
    onClick: (() -> Unit)?,
    switch: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (onClick != null) Modifier.clickable(onClick = onClick)
                else Modifier
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
        ) {
            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.boldBody
            )

            Spacer(modifier = Modifier.height(8.dp))

            for (bullet in bullets) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        "•",
                        modifier = Modifier.padding(end = 8.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        stringResource(bullet),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }

        switch()
    }
}

@Composable
fun StepInstruction(step: StringResource, instruction: StringResource) {
    // Both children use alignByBaseline, which lines them up on their first text baselines and
    // overrides the Row's centre alignment for them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepNumber(
            stringResource(step),
            modifier = Modifier.padding(end = 8.dp).alignByBaseline(),
        )
        Text(
            stringResource(instruction),
            modifier = Modifier.alignByBaseline(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Confirmation with an asynchronous result. onConfirm receives a completion callback, and the
 * caller must invoke it with null on success or an error message on failure. Success closes
 * through onCancel. Failure shows the message and re-enables the buttons.
 */
@Composable
private fun ConfirmActionContent(
    message: String,
    onCancel: () -> Unit,
    onConfirm: (onResult: (String?) -> Unit) -> Unit,
) {
    // Both flags are remembered per composition, so a pending confirmation or a shown error is
    // lost if this content leaves composition.
    var isLoading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
    ) {
        HosantoScreen(
            title = { Text(stringResource(Res.string.confirm)) },
            actions = {
                IconButton(onClick = onCancel, enabled = !isLoading) {
                    // The close icon is disabled while loading, so the only way out during a
                    // pending confirmation is the result callback.
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .limitedWidth()
                .padding(vertical = 16.dp)
        ) {
            // The alert appears only after a failed confirmation, and it is cleared again as soon
            // as Confirm is tapped.
            errorMessage?.let { error ->
                AppTextAlert(
                    "Error",
                    error,
                    AlertVariant.ERROR,
                    Modifier.padding(bottom = 16.dp)
                )
            }

            Text(
                message,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.boldBody
            )

            Spacer(Modifier.height(40.dp))

            Row(Modifier.fillMaxWidth()) {
                SecondaryButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                    enabled = !isLoading,
                ) {
                    Text(stringResource(Res.string.cancel))
                }

                Spacer(Modifier.width(12.dp))

                PrimaryButton(
                    onClick = {
                        isLoading = true
                        errorMessage = null
                        onConfirm { error ->
                            isLoading = false
                            errorMessage = error
                            if (error == null) onCancel()
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !isLoading,
                ) {
                    // The spinner replaces the label inside the same button, so the button keeps
                    // its place and weight while loading.
                    if (isLoading) {
                        CircularProgressIndicator(Modifier.size(16.dp))
                    } else {
                        Text(stringResource(Res.string.confirm))
                    }
                }
            }
        }
    }
}

/**
 * A settings list where every control reflects a passed-in value and reports changes through
 * callbacks. The only local state is three flags that gate confirmation dialogs for logout,
 * clearing data and disconnecting a terminal. The destructive actions run only from those dialogs,
 * never directly from their buttons.
 */
@Composable
private fun AccessSettingsContent(
    isOfflineModeEnabled: Boolean,
    isSoundEnabled: Boolean,
    checkInMode: CheckInMode,
    isAutoCheckInEnabled: Boolean,
    userEmail: String,
    appVersion: String,
    terminalName: String?,
    eventName: String,
    isSyncing: Boolean,
    hasPendingUploads: Boolean,
    onOfflineModeChange: (Boolean) -> Unit,
    onSoundEnabledChange: (Boolean) -> Unit,
    onCheckInModeChange: (CheckInMode) -> Unit,
    onAutoCheckInToggle: () -> Unit,
    onSelectTerminal: () -> Unit,
    onEventClick: () -> Unit,
    onClearData: () -> Unit,
    onDisconnectTerminal: () -> Unit,
    onLogout: () -> Unit,
    onSync: () -> Unit
) {
    val windowInfo = LocalAppWindowInfo.current
    var showClearDataDialog by remember { mutableStateOf(false) }
    var showDisconnectTerminalDialog by remember { mutableStateOf(false) }
    var showLogoutDialog by remember { mutableStateOf(false) }

    // The dialogs are composed before the Scaffold. Each one appears only while its flag is true,
    // and its action callback runs before the flag is reset.
    if (showLogoutDialog) {
        ConfirmDialog(
            title = stringResource(Res.string.logout_title),
            text = stringResource(Res.string.logout_message),
            confirmText = stringResource(Res.string.logout_confirm),
            dismissText = stringResource(Res.string.logout_cancel),
            isDestructive = false,
            onDismiss = {
                showLogoutDialog = false
            },
            onConfirm = {
                onLogout()
                showLogoutDialog = false
            }
        )
    }

    if (showClearDataDialog) {
        ConfirmDialog(
            title = stringResource(Res.string.clear_data_title),
            text = stringResource(Res.string.clear_data_message),
            confirmText = stringResource(Res.string.clear_data_confirm),
            dismissText = stringResource(Res.string.clear_data_cancel),
            isDestructive = false,
            onDismiss = {
                showClearDataDialog = false
            },
            onConfirm = {
                onClearData()
                showClearDataDialog = false
            }
        )
    }

    // Requires a non-null terminalName because the name is the format argument for both the dialog
    // title and the message.
    if (showDisconnectTerminalDialog && terminalName != null) {
        ConfirmDialog(
            title = stringResource(Res.string.disconnect_terminal_title, terminalName),
            text = stringResource(Res.string.disconnect_terminal_message, terminalName),
            confirmText = stringResource(Res.string.disconnect_terminal_confirm),
            dismissText = stringResource(Res.string.disconnect_terminal_cancel),
            isDestructive = false,
            onDismiss = {
                showDisconnectTerminalDialog = false
            },
            onConfirm = {
                onDisconnectTerminal()
                showDisconnectTerminalDialog = false
            }
        )
    }

    Box(Modifier.fillMaxSize()) {
        // limitedWidth is applied to the Scaffold inside a full-size Box, so the settings take a
        // constrained width while the Box still fills the window.
        Scaffold(
            modifier = Modifier.limitedWidth(),
            topBar = { SettingsTopBar() },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                LabeledSection(
                    content = { Icon(Icons.Default.DateRange, contentDescription = null) },
                    label = Res.string.event,
                ) {
                    TextButton(onClick = onEventClick) {
                        Text(eventName)
                    }
                }

                LabeledSection(
                    content = { Icon(Icons.Default.Warning, contentDescription = null) },
                    label = Res.string.offline_mode,
                ) {
                    // The switch is controlled: checked comes from the parameter, so it moves only
                    // when the caller updates isOfflineModeEnabled after onOfflineModeChange.
                    Switch(
                        checked = isOfflineModeEnabled,
                        onCheckedChange = onOfflineModeChange
                    )
                }

                LabeledSection(
                    content = { Icon(Icons.Default.Notifications, contentDescription = null) },
                    label = Res.string.sound,
                ) {
                    Switch(
                        checked = isSoundEnabled,
                        onCheckedChange = onSoundEnabledChange
                    )
                }

                Column(Modifier.widthIn(max = windowInfo.consoleMaxWidth)) {
                    // Draws one radio row per CheckInMode entry in declaration order, labelled
                    // with the entry's name. Exactly one is selected when checkInMode equals one
                    // of the entries.
                    CheckInMode.entries.forEach { mode ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(
                                selected = mode == checkInMode,
                                onClick = { onCheckInModeChange(mode) }
                            )
                            Text(mode.name)
                        }
                    }
                }

                LabeledSection(
                    content = { Icon(Icons.Default.Check, contentDescription = null) },
                    label = Res.string.auto_check_in,
                ) {
                    Switch(
                        checked = isAutoCheckInEnabled,
                        onCheckedChange = { onAutoCheckInToggle() }
                    )
                }

                LabeledSection(
                    content = { Icon(Icons.Default.Build, contentDescription = null) },
                    label = Res.string.terminal,
                ) {
                    // A known terminal shows its name, and tapping it asks to disconnect. With no
                    // terminal, the button starts selection directly without confirmation.
                    if (terminalName != null) {
                        TextButton(onClick = { showDisconnectTerminalDialog = true }) {
                            Text(terminalName)
                        }
                    } else {
                        TextButton(onClick = onSelectTerminal) {
                            Text(stringResource(Res.string.select_terminal))
                        }
                    }
                }

                TextButton(onClick = { showClearDataDialog = true }) {
                    Text(stringResource(Res.string.clear_data))
                }

                LabeledSection(
                    content = { Icon(Icons.Default.Refresh, contentDescription = null) },
                    label = Res.string.sync,
                ) {
                    // A spinner replaces the button while syncing. Otherwise the button is enabled
                    // only with pending uploads, so isSyncing false and hasPendingUploads false
                    // leave Sync visible but disabled.
                    if (isSyncing) {
                        CircularProgressIndicator(Modifier.size(16.dp))
                    } else {
                        TextButton(onClick = onSync, enabled = hasPendingUploads) {
                            Text(stringResource(Res.string.sync))
                        }
                    }
                }

                Text(userEmail)

                TextButton(onClick = { showLogoutDialog = true }) {
                    Text(stringResource(Res.string.logout))
                }

                Text(appVersion, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * The public entry for the share-access screen. It wraps AccessScreenContent in a width-limited
 * Scaffold and hands it the Scaffold's padding. The callbacks default to no-ops, so the screen can
 * be rendered with a state alone, and taps then do nothing.
 */
@Composable
fun ConsolePermissionsScreen(
    state: ShareEventAccessState,
    consolePermissionsUrl: String,
    onAllowOrdersAndAttendeesChange: () -> Unit = {},
    onAllowFinancialAndReportsChange: () -> Unit = {},
    onShare: () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier.limitedWidth(),
        topBar = { ShareAccessTopBar() },
    ) { paddingValues ->
        AccessScreenContent(
            state = state,
            consolePermissionsUrl = consolePermissionsUrl,
            onAllowOrdersAndAttendeesChange = onAllowOrdersAndAttendeesChange,
            onAllowFinancialAndReportsChange = onAllowFinancialAndReportsChange,
            onShare = onShare,
            paddingValues = paddingValues
        )
    }
}

/**
 * Shows a message body with a full-width Close button in the bottom bar. onClose is the only
 * action, and the message is rendered as given.
 */
@Composable
private fun MessageScreen(message: String, onClose: () -> Unit) {
    Scaffold(
        bottomBar = {
            Button(
                onClick = onClose,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(Res.string.close))
            }
        },
    ) { paddingValues ->
        Text(
            text = message,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
private fun SettingsTopBar() {
    // currentOrThrow throws when no Voyager Navigator is present in the composition, so this bar
    // works only on a screen hosted by one.
    val navigator = LocalNavigator.currentOrThrow

    HosantoScreen(
        title = { Text(stringResource(Res.string.settings)) },
        navigationIcon = {
            HosantoNavigationIcon {
                // pop removes the current screen from the navigator stack. The settings themselves
                // are not saved here, because each change was already sent through its callback.
                navigator.pop()
            }
        },
    )
}

@Composable
private fun ShareAccessTopBar() {
    // Same navigator requirement as the settings bar. Back pops the share-access screen without
    // any further callback to the caller.
    val navigator = LocalNavigator.currentOrThrow

    HosantoScreen(
        title = { Text(stringResource(Res.string.share_access)) },
        navigationIcon = {
            HosantoNavigationIcon {
                navigator.pop()
            }
        },
    )
}

@Composable
private fun NoAccessTopBar() {
    // Same back behaviour as the other bars, under a help title. It is used by the no-access
    // screen, which has no other way out.
    val navigator = LocalNavigator.currentOrThrow

    HosantoScreen(
        title = { Text(stringResource(Res.string.help)) },
        navigationIcon = {
            HosantoNavigationIcon {
                navigator.pop()
            }
        },
    )
}
