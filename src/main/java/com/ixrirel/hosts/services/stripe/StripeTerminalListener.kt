/*
 * Logs Stripe Terminal connection and payment status changes through the owning
 * StripeTerminalHost's logger. Neither callback changes any state, and each status appears only in
 * the message text.
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import logging.AppLogger

class StripeTerminalListener(private val owner: StripeTerminalHost) : TerminalListener {
    override fun onConnectionStatusChange(status: ConnectionStatus) {
        AppLogger.info(
            owner.logger,
            "Stripe Terminal: Connection status changed to $status",
            null
        )
    }

    override fun onPaymentStatusChange(status: PaymentStatus) {
        AppLogger.info(owner.logger, "Stripe Terminal: Payment status changed to $status", null)
    }
}
