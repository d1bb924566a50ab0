/*
 * Serializable validity result whose error is null when the payload leaves it out.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class ValidateTerminalResponse(
    val isValid: Boolean,
    val error: String? = null
)
