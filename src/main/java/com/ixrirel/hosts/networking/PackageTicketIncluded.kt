package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

/** Represents a ticket type included in a package product. */
@Serializable
data class PackageTicketIncluded(
    val typeId: String,
    val name: String,
    val quantity: Int
)
