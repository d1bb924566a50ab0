package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.state.SelectedEventState
import logging.AppLogger

/**
 * Holds the selected event state and the environment service and keeps its own logger.
 */
class StripeLocationHandler(
    private val currentEventState: SelectedEventState,
    private val environmentService: EnvironmentService,
) {
    private val logger = AppLogger("StripeLocationHandler")
}
