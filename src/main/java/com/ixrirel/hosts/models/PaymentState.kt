package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.stripe.DiscoveredReader

/** A card payment screen is busy: starting, reaching the reader or completing the order. */
data object PaymentStateLoading : UiEventMarker

/** The card payment went through and the order is completed. */
data object PaymentStateSuccess : UiEventMarker

/** The card was taken; the order is being completed. */
data object CardPaymentMethod : UiEventMarker

/** The card payment models' names for the states the payment screens read. */
object PaymentState {
    typealias Loading = PaymentStateLoading
    typealias Success = PaymentStateSuccess
    typealias CardPaymentMethod = com.ixrirel.hosts.models.CardPaymentMethod
    typealias Error = ErrorState2

    /** Bluetooth readers were found; the user picks one. */
    data class AwaitingReaderSelection(val readers: List<DiscoveredReader>, val showSimulatedOption: Boolean) : UiEventMarker

    /** A reader is connected and waits for the buyer's card. */
    data class AwaitingPayment(val eventName: String, val connectedReader: String? = null) : UiEventMarker
}
