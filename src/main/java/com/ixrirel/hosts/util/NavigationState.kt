package com.ixrirel.hosts.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide slot for the latest navigation request: the emitter writes it, NavigationConsumer
 * collects it. A new event replaces one not yet collected.
 */
internal val _navigationStateFlow = MutableStateFlow(NavEvent(NavigationEvent))

val navigationStateFlow: StateFlow<NavEvent> = _navigationStateFlow.asStateFlow()
