package com.ixrirel.hosts.models

/** The refund was accepted and waits for the terminal's answer (through the orders sync). */
data object ReadyState : StateMarker

/** The order shows as refunded. */
data object SuccessState : StateMarker

/** The user stopped the refund on the terminal. */
data class CancelledState(val message: String) : StateMarker

/** The till refund model's name for its failed state. */
object TillRefundStatus {
    typealias Error = ErrorResult
}
