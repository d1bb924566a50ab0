package com.ixrirel.hosts.services.stripe

import logging.AppLogger
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.ktx.discoverReaders
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * Orchestrates Stripe Terminal reader discovery, connection and payment processing.
 */
class StripeTerminalService {

    /** Coroutine job for the active discoverReaders collection, if any. */
    private var discoveryJob: Job? = null

    //region Updating

    private suspend fun clearCredentialsLogged() {
        clearCachedCredentials()
            .onFailure { AppLogger.warn(logger, "Failed to clear Stripe credentials", it) }
            .onSuccess { AppLogger.info(logger, "Stripe credentials cleared successfully") }
    }

    //endregion Updating

    //region ReaderState

    private suspend fun DiscoveryConfiguration.collectReaders() {
        // Errors go through catch, so the flow then completes normally and onCompletion still runs
        // with a null cause, leaving the error state in place.
        stripeTerminal.discoverReaders(this)
            .catch { e ->
                val msg = (e as? TerminalException)?.errorMessage ?: e.message ?: "Unknown error"
                logger.warn("Stripe Terminal: discoverReaders error: $msg")
                // The error replaces any partial reader list, so the screen shows the failure, not
                // stale readers.
                mutableState.value = ReaderDiscoveryError(message = msg)
            }
            .onCompletion { cause ->
                if (cause == null) {
                    // A discovery that finished normally turns the in-progress list into the final one
                    mutableState.value = (mutableState.value as? DiscoveringReaders)?.let {
                        // Only an in-progress list is promoted; any other state, such as a
                        // discovery error, is kept as it stands.
                        DiscoveredReaders(it.readers)
                    } ?: mutableState.value
                    logger.info("Stripe Terminal: discoverReaders completed successfully")
                }
                // Cleared on every ending, including cancellation, so a later discovery never sees
                // a stale job.
                discoveryJob = null
            }
            .collect { readers ->
                logger.info("Stripe Terminal: discoverReaders collected ${readers.size} readers")
                // Each emission carries the full current list and replaces the previous one rather
                // than adding to it.
                mutableState.value = DiscoveringReaders(readers)
            }
    }

    //endregion ReaderState
}
