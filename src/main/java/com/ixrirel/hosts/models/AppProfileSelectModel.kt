/*
 * Mirrors the current event from the check-in processor into two flows, its name and its enabled
 * app profiles, and turns a profile choice into navigation. A choice either pushes the PIN screen,
 * or first writes the profile id into the shared selected-event state and then navigates by the
 * select mode, so that state is set before the next screen reads it.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import app.models.AppProfile
import com.ixrirel.hosts.db.DbActionHandler
import com.ixrirel.hosts.screens.event.AppProfilePinScreen
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.PopUntilAndPush
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppProfileSelectModel(
    internal val eventService: TicketCheckInProcessor,
    private val currentEventState: SelectedEventState,
    private val navigation: NavigationEmitter,
    private val mode: AppProfileSelectMode
) : ScreenModel {
    /**
     * The enabled app profiles of the current event and its name, empty until the event is read.
     */
    val eventAttendees = MutableStateFlow<List<AppProfile>>(emptyList())
    val eventName = MutableStateFlow("")
    internal val _state = MutableStateFlow(AppProfileSelectState(null))

    init {
        screenModelScope.launch {
            // Each emitted event replaces both flows; a null event gives an empty name and an
            // empty list.
            eventService.observeCurrentEvent().collect { event ->
                eventName.update { event?.name.orEmpty() }
                eventAttendees.update {
                    // Only elements that are AppProfile and enabled are kept, so three profiles
                    // with one disabled give two.
                    event?.document?.appProfiles?.filterIsInstance<AppProfile>()?.filter { it.enabled }.orEmpty()
                }
            }
        }
    }

    /**
     * A profile with a PIN is unlocked on AppProfilePinScreen; one without is chosen at once and
     * leads where a correct PIN would (AppProfilePinDigitHandler).
     */
    fun onProfileSelected(profile: AppProfile) {
        // A null, empty or whitespace-only PIN counts as no PIN.
        if (!profile.pin.isNullOrBlank()) {
            navigation.push(AppProfilePinScreen(profile.id, mode))
            return
        }
        currentEventState.secondarySelection.value = profile.id
        // Initial pops back to the given target and pushes the event screen; ChangeFromSettings
        // only pops back.
        when (mode) {
            AppProfileSelectMode.Initial -> navigation.emit(PopUntilAndPush(DbActionHandler(10), EventScreen()))
            AppProfileSelectMode.ChangeFromSettings -> navigation.popUntil(DbActionHandler(11))
        }
    }

    fun onBackPressed() = navigation.navigateBack()

    override fun onDispose() {

    }
}
