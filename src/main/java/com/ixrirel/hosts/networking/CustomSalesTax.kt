/*
 * Holds a tax total and an optional name, null when omitted.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CustomSalesTax(
    val total: Double,
    val name: String? = null
): java.io.Serializable
