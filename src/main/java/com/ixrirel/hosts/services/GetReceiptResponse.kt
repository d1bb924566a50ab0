/*
 * Holds a receipt reply's type, with HTML and error text defaulting to null when absent.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class GetReceiptResponse(
    val type: String,
    val html: String? = null,
    val errorMessage: String? = null
)
