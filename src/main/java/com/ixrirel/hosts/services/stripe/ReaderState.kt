package com.ixrirel.hosts.services.stripe

/** What the Stripe Terminal service is doing with the reader, as the payment screen shows it. */
sealed class ReaderState : StripeMarker {
    data object ReaderCancelled : ReaderState()
    data object MissingPermissions : ReaderState()
    data class DiscoveringReaders(val readers: List<DiscoveredReader>) : ReaderState()
    data class DiscoverError(val message: String) : ReaderState()
    data object ReaderAwaitingPayment : ReaderState()
    data class ReaderUpdateInProgress(val percentage: Float) : ReaderState()
    data object Completed : ReaderState()
}
