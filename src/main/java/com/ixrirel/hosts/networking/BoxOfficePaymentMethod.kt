package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** How a box-office sale is paid; stored in the database under the constant name. */
@Serializable
enum class BoxOfficePaymentMethod {
    CASH,
    CARD_INPUT,
    TILL_TERMINAL,
    STRIPE_TERMINAL,
    TAP_TO_PAY,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val lazySerializer: Lazy<KSerializer<BoxOfficePaymentMethod>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
