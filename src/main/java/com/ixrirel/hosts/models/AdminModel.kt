/*
 * Screen model for an admin screen: it keeps one AdminState in Compose state and exposes actions
 * for switching environment, locking filters, toggling Stripe terminal simulation and wiping
 * several kinds of local data. Each public action does at most a quick synchronous check, then
 * launches a matching run function in screenModelScope. The work therefore runs asynchronously and
 * is cancelled when the screen model is disposed. Initialization is launched the same way from
 * init. The injected services are internal, so they are visible across the module and not only in
 * this class.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventsSyncService
import com.ixrirel.hosts.services.IntercomService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.LocalDataDeleter
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.util.DeviceInfoProvider
import com.ixrirel.hosts.util.NavigationEmitter
import logging.AppLogger

import kotlinx.coroutines.launch

class AdminModel(
    internal val userService: UserService,
    internal val eventsSyncService: EventsSyncService,
    internal val environmentService: EnvironmentService,
    internal val authService: AuthService,
    internal val intercomService: IntercomService,
    internal val navigation: NavigationEmitter,
    internal val loggedInUserState: LoggedInUserState,
    internal val deleteService: LocalDataDeleter,
    internal val clientResetCoordinator: ClientResetCoordinator,
    internal val stripeTerminalConfig: StripeSimulationConfig,
    internal val stripeTerminalService: StripeTerminalService,
    internal val deviceInfoProvider: DeviceInfoProvider,
) : ScreenModel {

    internal val logger = AppLogger("AdminModel")

    /**
     * Starts with placeholder values: the default environment as both current and selected, empty
     * strings and false flags. The UI can show these before the launched initialization has run.
     */
    val state = mutableStateOf(
        AdminState(
            currentEnvironment = EnvironmentService.DEFAULT_ENVIRONMENT,
            selectedEnvironment = EnvironmentService.DEFAULT_ENVIRONMENT,
            branchPrNumber = TextFieldValue(""),
            loading = false,
            filtersLocked = false,
            stripeTerminalSimulated = false,
            canToggleStripeTerminalSimulated = false,
            stripeTerminalSimulateUpdate = false,
            deviceId = "",
            deviceName = "",
        )
    )

    init {
        screenModelScope.launch {
            initializeAdminModel()
        }
    }

    /**
     * Read once while the model is constructed, so a later change to the stored email is not
     * reflected here.
     */
    val assumedUserEmail: String? =
        loggedInUserState.configStore.getString(ConfigKey.ASSUMED_USER_EMAIL)

    /**
     * Nothing to release here; Voyager cancels screenModelScope and its launched jobs on disposal.
     */
    override fun onDispose() {
    }

    fun lockUnlockFilters() {
        screenModelScope.launch {
            runLockUnlockFilters()
        }
    }

    fun saveEnvironment() {
        val environment = state.value.selectedEnvironment
        // The selection and trimmed PR number are captured now, so later edits don't change this
        // save. For BRANCH, a blank entry such as "  " trims to empty and the call does nothing.
        val branchPrNumber = state.value.branchPrNumber.text.trim()
        if (environment == Environment.BRANCH && branchPrNumber.isEmpty()) {
            return
        }
        screenModelScope.launch {
            runSaveEnvironment(environment, branchPrNumber)
        }
    }

    fun toggleStripeTerminalSimulateUpdate() {
        // No-op in production, as judged by the environment service inside the Stripe config
        // rather than this model's own.
        if (stripeTerminalConfig.environmentService.isProduction()) {
            return
        }
        screenModelScope.launch {
            runToggleStripeTerminalSimulateUpdate()
        }
    }

    fun toggleStripeTerminalSimulated() {
        // Same production guard as the simulate-update toggle.
        if (stripeTerminalConfig.environmentService.isProduction()) {
            return
        }
        screenModelScope.launch {
            runToggleStripeTerminalSimulated()
        }
    }

    /**
     * Each wipe action returns before its work is done, and calling one twice launches two
     * coroutines.
     */
    fun wipeAll() {
        screenModelScope.launch {
            runWipeAll()
        }
    }

    fun wipeCheckInFilters() {
        screenModelScope.launch {
            runWipeCheckInFilters()
        }
    }

    fun wipeCheckInTransactions() {
        screenModelScope.launch {
            runWipeCheckInTransactions()
        }
    }

    fun wipeEventOrdersAndTickets() {
        screenModelScope.launch {
            runWipeEventOrdersAndTickets()
        }
    }

    fun wipeReportingFilters() {
        screenModelScope.launch {
            runWipeReportingFilters()
        }
    }

    fun wipeSettings() {
        screenModelScope.launch {
            runWipeSettings()
        }
    }

    fun wipeUserEventsList() {
        screenModelScope.launch {
            runWipeUserEventsList()
        }
    }
}
