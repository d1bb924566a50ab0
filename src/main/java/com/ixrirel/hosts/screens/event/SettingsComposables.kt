package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.appProfile_changeAction
import com.ixrirel.hosts.resources.appProfile_currentSectionTitle
import com.ixrirel.hosts.resources.boxOfficeSettings
import com.ixrirel.hosts.resources.checkInSettings
import com.ixrirel.hosts.resources.deleteAccount
import com.ixrirel.hosts.resources.disableAttendeeListCheckIn
import com.ixrirel.hosts.resources.disableAudioFeedback
import com.ixrirel.hosts.resources.logOut
import com.ixrirel.hosts.resources.logout_cancel
import com.ixrirel.hosts.resources.logout_confirm
import com.ixrirel.hosts.resources.logout_dialogMessage
import com.ixrirel.hosts.resources.logout_dialogTitle
import com.ixrirel.hosts.resources.settings
import com.ixrirel.hosts.resources.settings_boxOffice_autoCheckInTickets
import com.ixrirel.hosts.resources.settings_checkInMode
import com.ixrirel.hosts.resources.settings_clearData_cancel
import com.ixrirel.hosts.resources.settings_clearData_confirm
import com.ixrirel.hosts.resources.settings_clearData_dialogMessage
import com.ixrirel.hosts.resources.settings_clearData_dialogTitle
import com.ixrirel.hosts.resources.settings_clearEventData_dialogTitle
import com.ixrirel.hosts.ui.components.ConfirmDialog
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The settings page SettingsScreen calls (no file declares it in this form; EventScreenKt.kt holds
 * a private one of another generation), written from its call site: the user's check-in toggles
 * (the stored settings, [eventSettings], win over the loaded user's while they are known), the
 * auto check-in toggle where the app config allows it, the app profile, and clear data, log out
 * and delete account.
 */

/** The page's confirmations: each action runs only once its dialog is confirmed. */
private enum class SettingsDialog(val title: StringResource, val message: StringResource, val confirm: StringResource, val cancel: StringResource) {
    ClearEventData(Res.string.settings_clearEventData_dialogTitle, Res.string.settings_clearData_dialogMessage, Res.string.settings_clearData_confirm, Res.string.settings_clearData_cancel),
    ClearData(Res.string.settings_clearData_dialogTitle, Res.string.settings_clearData_dialogMessage, Res.string.settings_clearData_confirm, Res.string.settings_clearData_cancel),
    Logout(Res.string.logout_dialogTitle, Res.string.logout_dialogMessage, Res.string.logout_confirm, Res.string.logout_cancel),
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccessSettingsContent(
    disableAttendeeListCheckIn: Boolean,
    disableAudioFeedback: Boolean,
    checkInMode: CheckInMode,
    autoCheckInTickets: Boolean,
    userEmail: String?,
    assumedUserEmail: String?,
    eventSettings: SettingsEntity?,
    currentProfileName: String?,
    autoCheckInEnabled: Boolean,
    isRefreshingSettings: Boolean,
    onDisableAttendeeListChanged: (Boolean) -> Unit,
    onDisableAudioFeedbackChanged: (Boolean) -> Unit,
    onAutoCheckInChanged: (Boolean) -> Unit,
    onViewEventTypes: () -> Unit,
    onViewPaymentMethods: () -> Unit,
    onChangeAppProfile: () -> Unit,
    onClearData: () -> Unit,
    onClearEventData: () -> Unit,
    onLogout: () -> Unit,
    onRequestDeleteAccount: () -> Unit,
) {
    val navigator = LocalNavigator.currentOrThrow
    val sheetNavigator = LocalBottomSheetNavigator.current
    var dialog by remember { mutableStateOf<SettingsDialog?>(null) }
    dialog?.let { shown ->
        ConfirmDialog(
            title = stringResource(shown.title),
            text = stringResource(shown.message),
            confirmText = stringResource(shown.confirm),
            dismissText = stringResource(shown.cancel),
            isDestructive = shown != SettingsDialog.Logout,
            onDismiss = { dialog = null },
            onConfirm = {
                when (shown) {
                    SettingsDialog.ClearEventData -> onClearEventData()
                    SettingsDialog.ClearData -> onClearData()
                    SettingsDialog.Logout -> onLogout()
                }
                dialog = null
            },
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.settings)) },
                navigationIcon = { TextButton(onClick = { navigator.pop() }) { Text("Back") } },
            )
        },
    ) { paddingValues ->
        Column(
            Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (isRefreshingSettings) LinearProgressIndicator(Modifier.fillMaxWidth())
            userEmail?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
            assumedUserEmail?.takeIf { it != userEmail }?.let { Text("Acting as $it", style = MaterialTheme.typography.bodySmall) }

            SectionTitle(Res.string.checkInSettings)
            SettingSwitch(Res.string.disableAttendeeListCheckIn, eventSettings?.disableAttendeeListCheckIn ?: disableAttendeeListCheckIn, onDisableAttendeeListChanged)
            SettingSwitch(Res.string.disableAudioFeedback, eventSettings?.disableAudioFeedback ?: disableAudioFeedback, onDisableAudioFeedbackChanged)
            // The check-in mode opens the check-in mode sheet.
            TextButton(onClick = { sheetNavigator.show(CheckInModeSheet()) }) { Text("${stringResource(Res.string.settings_checkInMode)}: ${(eventSettings?.checkInMode ?: checkInMode).name}") }

            SectionTitle(Res.string.boxOfficeSettings)
            if (autoCheckInEnabled) {
                SettingSwitch(Res.string.settings_boxOffice_autoCheckInTickets, eventSettings?.autoCheckInTickets ?: autoCheckInTickets, onAutoCheckInChanged)
            }
            TextButton(onClick = onViewEventTypes) { Text("Event types") }
            TextButton(onClick = onViewPaymentMethods) { Text("Payment methods") }

            currentProfileName?.let { profile ->
                SectionTitle(Res.string.appProfile_currentSectionTitle)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text(profile)
                    TextButton(onClick = onChangeAppProfile) { Text(stringResource(Res.string.appProfile_changeAction)) }
                }
            }

            HorizontalDivider()
            TextButton(onClick = { dialog = SettingsDialog.ClearEventData }) { Text(stringResource(Res.string.settings_clearEventData_dialogTitle).removeSuffix("?")) }
            // The page's labels differ from the dialogs' confirm labels, so each names one button.
            TextButton(onClick = { dialog = SettingsDialog.ClearData }) { Text("Clear all data") }
            TextButton(onClick = { dialog = SettingsDialog.Logout }) { Text("${stringResource(Res.string.logOut)} (${userEmail.orEmpty()})") }
            TextButton(onClick = onRequestDeleteAccount) { Text(stringResource(Res.string.deleteAccount), color = MaterialTheme.colorScheme.error) }
        }
    }
}

@Composable
private fun SectionTitle(title: StringResource) {
    Text(stringResource(title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

@Composable
private fun SettingSwitch(label: StringResource, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
