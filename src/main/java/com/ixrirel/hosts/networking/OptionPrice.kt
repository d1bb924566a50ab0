/*
 * Pairs an option id with its price for serialization.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class OptionPrice(
    val optionId: String,
    val price: Double
)
