/*
 * Serializable page of UserSearch items, with its count, its limit and a flag for further results.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserSearchResponse(
    val items: List<UserSearch>,
    val count: Int,
    val limit: Int,
    val hasMore: Boolean
)
