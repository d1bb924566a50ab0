/*
 * Serializable authorize reply: an isNew flag, and a token that is null when absent.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class MicrosoftAuthorizeResponse(val isNew: Boolean, val token: String? = null)
