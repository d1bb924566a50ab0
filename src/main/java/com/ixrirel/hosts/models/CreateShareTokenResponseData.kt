/*
 * Serializable data class holding an event id and a share token.
 */
package com.ixrirel.hosts.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateShareTokenResponseData(
    val eventId: String,
    val shareToken: String,
)
