/*
 * Supplies connection tokens to the Stripe Terminal SDK. Each request is handed to a new
 * background coroutine that runs fetchConnectionTokenJob with the SDK's callback.
 */
package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.SelectedEventState
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class StripeConnectionTokenProvider(
    internal val httpAppApiClient: HostApiClient,
    internal val currentEventState: SelectedEventState,
) : ConnectionTokenProvider {
    internal val logger = AppLogger("StripeConnectionTokenProvider")
    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        // A fresh scope on the IO dispatcher lets the SDK call return at once, and the callback is
        // passed on to be answered from there.
        CoroutineScope(Dispatchers.IO).launch {
            fetchConnectionTokenJob(callback)
        }
    }
}
