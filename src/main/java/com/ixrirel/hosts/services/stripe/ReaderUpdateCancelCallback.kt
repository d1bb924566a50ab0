/*
 * Callback passed when cancelling a pending reader software update; it only logs the outcome
 * through the delegate's logger, as a warning with the SDK message on failure.
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

internal class ReaderUpdateCancelCallback(

    /** The mobile reader delegate for Stripe Terminal. */
    private val service: StripeMobileReaderDelegate

) : Callback {

    override fun onFailure(
        e: TerminalException
    ) {

        service.logger.warn("Stripe reader update cancel failed: ${e.errorMessage}")
    }

    override fun onSuccess() {
        service.logger.info("Stripe reader update canceled")
    }
}
