package com.ixrirel.hosts.util

import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.screens.event.EventScreen

/**
 * Pops until the predicate matches, then pushes the given event screen onto what remains.
 */
data class PopUntilAndPush(val predicate: (Screen) -> Boolean, val screen: EventScreen) : PrintError()
