/*
 * Serializable holder for the single status string of an order response.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusResponse(
    val status: String
)
