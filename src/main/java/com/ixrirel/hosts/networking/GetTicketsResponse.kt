/*
 * Holds a required primary GetTicketsResponseItem and an optional secondary one that defaults to
 * null when absent.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class GetTicketsResponse(
    val primary: GetTicketsResponseItem, val secondary: GetTicketsResponseItem? = null
)
