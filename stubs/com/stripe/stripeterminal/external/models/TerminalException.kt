// Stand-in for the error types of the Stripe Terminal Android SDK
// (com.stripe.stripeterminal.external.models), which no registry serves.
package com.stripe.stripeterminal.external.models

/** Every failure the SDK reports comes as this exception with a code and a readable message. */
open class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
    /** Decline code of the card network when the Stripe API declined the payment. */
    val declineCode: String? = null,
) : Exception(errorMessage, cause)

/** The codes the stand-in reports, named as in the SDK. */
enum class TerminalErrorCode {
    CANCELED,
    CANCEL_FAILED,
    NOT_CONNECTED_TO_READER,
    ALREADY_CONNECTED_TO_READER,
    BLUETOOTH_ERROR,
    TAP_TO_PAY_UNSUPPORTED_DEVICE,
    INVALID_REQUIRED_PARAMETER,
    CONNECTION_TOKEN_PROVIDER_ERROR,
    UNEXPECTED_SDK_ERROR,
    DECLINED_BY_STRIPE_API,
}

/** Failure of the app's ConnectionTokenProvider. */
class ConnectionTokenException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
