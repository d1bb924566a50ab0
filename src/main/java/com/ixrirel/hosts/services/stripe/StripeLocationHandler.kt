package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.state.SelectedEventState
import logging.AppLogger

/**
 * Holds the selected event state and the environment service and keeps its own logger.
 */
class StripeLocationHandler(
    internal val currentEventState: SelectedEventState,
    private val environmentService: EnvironmentService,
) {
    internal val logger = AppLogger("StripeLocationHandler")

    /** The Stripe settings (location ids) of the current environment. */
    val appConfigRepository = StripeAppConfigRepository(environmentService)

    /** The region (location segment, e.g. "au") of the selected event; empty with none selected. */
    fun getCurrentEventState(): Lazy<String> = lazyOf(currentEventState.getSelectedEvent()?.location.orEmpty())
}
