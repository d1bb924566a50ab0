// Stand-in for the callback interfaces of the Stripe Terminal Android SDK
// (com.stripe.stripeterminal.external.callable), which no registry serves. Only the members the app
// and the first-commit pieces call.
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

/** Result of an operation that returns nothing. */
interface Callback {
    fun onSuccess()
    fun onFailure(e: TerminalException)
}

/** Result of an operation that returns a reader. */
interface ReaderCallback {
    fun onSuccess(reader: Reader)
    fun onFailure(e: TerminalException)
}

/** Result of an operation that returns a payment intent. */
interface PaymentIntentCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
    fun onFailure(e: TerminalException)
}

/** A running operation that can be cancelled once; cancelling a finished one fails. */
interface Cancelable {
    val isCompleted: Boolean
    fun cancel(callback: Callback)
}

/** Receives each full list of readers found so far during discovery. */
interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}

/** Answer to a connection token request. */
interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(e: ConnectionTokenException)
}

/** The app's source of connection tokens (fetched from its own backend). */
interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

/** Status changes of the Terminal as a whole. */
interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
    fun onPaymentStatusChange(status: PaymentStatus) {}
}

/** Offline-mode events; the stand-in never forwards payments offline. */
interface OfflineListener

/** Events of a Tap to Pay reader (the phone itself). */
interface TapToPayReaderListener : ReaderReconnectionListener, ReaderDisconnectListener

/** Base of the reader listeners. */
interface ReaderListenable

/** Reader auto-reconnect events. */
interface ReaderReconnectionListener

/** Reader disconnect events. */
interface ReaderDisconnectListener

/** Answer to a payment-method selection request of a reader. */
interface PaymentMethodSelectionCallback

/** Answer to a QR-code display request of a reader. */
interface QrCodeDisplayCallback
