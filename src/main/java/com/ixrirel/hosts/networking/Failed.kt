/*
 * Represents an Order that failed, with optional error text, serialized through FailedSerializer.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = FailedSerializer::class)
@SerialName("failed")
data class Failed(val type: String = "failed", val error: String? = null) : Order()
