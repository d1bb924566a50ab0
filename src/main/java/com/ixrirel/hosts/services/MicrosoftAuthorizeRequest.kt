/*
 * Serializable request body carrying a single access token string.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class MicrosoftAuthorizeRequest(
    val accessToken: String
)
