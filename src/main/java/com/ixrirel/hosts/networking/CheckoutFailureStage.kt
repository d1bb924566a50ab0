package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The step of a box-office checkout that failed; sent by the server under the constant name. */
@Serializable
enum class CheckoutFailureStage {
    CREATE_ORDER,
    SAVE_ORDER_DETAILS,
    SWITCH_GATEWAY,
    COMPLETE_ORDER,
    CREATE_TILL_TERMINAL_TRANSACTION,
    TILL_TERMINAL_NOT_REGISTERED,
    UNEXPECTED,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<CheckoutFailureStage>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
