/*
 * Serializable refund request body whose single field identifies a terminal.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class RefundOrderRequest(
    val terminalId: String
)
