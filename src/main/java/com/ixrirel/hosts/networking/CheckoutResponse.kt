package com.ixrirel.hosts.networking

/**
 * What a box-office checkout answers: [CheckoutResponseSuccess] ("success") or [CheckoutFailed]
 * ("failed"). Its sealed serializer is the one [LazyBase] builds.
 */
abstract class CheckoutResponse : LazyBase() {
    /** Callers name the success case CheckoutResponse.Success. */
    typealias Success = CheckoutResponseSuccess
}
