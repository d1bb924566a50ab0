/*
 * Shows the event settings screen: it collects the settings model's state flows and passes them,
 * with callbacks, to AccessSettingsContent. The toggles use the selected user's flags. Navigation
 * callbacks push the event type and payment method screens. All other callbacks forward to model
 * methods.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.SettingsModel

class SettingsScreen : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws unless this screen is shown inside a Voyager Navigator.
        val navigator = LocalNavigator.currentOrThrow
        // The model comes from Koin, scoped to this screen, so it keeps its state across
        // recompositions.
        val organiser = koinScreenModel<SettingsModel>()

        // Each collectAsState recomposes this content whenever its flow emits.
        val user by organiser.selectedUser.collectAsState()
        val userEmail by organiser.userEmail.collectAsState()
        val eventSettings by organiser.eventSettings.collectAsState()
        val currentProfileName by organiser.currentAppProfileName.collectAsState()
        val autoCheckInEnabled by organiser.autoCheckInEnabled.collectAsState()
        // Read as a plain value, unlike the collected flows around it.
        val assumedUserEmail = organiser.assumedUserEmail
        val isRefreshingSettings by organiser.loading.collectAsState()

        // While no user is selected, every toggle shows as off and check-in mode as CheckInAndOut.
        AccessSettingsContent(
            user?.disableAttendeeListCheckIn ?: false,
            user?.disableAudioFeedback ?: false,
            user?.checkInMode ?: CheckInMode.CheckInAndOut,
            user?.autoCheckInTickets ?: false,
            userEmail,
            assumedUserEmail,
            eventSettings,
            currentProfileName,
            autoCheckInEnabled,
            isRefreshingSettings,
            onDisableAttendeeListChanged = {
                organiser.updateDisableAttendeeListCheckIn(it)
            },
            onDisableAudioFeedbackChanged = { organiser.updateDisableAudioFeedback(it) },
            onAutoCheckInChanged = { organiser.updateAutoCheckInTickets(it)},
            onViewEventTypes = {
                navigator.push(EventTypeScreen())
            },
            onViewPaymentMethods = { navigator.push(PaymentMethodScreen()) },
            onChangeAppProfile = { organiser.changeAppProfile() },
            onClearData = { organiser.clearData() },
            onClearEventData = { organiser.clearEventData() },
            onLogout = { organiser.logout() },
            onRequestDeleteAccount = { organiser.requestDeleteAccount() },
        )
    }
}
