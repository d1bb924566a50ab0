/*
 * Serializable price bounds in which max may be absent and defaults to null.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class PriceRange(
    val min: Double,
    val max: Double? = null,
)
