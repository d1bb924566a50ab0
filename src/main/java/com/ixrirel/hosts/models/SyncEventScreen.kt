package com.ixrirel.hosts.models

import app.models.AppProfile
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.screens.event.AppProfileSelectScreen
import com.ixrirel.hosts.screens.event.EventScreen
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.first

internal suspend fun syncEventScreen(
	eventService: EventService,
	currentEventState: SelectedEventState
): Screen {
	// first() reads the current event once; later changes won't rerun this.
	val currentEvent = eventService.observeCurrentEvent().first()

	// A null event, document or profile list yields an empty list, so EventScreen.
	val enabledAppProfiles = currentEvent?.document?.appProfiles?.filterIsInstance<AppProfile>()?.filter { it.enabled } ?: emptyList()

	return when {
		// No enabled app profiles, so no PIN needed.
		enabledAppProfiles.isEmpty() -> EventScreen()

		// Exactly one app profile, no PIN – auto-select it.
		enabledAppProfiles.size == 1 && enabledAppProfiles[0].pin.isNullOrBlank() -> {
			// Only this branch writes the selection.
			currentEventState.secondarySelection.value = enabledAppProfiles[0].id
			EventScreen()
		}

		// Multiple app profiles, or one with a PIN — show selection.
		else -> AppProfileSelectScreen(AppProfileSelectMode.Initial)
	}
}
