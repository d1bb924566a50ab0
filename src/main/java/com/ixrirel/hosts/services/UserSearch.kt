/*
 * Serializable user record; organization may be absent and defaults to null, other fields
 * required.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class UserSearch(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobile: String,
    val organization: String? = null,
    val role: String
)
