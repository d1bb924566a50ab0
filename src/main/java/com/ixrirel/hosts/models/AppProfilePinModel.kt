package com.ixrirel.hosts.models

import app.models.AppProfile
import com.ixrirel.hosts.screens.event.AppProfilePinDeleteHandler
import com.ixrirel.hosts.screens.event.AppProfilePinDigitHandler
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * PIN entry for an app profile: the profile of the current event with this id, the PIN typed
 * so far and whether the last attempt was wrong. mode says where a correct PIN leads.
 */
class AppProfilePinModel(
    internal val eventService: TicketCheckInProcessor,
    val currentEventState: SelectedEventState,
    val navigation: NavigationEmitter,
    internal val profileId: String,
    val mode: AppProfileSelectMode
) : ScreenModel {

    /**
     * Starts with no profile, an empty PIN and no error; the digit handler checks the PIN against
     * the profile once four digits are entered.
     */
    val state = MutableStateFlow(AppProfilePinState(null, "", false))
    val uiState: StateFlow<AppProfilePinState> = state.asStateFlow()
    internal val _state get() = state

    override fun onDispose() {
        //no-op
    }

    init {
        screenModelScope.launch {
            // The profile comes from the current event's document (EventDocument.appProfiles).
            val profile = eventService.observeCurrentEvent().first()?.document?.appProfiles
                ?.filterIsInstance<AppProfile>()?.firstOrNull { it.id == profileId }
            state.update { o -> o.copy(profile = profile) }
        }
    }

    fun appendDigit(digit: Char) = AppProfilePinDigitHandler(this).invoke(digit)

    fun deleteDigit() = AppProfilePinDeleteHandler(this).invoke()

    fun onBackPressed() = navigation.navigateBack()
}
