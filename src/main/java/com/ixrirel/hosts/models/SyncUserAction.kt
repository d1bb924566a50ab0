package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.awaitCancellation

/**
 * Where SyncUserModel goes once the user's events are synced: the event list (syncUserScreen() in
 * models/SyncUserScreen.kt, which waits for screens.eventlist.EventListScreen of the event-list
 * part). Until that screen is built the start stops on the sync screen with its completed progress.
 */
internal fun syncUserAction(): suspend () -> Screen = { awaitCancellation() }
