/*
 * Serializable reply that pairs a user id with its JWT string.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class IntercomJwtResponse(
    val userId: String,
    val jwt: String,
)
