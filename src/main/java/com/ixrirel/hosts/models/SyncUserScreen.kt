package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.screens.eventlist.EventListScreen

/**
 * The user's starting screen is always the event list.
 */
internal suspend fun syncUserScreen(): Screen {
	// Reads no state, so every call builds a fresh EventListScreen.
	return EventListScreen()
}
