/*
 * Backs a settings screen with state flows and user actions. The derived flows are built with
 * stateIn on screenModelScope and start eagerly, so they collect from construction onward: auto
 * check-in comes from app config, while the event settings and app profile name follow the
 * selected event. The init block starts collectors on the assumed user email that drive the
 * loading flag and the selected user. It also fills in the signed-in email from the user table,
 * inserting a row when none exists. Setting updates read the stored row, change one field and save
 * it, but only while an event is selected; clearData and logout sign out and navigate to sign-in.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.db.UserDao
import com.ixrirel.hosts.services.AppConfigService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ClientResetCoordinator as ClientResetInterface
import com.ixrirel.hosts.services.DeleteService as DeleteInterface
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.screens.event.AppProfileSelectScreen
import com.ixrirel.hosts.screens.event.DeleteAccountReasonSheet
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger

/**
 * appConfigService has no val, so it is only read during construction to build autoCheckInEnabled
 * and is not kept as a field.
 */
class SettingsModel(
    private val userService: UserService,
    private val authService: AuthService,
    private val loggedInUserState: LoggedInUserState,
    private val navigation: NavigationEmitter,
    private val userDao: UserDao,
    private val eventDao: EventDateInserter,
    private val currentEventState: SelectedEventState,
    private val deleteService: DeleteInterface,
    private val clientResetCoordinator: ClientResetInterface,
    appConfigService: AppConfigService

) : ScreenModel {
    private val logger = AppLogger("SettingsModel")

    private val mutableSelectedUser = MutableStateFlow<User?>(null)
    /**
     * Exposed as the same MutableStateFlow rather than a read-only view, so holders of this
     * property can also set it.
     */
    val selectedUser = mutableSelectedUser

    /**
     * Read once at construction and may be null; the init block then looks the email up in the
     * user table or creates the row.
     */
    private val mutableUserEmail = MutableStateFlow(loggedInUserState.getUserEmail())
    val userEmail = mutableUserEmail

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading
    val assumedUserEmail = loggedInUserState.configStore.get(ConfigKey.ASSUMED_USER_EMAIL)

    /**
     * The initial value is read synchronously from config.value, so the first value already
     * matches the current config.
     */
    val autoCheckInEnabled = appConfigService.config.map { it.config.autoCheckInTickets }
        .stateIn(
            scope = screenModelScope,
            started = SharingStarted.Eagerly,
            initialValue = appConfigService.config.value.config.autoCheckInTickets,
        )

    /**
     * flatMapLatest cancels the previous settings observation on each new selected event. A null
     * event gives null. Otherwise observeSettings is used, which takes no event id, so the row is
     * per user. A missing row becomes default SettingsEntity for the logged-in user, so with an
     * event selected this flow yields a non-null entity.
     */
    val eventSettings: StateFlow<SettingsEntity?> =
        currentEventState.selectedEventFlow.flatMapLatest { eventId ->
            if (eventId == null) return@flatMapLatest flowOf<SettingsEntity?>(null)
            userService.observeSettings().map { eventSettings ->
                if (eventSettings == null) {
                    SettingsEntity(userId = loggedInUserState.requireUserId())
                } else {
                    eventSettings
                }
            }
        }.stateIn(
            screenModelScope,
            SharingStarted.Eagerly,
            null
        )

    /**
     * combine emits whenever either the selected event or the secondary selection changes; the
     * values are dropped, and the current state is read again inside flatMapLatest.
     */
    val currentAppProfileName: StateFlow<String?> = combine(
        currentEventState.selectedEventFlow,
        currentEventState.secondarySelectionFlow,
    ) { _, _ -> }
        .flatMapLatest {
            // No selected event, or an empty or missing profile, yields null rather than a lookup.
            val name =
                (currentEventState.getSelectedEvent()?.let { currentEventState.secondarySelectionFlow.value } as? String)?.takeIf { it.isNotEmpty() }
                    ?: return@flatMapLatest kotlinx.coroutines.flow.flowOf(null)
            loggedInUserState.authService.getCurrentUserOrNull()
            // An assumed user id takes precedence over the signed-in user id; if both are null,
            // the name is null.
            val userId = loggedInUserState.getAssumedUserIdOrNull() ?: loggedInUserState.getUserId()
                ?: return@flatMapLatest kotlinx.coroutines.flow.flowOf(null)
            // Falls back to the raw profile key when no stored name exists; for example, profile
            // "p1" with no row is shown as "p1".
            userDao.getAppProfileName(userId, name).map { it ?: name }
        }
        .stateIn(screenModelScope, SharingStarted.Eagerly, null)

    init {
        // While a current user with an email exists, each assumed email that differs from it sets
        // loading to true; only the second collector sets it back to false.
        screenModelScope.launch(Dispatchers.IO) {
            try {
                loggedInUserState.authService.getCurrentUserOrNull()?.email?.let { email ->
                    loggedInUserState.assumedUserEmail.filter { email != it }
                        .collect { mutableLoading.value = true }
                }
            } catch (e: Exception) {
                mutableLoading.value = true
                logger.error("Error getting user", e)
            }
        }
        screenModelScope.launch(Dispatchers.IO) {
            // For each assumed email emission, loading is set, and the user is fetched only when a
            // current user with a uid exists. A match is emitted as the selected user, a failure
            // is logged, and loading is cleared after every emission.
            loggedInUserState.assumedUserEmail.collect {
                mutableLoading.value = true
                loggedInUserState.authService.getCurrentUserOrNull()?.uid?.let { uid ->
                    try {
                        userService.getUserWithEmail(it)?.let { user ->
                            mutableSelectedUser.emit(user)
                        }
                    } catch (e: Exception) {
                        logger.error("Error getting user", e)
                    }
                }
                mutableLoading.value = false
            }
        }
        // Runs only when no email was known at construction. If either the user id or the email is
        // still missing, it stops. An existing row supplies the email; otherwise a new user row is
        // inserted and its email is used.
        if (userEmail.value == null) {
            screenModelScope.launch(Dispatchers.IO) {
                val currentUserId = loggedInUserState.getUserId() ?: return@launch
                val currentUserEmail = loggedInUserState.getUserEmail() ?: return@launch
                val existingUser = userDao.getUserById(currentUserId)

                if (existingUser != null) {
                    mutableUserEmail.value = existingUser.document.email
                } else {
                    val user = User(userId = currentUserId, email = currentUserEmail)
                    userDao.insertUser(UserMapper.userToEntity(user))
                    mutableUserEmail.value = user.email
                }
            }
        }
    }

    /**
     * The client reset runs before logout and navigation; if it throws, the user stays signed in
     * on this screen. The sequence outlives this screen, which the event home pops when the wipe
     * removes its date.
     */
    fun clearData() {
        // The NonCancellable context keeps this coroutine running after screenModelScope is
        // cancelled, so the steps after navigation still complete.
        screenModelScope.launch(NonCancellable) {
            try {
                // Signed out and on the sign-in form before the wipe: the wipe makes the event home
                // pop the screen above it, and the event home shown again without a user would throw.
                loggedInUserState.logout(isAssumed = false)
                navigation.signIn()
                // The reset result is only logged; any exception from logout, navigation or the
                // reset ends the sequence in the catch block.
                val resetResult = clientResetCoordinator.resetAndReload(context = ClientResetContext.DELETE_ALL_DATA_AND_LOGOUT)
                logger.info(message = "Client reset result", context = mapOf("result" to resetResult))
            } catch (e: Exception) {
                logger.error("Error clearing data", e)
            }
        }
    }

    /**
     * Does nothing when no event is selected. The ids are read before launching, so the deletion
     * targets the event selected at call time.
     */
    fun clearEventData() {
        val eventId = currentEventState.getSelectedEvent()?.eventId ?: return
        val ownerId = loggedInUserState.requireUserId()
        val userId = loggedInUserState.getUserId()
        screenModelScope.launch(Dispatchers.IO) {
            deleteService.deleteEntitiesByEvent(userId = userId, ownerId = ownerId, eventId = eventId)
        }
    }

    /** Opens the app profile choice of the selected event. */
    fun changeAppProfile() {
        navigation.push(AppProfileSelectScreen(AppProfileSelectMode.ChangeFromSettings))
    }

    /** Opens the delete-account sheet (password, then the reason). */
    fun requestDeleteAccount() {
        navigation.showSheet(DeleteAccountReasonSheet())
    }

    /**
     * With an assumed email, logout is called with isAssumed false; without one, it is called with
     * true. Only when both the assumed email and uid exist does it re-login with that email,
     * restore the assumed id and open sign-in prefilled. For example, an assumed email with a null
     * uid falls through to a full logout.
     */
    fun logout() {
        screenModelScope.launch {
            try {
                // first() reads the current value and stops collecting.
                val assumedUserEmail = loggedInUserState.assumedUserEmail.first()
                val assumedUserUid = loggedInUserState.getAssumedUserIdOrNull()
                loggedInUserState.logout(isAssumed = assumedUserEmail == null)
                if (assumedUserEmail != null && assumedUserUid != null) {
                    authService.logoutAndLoginWithEmail(assumedUserEmail)
                    loggedInUserState.setAssumedUserId(assumedUserUid)
                    navigation.signIn(assumedLogin = assumedUserEmail)
                } else {
                    authService.logout()
                    navigation.signIn()
                }
            } catch (e: Exception) {
                logger.error("Error clearing data", e)
            }
        }
    }

    /** The signed-in user's stored settings (the settings table holds one row a user), or their defaults. */
    private suspend fun storedSettings() = userService.observeSettings().first() ?: SettingsEntity(loggedInUserState.requireUserId())

    /**
     * Stored per user; ignored when no event is selected.
     */
    fun updateAutoCheckInTickets(autoCheckInTickets: Boolean) {
        screenModelScope.launch(Dispatchers.IO) {
            currentEventState.getSelectedEvent()?.let {
                // The read-modify-write changes only this field; every other field keeps its
                // stored value, or its default when no row exists.
                userService.saveSettings(storedSettings().copy(autoCheckInTickets = autoCheckInTickets))
            }
        }
    }

    /**
     * Same pattern as updateAutoCheckInTickets: it does nothing without a selected event;
     * otherwise it saves the stored settings with checkInMode replaced.
     */
    fun updateCheckInMode(checkInMode: CheckInMode) {
        screenModelScope.launch(Dispatchers.IO) {
            currentEventState.getSelectedEvent()?.let {
                userService.saveSettings(storedSettings().copy(checkInMode = checkInMode))
            }
        }
    }

    /** Shows [checkInMode] as the selected user's at once (the check-in mode sheet), before the saved settings are read again. */
    fun selectCheckInMode(checkInMode: CheckInMode) {
        // Stays null when no user is selected. Nothing is saved here; updateCheckInMode persists
        // the choice.
        mutableSelectedUser.value = mutableSelectedUser.value?.copy(checkInMode = checkInMode)
    }

    /**
     * Does nothing without a selected event; otherwise it saves the stored settings with only this
     * flag replaced.
     */
    fun updateDisableAttendeeListCheckIn(disableAttendeeListCheckIn: Boolean) {
        screenModelScope.launch(Dispatchers.IO) {
            currentEventState.getSelectedEvent()?.let {
                userService.saveSettings(storedSettings().copy(disableAttendeeListCheckIn = disableAttendeeListCheckIn))
            }
        }
    }

    /**
     * Does nothing without a selected event; otherwise it saves the stored settings with only this
     * flag replaced.
     */
    fun updateDisableAudioFeedback(disableAudioFeedback: Boolean) {
        screenModelScope.launch(Dispatchers.IO) {
            currentEventState.getSelectedEvent()?.let {
                userService.saveSettings(storedSettings().copy(disableAudioFeedback = disableAudioFeedback))
            }
        }
    }
}
