package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.screen.Screen

/**
 * Where SyncUserModel goes once the user's events are synced: the event list (syncUserScreen() in
 * models/SyncUserScreen.kt).
 */
internal fun syncUserAction(): suspend () -> Screen = ::syncUserScreen
