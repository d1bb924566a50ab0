package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

/**
 * Body of send-order-email: where to send the order email and whether to keep that address on the
 * order. Both may be left out.
 */
@Serializable
data class SendOrderEmailRequest(
    val emailTo: String? = null,
    val saveEmail: Boolean? = null,
) {
    /** The decoding constructor SendOrderEmailRequestSerializer calls (the mask is not needed). */
    constructor(emailTo: String?, saveEmail: Boolean?, seenMask: Int) : this(emailTo, saveEmail)
}
