/*
 * Carries optional buyer contact details and two mail-list opt-ins for checkout; every field
 * defaults to null.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOrderDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val ixrirelMailListOptIn: Boolean? = null,
    val organiserMailListOptIn: Boolean? = null,
) : java.io.Serializable
