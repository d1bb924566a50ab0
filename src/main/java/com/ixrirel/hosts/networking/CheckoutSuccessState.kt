package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Whether a created box-office order still needs a payment or is already complete. */
@Serializable
enum class CheckoutSuccessState {
    PAYMENT_REQUIRED,
    COMPLETED,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val lazySerializer: Lazy<KSerializer<CheckoutSuccessState>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
